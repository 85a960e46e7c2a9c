/*
 * Checks the hand-over between two human sides. Once blue has moved and waited, ending the turn
 * gives red the ready banner and clears blue's ended flags. When red also ends, blue moves again
 * and the day becomes 2.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameEndTurnTest extends GameBoard {

	@Test
	public void endTurnPassesToTheNextPlayerAndAFullRoundStartsANewDay() {
		Map m = roads();
		players(m, human(BLUE), human(RED));
		unit(m, 'i', BLUE, 2, 4);
		unit(m, 'i', RED, 9, 4);
		open(m, false);
		beginTurn();
		Player blue = world.currentturnplayer;
		Unit inf = unitAt(2, 4);
		move(2, 4, 3, 4);
		tapButton(world.waitBounds);
		assertTrue(inf.thisturnended);

		endTurn(6, 6);
		assertEquals(RED, world.currentturnplayer.team);
		assertEquals(GameScreen.GAME_READY, screen.state);
		assertEquals(1, world.day);
		assertFalse(inf.thisturnended);

		beginTurn();
		endTurn(6, 6);
		assertSame(blue, world.currentturnplayer);
		assertEquals(2, world.day);
	}
}
