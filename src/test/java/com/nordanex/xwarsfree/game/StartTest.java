/*
 * Checks game start-up: progress saved before create is loaded at once, and the loading screen
 * comes first. One rendered second then brings up the main menu with the font and menu music
 * loaded.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;


import org.junit.Test;

public class StartTest extends GameTestBase {

	@Test
	public void startShowsLoadingScreenThenMainMenuWithSavedProgress() {
		Savings saved = new Savings();
		saved.ranks[0] = 2;
		saved.soundEnabled = false;
		saved.save();

		XWarsFree game = new XWarsFree(new RecordingActionResolver());
		game.create();
		assertTrue(game.getScreen() instanceof LoadingScreen);
		assertFalse(game.savings.soundEnabled);
		assertEquals(2, game.savings.ranks[0]);

		render(game, 1);
		assertTrue(game.getScreen() instanceof MainMenuScreen);
		assertNotNull(game.assets.font);
		assertNotNull(game.assets.musicmainmenu);
		assertEquals(1, game.savings.missionspassed);
	}
}
