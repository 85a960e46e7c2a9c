/*
 * Holds one side's team, money, AI flag, character index and end-of-map counters. The CHAR_
 * constants form contiguous colour ranges, which CharText reads as team boundaries.
 */
package com.nordanex.xwarsfree.game;

public class Player {
	/**
	 * Keep each colour's block contiguous and in this order: CharText uses CHAR_GREEN1, CHAR_RED1
	 * and CHAR_YELLOW1 as range limits, so inserting a value shifts later characters into other
	 * teams.
	 */
	public static final int CHAR_BLUE1 = 0;
	public static final int CHAR_BLUE2 = 1;
	public static final int CHAR_BLUE3 = 2;
	public static final int CHAR_BLUE4 = 3;
	public static final int CHAR_BLUE5 = 4;
	public static final int CHAR_GREEN1 = 5;
	public static final int CHAR_GREEN2 = 6;
	public static final int CHAR_GREEN3 = 7;
	public static final int CHAR_GREEN4 = 8;
	public static final int CHAR_GREEN5 = 9;
	public static final int CHAR_GREEN6 = 10;
	public static final int CHAR_RED1 = 11;
	public static final int CHAR_RED2 = 12;
	public static final int CHAR_RED3 = 13;
	public static final int CHAR_RED4 = 14;
	public static final int CHAR_RED5 = 15;
	public static final int CHAR_RED6 = 16;
	public static final int CHAR_RED7 = 17;
	public static final int CHAR_RED8 = 18;
	public static final int CHAR_YELLOW1 = 19;
	public static final int CHAR_YELLOW2 = 20;
	public static final int CHAR_YELLOW3 = 21;
	public static final int CHAR_YELLOW4 = 22;
	int team = 1;
	int money = 0;
	int cha = 0; // character view
	boolean isAI=false;
	// Battle data for end of map statistics
	float unitslost = 0;
	float unitsbuilt = 0;
	float unitsdestroyed = 0;
	
	public Player(int team, boolean isAI, int cha) {
		this.team = team;
		this.isAI = isAI;
		this.cha = cha;
	}
}
