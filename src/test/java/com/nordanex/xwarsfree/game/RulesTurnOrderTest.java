package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class RulesTurnOrderTest extends GameBoard {

	/**
	 * When the player to move loses its last unit, the turn passes to the player after it, not
	 * the one after that.
	 */
	@Test
	public void aPlayerKnockedOutOnItsOwnTurnHandsTheTurnToTheNextInOrder() {
		Map m = roads();
		players(m, human(BLUE), human(RED), human(GREEN));
		unit(m, 'i', BLUE, 1, 1);
		unit(m, 'i', RED, 5, 5);
		unit(m, 'i', GREEN, 9, 5);
		open(m, false);
		beginTurn();

		unitAt(1, 1).health = 0;
		render(game, 1.5f);
		assertNull(world.getplayerbyteam(BLUE));
		assertEquals(RED, world.currentturnplayer.team);
		assertEquals(1, world.day);
	}

	/**
	 * When the last enemy falls on its own turn, the winner sees the end screen, not the next
	 * turn's banner.
	 */
	@Test
	public void theLastEnemyFallingOnItsOwnTurnEndsTheLevel() {
		Map m = roads();
		players(m, human(BLUE), human(RED));
		unit(m, 'i', BLUE, 1, 1);
		unit(m, 'i', RED, 5, 5);
		open(m, false);
		beginTurn();
		endTurn(8, 6);
		beginTurn();

		unitAt(5, 5).health = 0;
		render(game, 1.5f);
		assertEquals(1, world.map.turns.size());
		assertEquals(GameScreen.GAME_LEVELEND, screen.state);
	}
}
