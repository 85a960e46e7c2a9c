package com.nordanex.xwarsfree.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a desktop window of the GUI's 480x320 shape.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Turn-Based Strategy Game");
		config.setWindowedMode(960, 640);
		new Lwjgl3Application(new XWarsFree(new DesktopActionResolver()), config);
	}
}
