package com.nordanex.xwarsfree.game;

// TEMPORARY SKELETON
public class UnitAttackValues {
	public static float getAttackValue(Unit attacker, Unit defender) { return 0; }
	public static float getAttackDamage(Unit attacker, Unit defender, World world) { return 0; }
	public static void Attack(Unit attacker, Unit defender, World world, boolean counter, Assets assets) { }
}
