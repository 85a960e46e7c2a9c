/*
 * Checks moving a unit. Selecting it shows the move button, which marks reachable tiles: three
 * tiles up from (2,4) but not four. The move plays over a second of frames and swaps the move
 * button for wait. Tapping elsewhere before waiting puts the unit back, and it can move again.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameMoveTest extends GameBoard {

	@Test
	public void aSelectedUnitMovesWithinItsRangeAndCancellingUndoesTheMove() {
		Map m = roads();
		unit(m, 'i', BLUE, 2, 4);
		open(m, false);
		beginTurn();
		Unit inf = unitAt(2, 4);

		tapCell(2, 4);
		assertSame(inf, world.selectedunit);
		assertTrue(shown(world.moveBounds));
		tapButton(world.moveBounds);
		assertTrue(node(2, 1).cancurrentselectionmovehere);
		assertFalse(node(2, 0).cancurrentselectionmovehere);

		tapCell(2, 1);
		render(game, 1);
		assertEquals(2, inf.gridposx);
		assertEquals(1, inf.gridposy);
		assertTrue(inf.movedthisturn);
		assertTrue(shown(world.waitBounds));
		assertFalse(shown(world.moveBounds));

		tapCell(9, 6);
		assertNull(world.selectedunit);
		assertEquals(4, inf.gridposy);
		assertFalse(inf.movedthisturn);
		render(game, 0.1f);
		tapCell(2, 4);
		assertTrue(shown(world.moveBounds));
	}
}
