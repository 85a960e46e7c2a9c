/*
 * Drives attacks through taps: the hit must match the preview, a counter must follow, and a
 * destroyed last unit must remove its side and free its city.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameAttackTest extends GameBoard {

	@Test
	public void attackingHitsByThePreviewAndDrawsACounterAttack() {
		Map m = roads();
		unit(m, 't', BLUE, 5, 4);
		unit(m, 't', RED, 6, 4);
		open(m, false);
		beginTurn();
		Unit blue = unitAt(5, 4), red = unitAt(6, 4);

		tapCell(5, 4);
		assertTrue(shown(world.attkBounds));
		assertEquals(1, blue.attacktargets.size());
		assertSame(red, blue.attacktargets.get(0));
		int preview = (int) UnitAttackValues.getAttackDamage(blue, red, world);
		// The tank's main 5.5 x 10 at full health, on a road with no cover.
		assertEquals(55, preview);

		tapButton(world.attkBounds);
		assertTrue(blue.attackin);
		tapCell(6, 4);
		assertEquals(100 - preview, red.health);
		assertEquals(76, blue.health); // 5.5 x 10 x 45% health
		// The main weapon fired, so one round was spent.
		assertEquals(8, blue.currentammo);
		assertEquals(2, world.explosions.size());
		assertTrue(blue.thisturnended);
		assertNull(world.selectedunit);
	}

	@Test
	public void aDestroyedUnitExplodesAndASideWithNoUnitsIsOut() {
		Map m = roads();
		cell(m, 9, 1, 'C', RED);
		unit(m, 'O', BLUE, 5, 4);
		unit(m, 'i', RED, 6, 4);
		open(m, false);
		beginTurn();
		Unit red = unitAt(6, 4);

		attack(5, 4, 6, 4);
		assertEquals(0, red.health);
		assertEquals(100, unitAt(5, 4).health);
		render(game, 0.1f);
		assertEquals(Unit.STATE_EXPLODIN, red.state);
		// Red stays in the turn order while its unit is still exploding.
		assertEquals(2, world.map.turns.size());

		render(game, 1.5f);
		assertFalse(world.units.contains(red));
		assertNull(world.getplayerbyteam(RED));
		// Once Red is out, its city falls back to neutral team 0.
		assertEquals(0, buildingAt(9, 1).team);
		assertEquals(1, (int) world.getplayerbyteam(BLUE).unitsdestroyed);
	}
}
