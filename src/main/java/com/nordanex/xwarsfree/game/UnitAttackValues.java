package com.nordanex.xwarsfree.game;

/**
 * Combat between units. Values are the base damage of a weapon against a unit type, in tens of
 * percent of the defender's health: 5.5 takes 55 of 100 health from a full-health attacker with no
 * terrain cover in the way. 0 means that weapon can't hit that unit.
 */
public class UnitAttackValues {

	/**
	 * Main weapon of each attacker type (rows, by Unit.TYPE_*) against each defender type
	 * (columns, in the same order): inf, baz, mbaz, recon, tank, htank, rhino, ttruck, art, rockets,
	 * aag, aam, ssdestroyer, aaship, tship, sub, skyhunter, bomber, copter, tcopter, ghost.
	 */
	private static final float[][] MAINWEAPON = {
		// Infantry: none
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// Bazooka: bazooka, against vehicles
		{0, 0, 0, 8.5f, 5.5f, 1.5f, 1, 7.5f, 8.5f, 8.5f, 6.5f, 8.5f, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// M. Bazooka: bazooka, against vehicles
		{0, 0, 0, 8.5f, 5.5f, 1.5f, 1, 7.5f, 8.5f, 8.5f, 6.5f, 8.5f, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// Recon: none
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// Tank: cannon, against vehicles and ships
		{0, 0, 0, 8.5f, 5.5f, 1.5f, 1, 7.5f, 7, 8.5f, 6.5f, 8.5f, 1, 1, 1, 1, 0, 0, 0, 0, 0},
		// H. Tank: cannon
		{0, 0, 0, 10, 8.5f, 5.5f, 4.5f, 10, 10, 10, 10, 10, 1.5f, 1.5f, 1.5f, 1.5f, 0, 0, 0, 0, 0},
		// The Rhino: cannon
		{0, 0, 0, 10, 9.5f, 6.5f, 5.5f, 10, 10, 10, 10, 10, 2, 2, 2, 2, 0, 0, 0, 0, 0},
		// T. Truck: none
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// Artillery: cannon, against ground and sea
		{9, 8.5f, 8, 8, 7, 4.5f, 4, 7, 7.5f, 8, 7.5f, 8, 4, 5.5f, 5.5f, 6, 0, 0, 0, 0, 0},
		// Rockets: against ground and sea
		{9.5f, 9, 9, 9, 8, 5.5f, 5, 8, 8, 8.5f, 8.5f, 9, 5.5f, 6, 6, 8.5f, 0, 0, 0, 0, 0},
		// A. A. Guns: against infantry, light vehicles and air
		{10, 9.5f, 9, 6, 2.5f, 1, 1, 5, 5, 5.5f, 4.5f, 5.5f, 0, 0, 0, 0, 6.5f, 7.5f, 10, 10, 6},
		// Missiles: against air
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, 10, 10, 10, 9},
		// S.S. Destroyer: cannon, against ground and sea
		{9.5f, 9, 9, 9, 8.5f, 5.5f, 5, 8, 8, 8.5f, 8.5f, 8.5f, 5, 9.5f, 9.5f, 9.5f, 0, 0, 0, 0, 0},
		// A. A. Ship: torpedoes, against ships
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 5, 9, 9, 0, 0, 0, 0, 0},
		// T. Ship: none
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// Submarine: torpedoes, against ships
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5.5f, 2.5f, 9.5f, 5.5f, 0, 0, 0, 0, 0},
		// Sky Hunter: air-to-air missiles
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5.5f, 10, 10, 10, 5},
		// Bomber: bombs, against ground and sea
		{10, 10, 10, 10, 10, 9.5f, 8.5f, 10, 10, 10, 9.5f, 10, 7.5f, 8.5f, 9.5f, 9.5f, 0, 0, 0, 0, 0},
		// Copter: bazooka, against vehicles and ships
		{0, 0, 0, 5.5f, 5.5f, 2.5f, 2, 6, 6.5f, 6.5f, 2.5f, 6.5f, 2.5f, 2.5f, 2.5f, 2.5f, 0, 0, 0, 0, 0},
		// T. Copter: none
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// Ghost: air-to-air missiles, that also strike ground and sea
		{5, 5, 5, 7, 6.5f, 3.5f, 3, 7, 7, 7, 5, 7, 4.5f, 4.5f, 6.5f, 4.5f, 6, 10, 10, 10, 5.5f},
	};

	/**
	 * Secondary weapon of each attacker type, in the same layout. It never runs out.
	 */
	private static final float[][] SUBWEAPON = {
		// Infantry: machine gun
		{5.5f, 4.5f, 4.5f, 1.2f, 0.5f, 0.1f, 0.1f, 1.4f, 1.5f, 2.5f, 0.5f, 2.5f, 0, 0, 0, 0, 0, 0, 0.7f, 3, 0},
		// Bazooka: machine gun
		{6.5f, 5.5f, 5.5f, 1.8f, 0.6f, 0.1f, 0.1f, 1.5f, 1.5f, 2.5f, 0.6f, 2.5f, 0, 0, 0, 0, 0, 0, 0.9f, 3.5f, 0},
		// M. Bazooka: machine gun
		{6.5f, 5.5f, 5.5f, 1.8f, 0.6f, 0.1f, 0.1f, 1.5f, 1.5f, 2.5f, 0.6f, 2.5f, 0, 0, 0, 0, 0, 0, 0.9f, 3.5f, 0},
		// Recon: machine gun
		{7, 6.5f, 6.5f, 3.5f, 0.6f, 0.1f, 0.1f, 4.5f, 4.5f, 5.5f, 0.4f, 2.8f, 0, 0, 0, 0, 0, 0, 1.2f, 3.5f, 0},
		// Tank: machine gun
		{7.5f, 7, 7, 4, 0.6f, 0.1f, 0.1f, 4.5f, 4.5f, 5.5f, 0.5f, 3, 0, 0, 0, 0, 0, 0, 1, 4, 0},
		// H. Tank: machine gun
		{10, 9.5f, 9.5f, 4.5f, 0.8f, 0.1f, 0.1f, 4.5f, 4.5f, 5.5f, 0.6f, 3.5f, 0, 0, 0, 0, 0, 0, 1.2f, 4.5f, 0},
		// The Rhino: machine gun
		{10, 10, 10, 5, 1, 0.2f, 0.1f, 5, 5, 6, 0.8f, 4, 0, 0, 0, 0, 0, 0, 1.5f, 5, 0},
		// T. Truck: none
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// Artillery: none
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// Rockets: none
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// A. A. Guns: none
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// Missiles: none
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// S.S. Destroyer: none
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// A. A. Ship: A.A. guns, against air
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5.5f, 6.5f, 10, 10, 5},
		// T. Ship: none
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// Submarine: none
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// Sky Hunter: none
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// Bomber: none
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// Copter: machine gun
		{7.5f, 6.5f, 6.5f, 5.5f, 0.6f, 0.1f, 0.1f, 2.5f, 2.5f, 2.5f, 0.6f, 2.5f, 0, 0, 0, 0, 0, 0, 6.5f, 9.5f, 0},
		// T. Copter: none
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
		// Ghost: none
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
	};

	/**
	 * The main weapon's value, 0 where it can't hit. A hidden submarine is hit only by torpedoes,
	 * a hidden ghost only by air-to-air missiles.
	 */
	private static float getMainWeaponValue(Unit attacker, Unit defender) {
		if (defender.hidden) {
			if (defender.type == Unit.TYPE_SUBMARINE && attacker.type != Unit.TYPE_SUBMARINE && attacker.type != Unit.TYPE_ANTIAIRSHIP) return 0;
			if (defender.type == Unit.TYPE_GHOST && attacker.type != Unit.TYPE_SKYHUNTER && attacker.type != Unit.TYPE_GHOST) return 0;
		}
		return MAINWEAPON[attacker.type][defender.type];
	}

	/**
	 * True when the attacker fires its main weapon at the defender: it has ammo and the main
	 * weapon can hit it. Otherwise the secondary weapon fires.
	 */
	private static boolean usesMainWeapon(Unit attacker, Unit defender) {
		return attacker.currentammo > 0 && getMainWeaponValue(attacker, defender) > 0;
	}

	public static float getAttackValue(Unit attacker, Unit defender) {
		if (usesMainWeapon(attacker, defender)) {
			return getMainWeaponValue(attacker, defender);
		}
		// Hidden units are hit by main weapons alone.
		if (defender.hidden && (defender.type == Unit.TYPE_SUBMARINE || defender.type == Unit.TYPE_GHOST)) {
			return 0;
		}
		return SUBWEAPON[attacker.type][defender.type];
	}

	/**
	 * Health the defender would lose now: the value x 10, scaled by the attacker's health and
	 * lowered by 10% per defence star of the defender's terrain. Aerial defenders take no cover.
	 */
	public static float getAttackDamage(Unit attacker, Unit defender, World world) {
		int defense = 0;
		if (!defender.aerial) {
			defense = world.map.maparray[defender.gridposx][defender.gridposy].defense;
		}
		return getAttackValue(attacker, defender) * 10 * (attacker.health / 100f) * (1 - defense / 10f);
	}

	public static void Attack(Unit attacker, Unit defender, World world, boolean counter, Assets assets) {
		int damage = (int) getAttackDamage(attacker, defender, world);
		if (usesMainWeapon(attacker, defender)) {
			attacker.currentammo--;
		}
		defender.health -= damage;
		world.explosions.add(new Explosion(defender.position.x, defender.position.y));
		assets.playSound(assets.explsmallSound, 1);

		if (defender.health <= 0) {
			defender.health = 0;
			assets.playSound(assets.explSound, 1);
			Player attackerplayer = world.getplayerbyteam(attacker.team);
			if (attackerplayer != null) attackerplayer.unitsdestroyed++;
			Player defenderplayer = world.getplayerbyteam(defender.team);
			if (defenderplayer != null) defenderplayer.unitslost++;
		} else if (counter && !defender.attackindirect
				&& Math.abs(defender.gridposx - attacker.gridposx) + Math.abs(defender.gridposy - attacker.gridposy) == 1
				&& getAttackValue(defender, attacker) > 0) {
			Attack(defender, attacker, world, false, assets);
		}
	}
}
