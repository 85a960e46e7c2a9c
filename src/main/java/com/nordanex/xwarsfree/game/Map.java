package com.nordanex.xwarsfree.game;

import java.util.ArrayList;

// TEMPORARY SKELETON: to be replaced by the full 32 maps.
public class Map {
	int id;
	int width = 12;
	int height = 8;
	TerrainNode[][] maparray;
	String smapu;
	String smaput;
	String smapt;
	ArrayList<Player> turns = new ArrayList<Player>();
	ArrayList<CharText> chartexts = new ArrayList<CharText>();
	boolean fogofwar = false;

	public Map(int id) {
		this.id = id;
		String t = "H.........H." + "............" + "............" + "............" + "............" + "............" + "............" + "............";
		smapu =    ".i........i." + "............" + "............" + "............" + "............" + "............" + "............" + "............";
		smaput =   "010000000040" + "000000000000" + "000000000000" + "000000000000" + "000000000000" + "000000000000" + "000000000000" + "000000000000";
		smapt =    "100000000040" + "000000000000" + "000000000000" + "000000000000" + "000000000000" + "000000000000" + "000000000000" + "000000000000";
		maparray = new TerrainNode[width][height];
		for (int j = 0; j < height; j++) {
			for (int i = 0; i < width; i++) {
				maparray[i][j] = new TerrainNode(i, j, t.charAt(j * width + i));
			}
		}
		turns.add(new Player(1, false, Player.CHAR_BLUE1));
		turns.add(new Player(4, true, Player.CHAR_RED1));
	}
}
