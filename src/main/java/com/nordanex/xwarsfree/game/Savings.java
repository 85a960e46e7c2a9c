package com.nordanex.xwarsfree.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The player's progress and settings, kept in the platform's preferences between runs.
 */
public class Savings {
	public static final String PREFERENCES_NAME = "xwarsfree";
	public static final int NUM_MISSIONS = 32;

	public boolean soundEnabled = true;
	/**
	 * Best rank of each campaign mission, indexed by map id - 1: 0 none, 1 C, 2 B, 3 A.
	 */
	public int[] ranks = new int[NUM_MISSIONS];
	/**
	 * How many missions in a row, counted from mission 1, have a rank.
	 */
	public int missionspassed = 0;

	public void load() {
		Preferences prefs = Gdx.app.getPreferences(PREFERENCES_NAME);
		soundEnabled = prefs.getBoolean("soundEnabled", soundEnabled);
		for (int i = 0; i < NUM_MISSIONS; i++) {
			ranks[i] = prefs.getInteger("rank" + (i + 1), ranks[i]);
		}
	}

	public void save() {
		Preferences prefs = Gdx.app.getPreferences(PREFERENCES_NAME);
		prefs.putBoolean("soundEnabled", soundEnabled);
		for (int i = 0; i < NUM_MISSIONS; i++) {
			prefs.putInteger("rank" + (i + 1), ranks[i]);
		}
		prefs.flush();
	}

	public void updamissionspassed() {
		missionspassed = 0;
		while (missionspassed < NUM_MISSIONS && ranks[missionspassed] > 0) {
			missionspassed++;
		}
	}
}
