/*
 * Checks loading and unloading a transport. Ending the infantry's move on a friendly truck takes
 * it off the board into the truck's cargo. Unloading picks the cargo slot and marks only adjacent
 * tiles: one above the truck but not two. Then it places the infantry there and ends both units'
 * turns.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameTransportTest extends GameBoard {

	@Test
	public void infantryBoardsATruckByEndingItsMoveOnItAndIsUnloadedNextToIt() {
		Map m = roads();
		unit(m, 'i', BLUE, 3, 4);
		unit(m, 'p', BLUE, 5, 4);
		open(m, false);
		beginTurn();
		Unit inf = unitAt(3, 4), truck = unitAt(5, 4);

		move(3, 4, 5, 4);
		assertFalse(world.units.contains(inf));
		assertEquals(1, truck.loadedUnits.size());
		assertNull(world.selectedunit);

		tapCell(5, 4);
		assertTrue(shown(world.unloadBounds));
		tapButton(world.unloadBounds);
		assertTrue(truck.unloadin);
		render(game, 0.05f);
		tapButton(world.loaded1Bounds);
		assertTrue(truck.unloadin2phase);
		assertTrue(node(5, 3).canunloadhere);
		assertFalse(node(5, 2).canunloadhere);

		tapCell(5, 3);
		assertTrue(world.units.contains(inf));
		assertEquals(5, inf.gridposx);
		assertEquals(3, inf.gridposy);
		assertTrue(inf.thisturnended);
		assertTrue(truck.loadedUnits.isEmpty());
		assertTrue(truck.thisturnended);
	}
}
