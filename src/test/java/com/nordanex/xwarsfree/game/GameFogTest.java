/*
 * Checks under fog of war that only the side to move sees tiles. Blue sees two tiles around its
 * infantry and around its own city, but not red's tank, and a tap on the hidden tank selects no
 * unit. After the hand-over, red's tank sees three tiles and blue's infantry is hidden.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameFogTest extends GameBoard {

	@Test
	public void underFogEachSideSeesOnlyAroundItsOwnUnitsAndBuildings() {
		Map m = roads();
		m.fogofwar = true;
		players(m, human(BLUE), human(RED));
		cell(m, 11, 7, 'C', BLUE);
		unit(m, 'i', BLUE, 1, 6);
		unit(m, 't', RED, 9, 1);
		open(m, false);

		assertTrue(node(1, 4).visible); // two steps: infantry vision 2
		assertFalse(node(1, 3).visible);
		assertTrue(node(11, 7).visible);
		assertFalse(node(9, 1).visible);

		beginTurn();
		tapCell(9, 1);
		assertNull(world.selectedunit);
		assertEquals(1, world.issomethingselected);

		tapCell(5, 5);
		tapCell(5, 5);
		tapButton(world.endturnBounds);
		render(game, 0.1f);
		assertTrue(node(9, 1).visible);
		assertTrue(node(9, 4).visible); // tank vision 3
		assertFalse(node(1, 6).visible);
	}
}
