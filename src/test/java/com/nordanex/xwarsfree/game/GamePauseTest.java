/*
 * Opens the pause menu through the options button shown after a tap on an empty tile. The sound
 * toggle keeps the game paused, while a tap outside the menu resumes play. Exit returns to the
 * main menu with the map music released and no interstitial requested.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class GamePauseTest extends GameBoard {

	@Test
	public void thePauseMenuTogglesSoundResumesOnATapElsewhereAndExitsToTheMenu() {
		Map m = roads();
		unit(m, 'i', BLUE, 1, 1);
		open(m, false);
		beginTurn();

		tapCell(6, 3);
		tapButton(world.optionsBounds);
		assertEquals(GameScreen.GAME_PAUSED, screen.state);
		tap(screen.inputProcessor, 240, 220); // sound
		assertFalse(game.savings.soundEnabled);
		assertEquals(GameScreen.GAME_PAUSED, screen.state);
		tap(screen.inputProcessor, 240, 20);
		assertEquals(GameScreen.GAME_RUNNING, screen.state);

		tapCell(6, 3);
		tapCell(6, 3);
		tapButton(world.optionsBounds);
		tap(screen.inputProcessor, 240, 160); // exit
		assertTrue(game.getScreen() instanceof MainMenuScreen);
		assertNull(game.assets.musicmap);
		assertFalse(ar.calls.contains("startInterstitial"));
	}
}
