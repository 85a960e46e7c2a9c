/*
 * Checks the hide button on submarines, with columns 4 to 11 filled with '/' cells. Diving ends
 * the sub's turn and deselects it. Red's tap on its tile does not select it, and on blue's next
 * turn the same button surfaces it.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameHideTest extends GameBoard {

	@Test
	public void aSubmarineDivesWithTheHideButtonAndSurfacesWithItNextTurn() {
		Map m = roads();
		players(m, human(BLUE), human(RED));
		for (int i = 0; i < 12; i++)
			for (int j = 0; j < 8; j++) if (i > 3) cell(m, i, j, '/', 0);
		unit(m, 's', BLUE, 6, 4);
		unit(m, 'S', RED, 6, 1);
		open(m, false);
		beginTurn();
		Unit sub = unitAt(6, 4);

		tapCell(6, 4);
		assertTrue(shown(world.hideBounds));
		tapButton(world.hideBounds);
		assertTrue(sub.hidden);
		assertTrue(sub.thisturnended);
		assertNull(world.selectedunit);

		endTurn(1, 1);
		beginTurn();
		tapCell(6, 4); // Red can't pick out the hidden submarine
		assertNotSame(sub, world.selectedunit);
		tapCell(1, 1);
		endTurn(1, 1);
		beginTurn();

		tapCell(6, 4);
		tapButton(world.hideBounds);
		assertFalse(sub.hidden);
	}
}
