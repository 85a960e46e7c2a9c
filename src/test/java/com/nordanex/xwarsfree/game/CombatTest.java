/*
 * Checks weapon choice, hidden-unit rules, damage scaling, ammo use, kill counts and
 * counter-attacks against the tables, on a roads board with woods at (3,0) and a mountain at
 * (5,0).
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/** The combat rules of UnitAttackValues, on a board of roads with woods in row 0. */
public class CombatTest extends GameBoard {

	@Before
	public void board() {
		Map m = roads();
		cell(m, 3, 0, '#', 0); // woods, defence 2
		cell(m, 5, 0, '>', 0); // mountain, defence 4
		open(m, false);
	}

	/**
	 * Places a unit on the board and registers it in world.units, for tests where terrain and
	 * adjacency matter.
	 */
	Unit at(int type, int team, int i, int j) {
		Unit u = new Unit(i, j, type, team, world);
		world.units.add(u);
		return u;
	}

	/**
	 * A red unit at (1,1), not added to the world; enough for getAttackValue, which reads only
	 * types, ammo and the hidden flag.
	 */
	Unit of(int type) { return new Unit(1, 1, type, RED, world); }

	Unit hidden(int type) {
		Unit u = of(type);
		u.hidden = true;
		return u;
	}

	@Test
	public void theMainWeaponFiresWhileItHasAmmoAndCanHitOtherwiseTheSecondaryAndZeroIfNeitherCan() {
		Unit tank = of(Unit.TYPE_TANK);
		assertEquals(5.5f, UnitAttackValues.getAttackValue(tank, of(Unit.TYPE_TANK)), 0);
		// Tank against infantry: the main column is 0, so the machine gun's 7.5 fires even though
		// ammo remains.
		assertEquals(7.5f, UnitAttackValues.getAttackValue(tank, of(Unit.TYPE_INFANTRY)), 0);
		tank.currentammo = 0;
		// With no ammo the tank falls back to its machine gun, 0.6 against a tank, and neither
		// weapon reaches the Sky Hunter.
		assertEquals(0.6f, UnitAttackValues.getAttackValue(tank, of(Unit.TYPE_TANK)), 0);
		assertEquals(0f, UnitAttackValues.getAttackValue(tank, of(Unit.TYPE_SKYHUNTER)), 0);
		// Artillery has no secondary weapon, so a 0 main value or empty ammo leaves 0.
		assertEquals(0f, UnitAttackValues.getAttackValue(of(Unit.TYPE_ARTILLERY), of(Unit.TYPE_COPTER)), 0);
		Unit artillery = of(Unit.TYPE_ARTILLERY);
		artillery.currentammo = 0;
		assertEquals(0f, UnitAttackValues.getAttackValue(artillery, of(Unit.TYPE_INFANTRY)), 0);
	}

	@Test
	public void aHiddenSubmarineIsHitOnlyByTorpedoesAndAHiddenGhostOnlyByAirToAirMissiles() {
		assertEquals(1f, UnitAttackValues.getAttackValue(of(Unit.TYPE_TANK), of(Unit.TYPE_SUBMARINE)), 0);
		// Hidden, the submarine loses the tank's main value of 1, and the secondary path also
		// returns 0.
		assertEquals(0f, UnitAttackValues.getAttackValue(of(Unit.TYPE_TANK), hidden(Unit.TYPE_SUBMARINE)), 0);
		assertEquals(0f, UnitAttackValues.getAttackValue(of(Unit.TYPE_SSDESTROYER), hidden(Unit.TYPE_SUBMARINE)), 0);
		assertEquals(0f, UnitAttackValues.getAttackValue(of(Unit.TYPE_BOMBER), hidden(Unit.TYPE_SUBMARINE)), 0);
		assertEquals(5.5f, UnitAttackValues.getAttackValue(of(Unit.TYPE_SUBMARINE), hidden(Unit.TYPE_SUBMARINE)), 0);
		assertEquals(9f, UnitAttackValues.getAttackValue(of(Unit.TYPE_ANTIAIRSHIP), hidden(Unit.TYPE_SUBMARINE)), 0);

		assertEquals(6f, UnitAttackValues.getAttackValue(of(Unit.TYPE_ANTIAIRGUNS), of(Unit.TYPE_GHOST)), 0);
		// The guns' visible value of 6 drops to 0 once the ghost hides.
		assertEquals(0f, UnitAttackValues.getAttackValue(of(Unit.TYPE_ANTIAIRGUNS), hidden(Unit.TYPE_GHOST)), 0);
		assertEquals(0f, UnitAttackValues.getAttackValue(of(Unit.TYPE_ANTIAIRMISSILES), hidden(Unit.TYPE_GHOST)), 0);
		assertEquals(0f, UnitAttackValues.getAttackValue(of(Unit.TYPE_ANTIAIRSHIP), hidden(Unit.TYPE_GHOST)), 0);
		assertEquals(5f, UnitAttackValues.getAttackValue(of(Unit.TYPE_SKYHUNTER), hidden(Unit.TYPE_GHOST)), 0);
		assertEquals(5.5f, UnitAttackValues.getAttackValue(of(Unit.TYPE_GHOST), hidden(Unit.TYPE_GHOST)), 0);
		// Out of missiles, nothing else reaches it.
		Unit hunter = of(Unit.TYPE_SKYHUNTER);
		hunter.currentammo = 0;
		assertEquals(0f, UnitAttackValues.getAttackValue(hunter, hidden(Unit.TYPE_GHOST)), 0);
	}

	@Test
	public void damageScalesWithTheAttackersHealthAndTheDefendersTerrainExceptForAircraft() {
		Unit tank = at(Unit.TYPE_TANK, BLUE, 2, 0);
		tank.health = 50;
		Unit inWoods = at(Unit.TYPE_TANK, RED, 3, 0);
		assertEquals(22f, UnitAttackValues.getAttackDamage(tank, inWoods, world), 0.001f); // 55 x .5 x .8

		Unit guns = at(Unit.TYPE_ANTIAIRGUNS, BLUE, 4, 0);
		Unit copterOverMountain = at(Unit.TYPE_COPTER, RED, 5, 0);
		// Aerial defenders skip terrain, so 10 x 10 x 1 stays 100 where the mountain's defence 4
		// would have cut it to 60.
		assertEquals(100f, UnitAttackValues.getAttackDamage(guns, copterOverMountain, world), 0);
	}

	@Test
	public void anAttackTakesThePreviewSpendsAmmoOnlyForTheMainWeaponAndCountsAKill() {
		Unit tank = at(Unit.TYPE_TANK, BLUE, 2, 2);
		Unit infantry = at(Unit.TYPE_INFANTRY, RED, 2, 3);
		int preview = (int) UnitAttackValues.getAttackDamage(tank, infantry, world);
		UnitAttackValues.Attack(tank, infantry, world, true, game.assets);
		// The tank's machine gun does 75, leaving 25; the infantry's counter, 0.5 x 10 x 0.25,
		// truncates to 1.
		assertEquals(100 - preview, infantry.health);
		assertEquals(9, tank.currentammo); // machine gun
		assertEquals(2, world.explosions.size()); // the hit and the counter-attack

		Unit bomber = at(Unit.TYPE_BOMBER, BLUE, 3, 3);
		UnitAttackValues.Attack(bomber, infantry, world, true, game.assets);
		// The bomber's 10 does 100, so health is clamped at 0 and the kill is recorded for both
		// teams.
		assertEquals(0, infantry.health);
		assertEquals(8, bomber.currentammo);
		assertEquals(1, (int) world.getplayerbyteam(BLUE).unitsdestroyed);
		assertEquals(1, (int) world.getplayerbyteam(RED).unitslost);
		assertEquals(3, world.explosions.size()); // no counter from the dead
	}

	@Test
	public void onlyAnAdjacentDirectSurvivorThatCanHitCounters() {
		Unit tank = at(Unit.TYPE_TANK, BLUE, 2, 2);
		Unit artillery = at(Unit.TYPE_ARTILLERY, RED, 3, 2);
		// The tank's main 7 leaves the artillery at 30; it is adjacent but fires indirect, so it
		// does not counter.
		UnitAttackValues.Attack(tank, artillery, world, true, game.assets);
		assertEquals(100, tank.health); // indirect: no counter

		Unit far = at(Unit.TYPE_TANK, RED, 2, 4);
		Unit gun = at(Unit.TYPE_ARTILLERY, BLUE, 2, 6);
		UnitAttackValues.Attack(gun, far, world, true, game.assets);
		assertEquals(100, gun.health); // two cells away

		Unit bomber = at(Unit.TYPE_BOMBER, BLUE, 6, 6);
		Unit heavy = at(Unit.TYPE_THERHINO, RED, 6, 5);
		// The bomber does 85 to the Rhino, whose tables hold 0 against a bomber in both weapon
		// columns.
		UnitAttackValues.Attack(bomber, heavy, world, true, game.assets);
		assertTrue(heavy.health > 0);
		assertEquals(100, bomber.health); // can't hit aircraft
	}
}
