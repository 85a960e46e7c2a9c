/*
 * Checks the end-of-level ranking. win forces a victory by setting the blue player's day and unit
 * statistics, removing red and rendering one frame, then confirms the level-end state. ranks runs
 * that on a fresh board and joins the four ranks into one string, one digit each. The second test
 * plays a campaign win through its closing dialogue, then a non-campaign win, and checks what
 * lands in the saved ranks.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class RulesLevelEndTest extends GameBoard {

	void win(int day, float lost, float built, float destroyed) {
		Player blue = world.getplayerbyteam(BLUE);
		world.day = day;
		blue.unitslost = lost;
		blue.unitsbuilt = built;
		blue.unitsdestroyed = destroyed;
		world.removeplayer(RED);
		render(game, 0.1f);
		assertEquals(GameScreen.GAME_LEVELEND, screen.state);
	}

	Map board() {
		Map m = roads();
		unit(m, 'i', BLUE, 1, 1);
		unit(m, 'i', RED, 9, 6);
		return m;
	}

	/** Wins a fresh board with these statistics and returns the speed, technique, power and overall ranks. */
	String ranks(int day, float lost, float built, float destroyed) {
		open(board(), false);
		beginTurn();
		win(day, lost, built, destroyed);
		return "" + screen.rankspeed + screen.ranktechnique + screen.rankpower + screen.rankoverall;
	}

	@Test
	public void ranksFollowTheThresholdsAndTheirSum() {
		// Read digit by digit: days 35 and 1 rank speed 3, 50 gives 2 and 51 gives 1; 2 or 6 lost
		// of 10 built rank technique 3 or 2, and 7 gives 1; 8 destroyed ranks power 3, 4 gives 2
		// and 3 gives 1.
		assertEquals("3333", ranks(35, 2, 10, 8));
		assertEquals("1111", ranks(51, 7, 10, 3));
		assertEquals("3233", ranks(1, 6, 10, 8)); // sum 8
		assertEquals("2212", ranks(50, 6, 10, 3)); // sum 5
		assertEquals("1121", ranks(51, 7, 10, 4)); // sum 4
	}

	@Test
	public void aWorseRankDoesNotReplaceTheSavedOneAndOnlyCampaignMissionsAreRanked() {
		open(board(), true);
		game.savings.ranks[0] = 3;
		// Emptying the dialogue list here leaves the tap loop below only the texts that appear
		// after the win.
		world.map.chartexts.clear();
		beginTurn();
		world.removeplayer(RED);
		render(game, 0.1f);
		while (!world.map.chartexts.isEmpty()) tap(screen.inputProcessor, 240, 160);
		render(game, 0.1f);
		assertEquals(GameScreen.GAME_LEVELEND, screen.state);
		assertTrue(screen.rankoverall < 3);
		assertEquals(3, game.savings.ranks[0]);

		open(board(), false);
		beginTurn();
		win(1, 0, 1, 9);
		assertEquals(0, game.savings.ranks[0]);
	}
}
