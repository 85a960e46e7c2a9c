/*
 * Tests boarding and unloading of carriers, through taps and direct calls. A refused boarding
 * leaves the moving unit selected with an empty path. A tap out of reach then cancels the
 * selection, which resets each case before the next. Unloading is checked by calling
 * loadableTerrain on the cargo and reading canunloadhere on the cells around the carrier.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class RulesTransportTest extends GameBoard {

	@Test
	public void aCarrierTakesOnlyWhatItCanCarryAndOnlyWhileThereIsRoom() {
		Map m = roads();
		// Columns 6 to 11 become sea for the submarine and the transport ship.
		for (int i = 6; i < 12; i++)
			for (int j = 0; j < 8; j++) cell(m, i, j, '/', 0);
		unit(m, 't', BLUE, 2, 4);
		unit(m, 'p', BLUE, 3, 4);
		unit(m, 's', BLUE, 8, 4);
		unit(m, 'l', BLUE, 9, 4);
		unit(m, 'i', BLUE, 1, 1);
		unit(m, 'i', BLUE, 3, 1);
		open(m, false);
		beginTurn();

		Unit tank = unitAt(2, 4), sub = unitAt(8, 4), inf = unitAt(3, 1);
		tapCell(2, 4);
		tapButton(world.moveBounds);
		tapCell(3, 4); // a tank can't board a truck
		assertSame(tank, world.selectedunit);
		assertTrue(tank.path.isEmpty());
		tapCell(11, 0); // out of reach: cancels
		assertNull(world.selectedunit);

		tapCell(8, 4);
		tapButton(world.moveBounds);
		tapCell(9, 4); // nor a submarine a transport ship
		assertSame(sub, world.selectedunit);
		assertTrue(sub.path.isEmpty());
		tapCell(0, 7);
		assertNull(world.selectedunit);

		// One unit in its hold is enough for the truck to refuse the next, so its room here is a
		// single unit.
		unitAt(3, 4).loadedUnits.add(new Unit(3, 4, 0, BLUE, world));
		tapCell(3, 1);
		tapButton(world.moveBounds);
		tapCell(3, 4); // the truck is full
		assertSame(inf, world.selectedunit);
		assertTrue(inf.path.isEmpty());
	}

	@Test
	public void cargoIsUnloadedOnlyOntoEmptyCellsItCanStandOn() {
		Map m = roads();
		for (int i = 6; i < 12; i++)
			for (int j = 0; j < 8; j++) cell(m, i, j, '/', 0);
		cell(m, 5, 4, ':', 0); // beach
		unit(m, 'l', BLUE, 6, 4);
		unit(m, 'i', BLUE, 6, 3); // on sea: only to block the cell in the test
		open(m, false);
		beginTurn();
		Unit ship = unitAt(6, 4);
		ship.loadedUnits.add(new Unit(6, 4, 0, BLUE, world));
		world.selectedunit = ship;

		ship.loadedUnits.get(0).loadableTerrain();
		assertTrue(node(5, 4).canunloadhere);
		assertFalse(node(7, 4).canunloadhere);
		assertFalse(node(6, 5).canunloadhere);
		assertFalse(node(6, 3).canunloadhere);
	}
}
