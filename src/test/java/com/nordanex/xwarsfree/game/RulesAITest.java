package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class RulesAITest extends GameBoard {

	/**
	 * The nearest enemy is never one of the computer's own units, even one standing first in the
	 * unit list and nearer than every enemy.
	 */
	@Test
	public void theNearestEnemyIsAnEnemy() {
		Map m = roads();
		unit(m, 't', RED, 1, 1);
		unit(m, 'r', RED, 3, 1);
		unit(m, 'i', BLUE, 8, 1);
		open(m, false);
		Unit recon = unitAt(3, 1);
		world.currentturnplayer = world.getplayerbyteam(RED);
		world.selectedunit = recon;

		assertSame(unitAt(8, 1), world.ai.getNearestEnemy(recon));
	}

	@Test
	public void theComputerBuysInfantryFirstThenOtherUnitsAndOnlyOneTransportOfAKind() {
		Map m = roads();
		cell(m, 5, 5, 'B', RED);
		for (int i = 0; i < 5; i++) unit(m, 'i', RED, i, 0);
		unit(m, 'p', RED, 6, 0);
		unit(m, 'i', BLUE, 11, 7);
		open(m, false);
		world.currentturnplayer = world.getplayerbyteam(RED);
		world.currentturnplayer.money = 5000;

		for (int round = 0; round < 10; round++) {
			Unit pick = world.ai.whattocreate(buildingAt(5, 5));
			assertTrue("picked type " + pick.type, pick.type >= 1 && pick.type <= 3);
		}
		world.units.remove(0);
		assertEquals(Unit.TYPE_INFANTRY, world.ai.whattocreate(buildingAt(5, 5)).type);
		world.currentturnplayer.money = 999;
		assertNull(world.ai.whattocreate(buildingAt(5, 5)));
	}

	/**
	 * A direct attacker that declines a bad trade walks to the tile move() chose, toward the enemy
	 * HQ, and its turn then ends, so play returns to the human.
	 */
	@Test
	public void aComputerUnitThatDeclinesAnAttackMovesAndThenEndsItsTurn() {
		Map m = roads();
		cell(m, 1, 3, 'H', BLUE);
		cell(m, 10, 6, 'H', RED);
		unit(m, 'T', BLUE, 7, 2);
		unit(m, 'i', RED, 7, 3);
		open(m, false);
		Unit inf = unitAt(7, 3), tank = unitAt(7, 2);
		beginTurn();
		Player blue = world.currentturnplayer;

		endTurn(3, 6);
		for (int i = 0; i < 400 && world.currentturnplayer != blue; i++) render(game, 0.05f);

		assertSame(blue, world.currentturnplayer);
		assertEquals(100, tank.health);
		assertSame(inf, unitAt(4, 3));
		assertTrue(inf.path.isEmpty());
	}
}
