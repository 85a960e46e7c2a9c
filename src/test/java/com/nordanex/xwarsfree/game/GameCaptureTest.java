/*
 * Captures through the capture button: a weakened unit only lowers a neutral city's points, while
 * taking Red's HQ hands over its buildings, destroys its units and ends the level.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameCaptureTest extends GameBoard {

	@Test
	public void capturingLowersThePointsAndTakingTheHQKnocksThatSideOut() {
		Map m = roads();
		players(m, human(BLUE), human(RED));
		cell(m, 6, 4, 'H', RED);
		cell(m, 10, 6, 'C', RED);
		cell(m, 2, 2, 'C', 0);
		unit(m, 'i', BLUE, 6, 4);
		unit(m, 'i', BLUE, 2, 2);
		unit(m, 't', RED, 9, 1);
		open(m, false);
		beginTurn();
		Building hq = buildingAt(6, 4), city = buildingAt(2, 2);
		unitAt(2, 2).health = 45;

		tapCell(2, 2);
		assertTrue(shown(world.capBounds));
		tapButton(world.capBounds);
		// At 45 health the infantry brings the points down to 15, and the city stays neutral.
		assertEquals(15, city.capturepoints);
		assertEquals(0, city.team);
		assertTrue(unitAt(2, 2).thisturnended);

		// Set to 10 so that one full-health capture finishes it.
		hq.capturepoints = 10;
		tapCell(6, 4);
		tapButton(world.capBounds);
		assertEquals(BLUE, hq.team);
		assertEquals(20, hq.capturepoints);
		assertEquals(BLUE, buildingAt(10, 6).team);
		assertEquals(0, unitAt(9, 1).health);
		assertNull(world.getplayerbyteam(RED));
		render(game, 0.1f);
		assertEquals(GameScreen.GAME_LEVELEND, screen.state);
	}
}
