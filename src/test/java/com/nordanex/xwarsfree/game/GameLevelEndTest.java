/*
 * Drives the two ways a mission ends. A won campaign mission is ranked on speed, technique and
 * power, and the overall rank goes into the saved ranks. The next button then opens a new game
 * screen on the following mission. A lost game shows game over, and replay builds a fresh screen
 * on the same Map object, reset to its starting players, units, health and day.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.Texture;

import org.junit.Test;

public class GameLevelEndTest extends GameBoard {

	/**
	 * Three seconds of frames let the end screen's buttons appear before any tap lands on them.
	 */
	void untilButtonsShow() {
		render(game, 3);
	}

	@Test
	public void winningAMissionRanksItKeepsTheRankAndNextStartsTheFollowingMission() {
		Map m = roads();
		unit(m, 'i', BLUE, 1, 1);
		unit(m, 'i', BLUE, 2, 1);
		unit(m, 'i', RED, 9, 6);
		open(m, true);
		world.map.chartexts.clear();
		beginTurn();
		Player blue = world.currentturnplayer;
		world.day = 40; // speed B
		blue.unitslost = 1; // 1 of 2 built: technique B
		blue.unitsdestroyed = 4; // power B

		// Removing red as a player is enough to make blue the winner. The ending lines must be
		// tapped through before the level-end state is reached.
		world.removeplayer(RED);
		render(game, 0.1f);
		while (!world.map.chartexts.isEmpty()) tap(screen.inputProcessor, 240, 160);
		render(game, 0.1f);
		assertEquals(GameScreen.GAME_LEVELEND, screen.state);
		assertSame(blue, screen.winner);
		assertEquals(2, screen.rankspeed);
		assertEquals(2, screen.ranktechnique);
		assertEquals(2, screen.rankpower);
		assertEquals(2, screen.rankoverall);
		assertEquals(2, game.savings.ranks[0]);

		untilButtonsShow();
		tap(screen.inputProcessor, 360, 80); // next
		assertTrue(game.getScreen() instanceof GameScreen);
		GameScreen next = (GameScreen) game.getScreen();
		assertNotSame(screen, next);
		assertEquals(2, next.world.map.id);
		assertTrue(next.iscamp);
		assertEquals(GameScreen.GAME_READY, next.state);
	}

	@Test
	public void losingShowsGameOverAndReplayRestartsTheMapWithItsPlayers() {
		Map m = roads();
		unit(m, 'i', BLUE, 5, 4);
		unit(m, 't', RED, 6, 4);
		open(m, false);
		beginTurn();
		unitAt(5, 4).health = 10;

		attack(5, 4, 6, 4); // the counter-attack destroys the infantry
		render(game, 3);
		assertEquals(GameScreen.GAME_GAMEOVER, screen.state);

		untilButtonsShow();
		// The managed texture count is compared before and after replay, so the new screen must
		// not leave an extra map image loaded.
		int textures = Texture.getNumManagedTextures();
		tap(screen.inputProcessor, 240, 80); // replay
		assertEquals(textures, Texture.getNumManagedTextures()); // the old map image is freed
		GameScreen again = (GameScreen) game.getScreen();
		assertNotSame(screen, again);
		assertSame(m, again.world.map);
		assertEquals(2, again.world.map.turns.size());
		assertEquals(BLUE, again.world.currentturnplayer.team);
		assertFalse(again.world.currentturnplayer.isAI);
		assertEquals(2, again.world.units.size());
		assertEquals(100, again.world.getUnitFromGridPos(5, 4).health);
		assertEquals(1, again.world.day);
	}
}
