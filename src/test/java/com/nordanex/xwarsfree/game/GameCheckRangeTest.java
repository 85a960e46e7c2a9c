/*
 * Selecting an enemy unit offers only the check buttons, which highlight where it could move or
 * attack without moving it; a tap elsewhere clears them.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameCheckRangeTest extends GameBoard {

	@Test
	public void anEnemysMoveAndAttackRangesCanBeShownButNotUsed() {
		Map m = roads();
		unit(m, 'i', BLUE, 0, 0);
		unit(m, 'r', RED, 2, 4);
		open(m, false);
		beginTurn();
		Unit recon = unitAt(2, 4);
		// Fuel 4 caps the move at four road cells: column 6 is reachable, column 7 is not.
		recon.currentfuel = 4;

		tapCell(2, 4);
		assertSame(recon, world.selectedunit);
		assertTrue(shown(world.checkmoveBounds));
		assertTrue(shown(world.checkattkBounds));
		assertFalse(shown(world.moveBounds));
		assertFalse(shown(world.attkBounds));

		tapButton(world.checkmoveBounds);
		assertTrue(node(6, 4).cancurrentselectionmovehere);
		assertFalse(node(7, 4).cancurrentselectionmovehere);
		tapCell(6, 4); // a highlighted cell: the enemy does not go there
		render(game, 0.5f);
		assertEquals(2, recon.gridposx);
		assertTrue(recon.path.isEmpty());
		assertNull(world.selectedunit);

		tapCell(2, 4);
		tapButton(world.checkattkBounds);
		// Attack range reaches one cell past the move range.
		assertTrue(node(7, 4).canattackhere);
		assertFalse(node(8, 4).canattackhere);
		tapCell(9, 6);
		assertNull(world.selectedunit);
		assertFalse(node(7, 4).canattackhere);
	}
}
