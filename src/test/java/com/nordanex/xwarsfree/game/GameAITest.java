/*
 * Plays a whole computer turn after the human ends theirs and checks each of its actions:
 * capturing, attacking, moving, unloading a transport, buying, and handing the turn back on day 2.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameAITest extends GameBoard {

	@Test
	public void afterTheHumanEndsTheTurnTheComputerCapturesAttacksMovesUnloadsBuysAndHandsBack() {
		Map m = roads();
		cell(m, 1, 3, 'H', BLUE);
		cell(m, 10, 6, 'H', RED);
		cell(m, 10, 1, 'B', RED);
		cell(m, 8, 6, 'C', 0);
		unit(m, 'i', BLUE, 5, 3);
		unit(m, 't', RED, 6, 3);
		unit(m, 'i', RED, 8, 6);
		unit(m, 'r', RED, 11, 4);
		unit(m, 'p', RED, 9, 0);
		open(m, false);
		Unit blueInf = unitAt(5, 3), recon = unitAt(11, 4), truck = unitAt(9, 0);
		Unit cargo = new Unit(9, 0, Unit.TYPE_INFANTRY, RED, world);
		truck.loadedUnits.add(cargo);
		beginTurn();
		Player blue = world.currentturnplayer, red = world.getplayerbyteam(RED);

		endTurn(3, 6);
		assertSame(red, world.currentturnplayer);
		// Renders up to 400 frames of 0.05 s for the computer's turn, stopping as soon as Blue has
		// the turn again.
		for (int i = 0; i < 400 && world.currentturnplayer != blue; i++) render(game, 0.05f);

		assertSame(blue, world.currentturnplayer);
		assertEquals(GameScreen.GAME_READY, screen.state);
		assertEquals(2, world.day);
		assertEquals(10, buildingAt(8, 6).capturepoints);
		// The red tank's machine gun, 7.5 at full health on a road, takes 75.
		assertEquals(25, blueInf.health);
		assertTrue(recon.gridposx < 11);
		assertTrue(truck.loadedUnits.isEmpty());
		assertTrue(world.units.contains(cargo));
		Unit bought = unitAt(10, 1);
		assertNotNull(bought);
		assertEquals(RED, bought.team);
		assertEquals(Unit.TYPE_INFANTRY, bought.type);
		assertEquals(2000 - 1000, red.money);
	}
}
