/*
 * Buys a unit at the player's barracks through the deploy list: the first tap on a row selects it,
 * and a second places the unit on the barracks, ends its turn and charges the price.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameDeployTest extends GameBoard {

	/** Taps a row of the buy list; its bounds are GUI pixels, set when the list is drawn. */
	void tapEntry(Building b, int index) {
		// Renders first, because the row bounds are set only when the list is drawn.
		render(game, 0.05f);
		Unit entry = b.unitstocreate.get(index);
		tap(screen.inputProcessor, entry.bounds.x + 80, entry.bounds.y + 20);
	}

	@Test
	public void aUnitIsBoughtAtAnOwnBarracksWithTwoTapsAndPaidFromFunds() {
		Map m = roads();
		cell(m, 3, 3, 'B', BLUE);
		unit(m, 'i', BLUE, 0, 0);
		open(m, false);
		beginTurn();
		Player blue = world.currentturnplayer;
		blue.money = 3500;
		Building barracks = buildingAt(3, 3);

		tapCell(3, 3);
		assertTrue(shown(world.deployBounds));
		tapButton(world.deployBounds);
		assertTrue(world.isdeployin);

		tapEntry(barracks, 1); // bazooka, 3000
		assertSame(barracks.unitstocreate.get(1), world.deployselected);
		assertNull(unitAt(3, 3));
		tapEntry(barracks, 1);
		Unit bought = unitAt(3, 3);
		assertNotNull(bought);
		assertEquals(Unit.TYPE_BAZOOKA, bought.type);
		assertEquals(BLUE, bought.team);
		assertTrue(bought.thisturnended);
		// 3500 in funds less the bazooka's 3000 leaves 500.
		assertEquals(500, blue.money);
		assertEquals(2, (int) blue.unitsbuilt);
		assertFalse(world.isdeployin);
		assertEquals(Building.STATE_CREATINGUNITBARRACKS, barracks.state);
	}
}
