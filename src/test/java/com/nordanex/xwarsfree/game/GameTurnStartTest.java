/*
 * Checks the turn start for the side to move. Nothing is paid while the ready banner waits. After
 * the tap, blue collects income from its own HQ, city and airport but not from the neutral or red
 * city. The damaged copter on blue's airport is then repaired, refuelled and rearmed, and the
 * repair cost comes out of that income.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameTurnStartTest extends GameBoard {

	@Test
	public void bannerWaitsForATapThenIncomeFuelBurnRepairAndResupplyApplyToTheSideToMove() {
		Map m = roads();
		cell(m, 1, 1, 'H', BLUE);
		cell(m, 2, 1, 'C', BLUE);
		cell(m, 5, 4, 'A', BLUE);
		cell(m, 9, 6, 'C', RED);
		cell(m, 3, 3, 'C', 0);
		cell(m, 10, 1, '/', 0);
		unit(m, 'c', BLUE, 5, 4);
		unit(m, 's', BLUE, 10, 1);
		unit(m, 't', BLUE, 7, 4);
		unit(m, 'c', RED, 9, 5);
		open(m, false);
		Player blue = world.currentturnplayer;
		Unit copter = unitAt(5, 4);
		copter.health = 50;
		copter.currentfuel = 30;
		copter.currentammo = 0;

		render(game, 2);
		assertEquals(GameScreen.GAME_READY, screen.state);
		assertEquals(0, blue.money);

		beginTurn();
		assertEquals(GameScreen.GAME_RUNNING, screen.state);
		// HQ, city and airport pay 1000 each; the repair of the copter costs a fifth of 9000.
		assertEquals(3000 - 1800, blue.money);
		assertEquals(70, copter.health);
		assertEquals(copter.maxfuel, copter.currentfuel);
		assertEquals(copter.maxammo, copter.currentammo);
		// Among blue's units, only the submarine on the '/' cell burns fuel at turn start, two
		// points here. The tank and red's copter keep full fuel.
		assertEquals(unitAt(10, 1).maxfuel - 2, unitAt(10, 1).currentfuel);
		assertEquals(unitAt(7, 4).maxfuel, unitAt(7, 4).currentfuel);
		assertEquals(unitAt(9, 5).maxfuel, unitAt(9, 5).currentfuel);
		assertEquals(0, world.getplayerbyteam(RED).money);
	}
}
