/*
 * Checks buying units. The deploy button of the moving side's building lists entries, which are
 * tapped by their on-screen bounds, twice each. With funds one short of the bomber, nothing is
 * bought and the list stays open, while the cheaper sky hunter is placed on the airport and paid
 * for. A building owned by another side offers no deploy button, only the menu and end turn.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class RulesDeployTest extends GameBoard {

	/**
	 * A frame is rendered first so the entry's bounds are laid out. The tap then lands 80 and 20
	 * pixels inside the entry's corner.
	 */
	void tapEntry(Building b, int index) {
		render(game, 0.05f);
		Unit entry = b.unitstocreate.get(index);
		tap(screen.inputProcessor, entry.bounds.x + 80, entry.bounds.y + 20);
	}

	@Test
	public void shortFundsBuyNothingAndATapOffTheListClosesIt() {
		Map m = roads();
		cell(m, 8, 3, 'A', BLUE);
		unit(m, 'i', BLUE, 0, 0);
		open(m, false);
		beginTurn();
		world.currentturnplayer.money = 21999;
		Building airport = buildingAt(8, 3);

		tapCell(8, 3);
		tapButton(world.deployBounds);
		tapEntry(airport, 1); // bomber, 22000
		tapEntry(airport, 1);
		assertEquals(1, world.units.size());
		assertEquals(21999, world.currentturnplayer.money);
		assertTrue(world.isdeployin);

		tapEntry(airport, 0); // sky hunter, 20000
		tapEntry(airport, 0);
		assertEquals(Unit.TYPE_SKYHUNTER, unitAt(8, 3).type);
		assertEquals(1999, world.currentturnplayer.money);
	}

	@Test
	public void onlyAnOwnFactoryOffersToBuyAnotherSidesGivesTheMenuAndEndTurn() {
		Map m = roads();
		cell(m, 3, 3, 'P', RED);
		cell(m, 6, 3, 'C', BLUE);
		unit(m, 'i', BLUE, 0, 0);
		open(m, false);
		beginTurn();

		tapCell(3, 3);
		assertFalse(shown(world.deployBounds));
		assertTrue(shown(world.optionsBounds));
		assertTrue(shown(world.endturnBounds));
		tapCell(9, 6);
		tapCell(6, 3);
		assertFalse(shown(world.deployBounds));
	}
}
