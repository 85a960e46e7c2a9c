/*
 * Keeps one lazily created instance that loads the strings bundle and returns its text for a key;
 * callers reach it only through getInstance.
 */
package com.nordanex.xwarsfree.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;

/**
 * Every text the game shows, read from the strings bundle data/strings.properties.
 */
public class LanguagesManager {
	private static LanguagesManager instance = null;

	private final I18NBundle bundle;

	private LanguagesManager() {
		// Loads through Gdx.files, so the first getInstance call needs a started application.
		bundle = I18NBundle.createBundle(Gdx.files.internal("data/strings"));
	}

	public static LanguagesManager getInstance() {
		if (instance == null) {
			instance = new LanguagesManager();
		}
		return instance;
	}

	public String getString(String key) {
		return bundle.get(key);
	}
}
