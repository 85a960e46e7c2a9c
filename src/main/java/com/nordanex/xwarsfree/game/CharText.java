/*
 * Keeps a text together with a character index and derives the team from Player's CHAR_ ranges:
 * 0–4 blue, 5–10 green, 11–18 red, 19 and above yellow.
 */
package com.nordanex.xwarsfree.game;

public class CharText {
	String text = "";
	int charac = Player.CHAR_BLUE1;
	int team = 0;
	public CharText(String text, int charac) {
		this.text = text;
		this.charac = charac;
		if (charac<Player.CHAR_GREEN1) {
			team = World.TEAM_BLUE;
		} else if (charac<Player.CHAR_RED1) {
			team = World.TEAM_GREEN;
		} else if (charac<Player.CHAR_YELLOW1) {
			team = World.TEAM_RED;
		} else {
			team = World.TEAM_YELLOW;
		}
	}

}
