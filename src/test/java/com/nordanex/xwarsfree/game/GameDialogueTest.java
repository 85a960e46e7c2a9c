/*
 * Plays a mission with its opening lines switched on and checks the dialogue box. Characters type
 * out one per frame, and the first tap on a line completes it while the second drops it. Taps on
 * the board only advance lines while any remain. Destroying the last enemy queues the mission's
 * ending lines, and tapping through them leads to the level-end state.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameDialogueTest extends GameBoard {

	@Test
	public void openingLinesTypeOutTapsCompleteAndAdvanceEndingLinesFollowTheLastEnemy() {
		Map m = roads();
		unit(m, 'O', BLUE, 5, 4);
		unit(m, 'i', RED, 6, 4);
		open(m, true);
		int lines = world.map.chartexts.size();
		assertTrue(lines > 1);
		String first = world.map.chartexts.get(0).text;
		String second = world.map.chartexts.get(1).text;

		// The first tap dismisses the ready banner, and frames are rendered until the state
		// changes. No character shows until the frame after that.
		tap(screen.inputProcessor, 240, 160);
		while (screen.state == GameScreen.GAME_READY) render(game, 0.05f);
		assertEquals(0, world.numchars);
		render(game, 0.05f);
		assertEquals(1, world.numchars);

		// A tap while a line is typing only completes it. The count jumps to the full length and
		// the line stays queued.
		tap(screen.inputProcessor, 240, 160);
		assertEquals(first.length(), world.numchars);
		assertEquals(lines, world.map.chartexts.size());
		tap(screen.inputProcessor, 240, 160);
		assertEquals(lines - 1, world.map.chartexts.size());
		assertEquals(second, world.map.chartexts.get(0).text);
		assertEquals(0, world.numchars);

		// While lines are shown a tap on a unit only advances them.
		while (!world.map.chartexts.isEmpty()) tapCell(5, 4);
		assertNull(world.selectedunit);

		attack(5, 4, 6, 4);
		render(game, 1.5f);
		assertEquals(1, world.map.turns.size());
		assertEquals(GameScreen.GAME_RUNNING, screen.state);
		assertEquals(CharTextHandler.charTextsEnd(1).size(), world.map.chartexts.size());
		assertEquals(CharTextHandler.charTextsEnd(1).get(0).text, world.map.chartexts.get(0).text);

		while (!world.map.chartexts.isEmpty()) tap(screen.inputProcessor, 240, 160);
		render(game, 0.1f);
		assertEquals(GameScreen.GAME_LEVELEND, screen.state);
	}
}
