/*
 * Wins a campaign map by removing Red, then checks that the end screen asks for no interstitial
 * until its menu button is tapped, and that progress counts the mission.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.Collections;

public class GameAdTest extends GameBoard {

	@Test
	public void leavingAnEndScreenForTheMenuAsksForOneInterstitialAndTheNextMissionIsUnlocked() {
		Map m = roads();
		unit(m, 'i', BLUE, 1, 1);
		unit(m, 'i', RED, 9, 6);
		open(m, true);
		world.map.chartexts.clear();
		beginTurn();
		world.removeplayer(RED);
		render(game, 0.1f);
		while (!world.map.chartexts.isEmpty()) tap(screen.inputProcessor, 240, 160);
		render(game, 3);
		assertEquals(GameScreen.GAME_LEVELEND, screen.state);
		assertFalse(ar.calls.contains("startInterstitial"));

		tap(screen.inputProcessor, 120, 80); // menu
		assertTrue(game.getScreen() instanceof MainMenuScreen);
		assertEquals(1, Collections.frequency(ar.calls, "startInterstitial"));
		assertEquals(1, game.savings.missionspassed);
	}
}
