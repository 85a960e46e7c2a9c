/*
 * Shared setup for the game tests: one headless application per JVM with faked GL, graphics, input
 * and network, a cleared preferences store before each test, and helpers that start the game, send
 * taps and advance frames. Taps are written to static fields that the mock input reads back. As a
 * result, a screen sees the same position through its processor arguments and through Gdx.input.
 */
package com.nordanex.xwarsfree.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;

import org.junit.Before;
import org.junit.BeforeClass;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;

/**
 * Runs the game's own classes on libGDX's headless backend: files, preferences and audio are the
 * backend's, OpenGL calls go nowhere, the GUI is 480x320 and taps are given in GUI pixels.
 */
public abstract class GameTestBase {
	/**
	 * These hold the last touch in screen pixels, y down. The mock input returns them, so code
	 * that polls Gdx.input sees the tap just sent.
	 */
	static int touchX, touchY;
	/**
	 * Every URI passed to Gdx.net.openURI since the last clearSavedData, in order.
	 */
	static final ArrayList<String> openedURIs = new ArrayList<String>();

	/** Ad requests the game made, in order. */
	static class RecordingActionResolver implements ActionResolver {
		final ArrayList<String> calls = new ArrayList<String>();
		public void showAds(boolean show) { calls.add("showAds"); }
		public void startInterstitial() { calls.add("startInterstitial"); }
		public void reloadAd() { calls.add("reloadAd"); }
	}

	@BeforeClass
	public static void startBackend() {
		// The application is created once, and later test classes in the same JVM reuse it. The
		// overrides below are reassigned on every call.
		if (Gdx.app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.preferencesDirectory = ".xwarsfree-test-prefs/";
			config.updatesPerSecond = -1;
			// The backend hosts only an empty listener, so the game's frames come solely from
			// render() calls in the tests.
			new HeadlessApplication(new ApplicationAdapter() {}, config);
		}
		// The GL proxy answers every call: ints return 1, booleans false, strings empty, and
		// anything else null.
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
			(proxy, method, args) -> {
				String name = method.getName();
				// Status queries on shaders and programs get 1, which is GL_TRUE, so compiling and
				// linking report success. Active uniform and attribute counts get 0, so there is
				// nothing to enumerate.
				if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) && args[2] instanceof IntBuffer) {
					int pname = (Integer) args[1];
					((IntBuffer) args[2]).put(0, pname == GL20.GL_ACTIVE_UNIFORMS || pname == GL20.GL_ACTIVE_ATTRIBUTES ? 0 : 1);
				}
				Class<?> type = method.getReturnType();
				if (type == int.class) return 1;
				if (type == boolean.class) return false;
				if (type == String.class) return "";
				return null;
			});
		// A fixed 480x320 size matches the GUI space that tap() converts from.
		Gdx.graphics = new MockGraphics() {
			@Override public int getWidth() { return 480; }
			@Override public int getHeight() { return 320; }
			@Override public int getBackBufferWidth() { return 480; }
			@Override public int getBackBufferHeight() { return 320; }
		};
		Gdx.input = new MockInput() {
			@Override public int getX() { return touchX; }
			@Override public int getY() { return touchY; }
		};
		Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[] {Net.class},
			(proxy, method, args) -> {
				if (method.getName().equals("openURI")) openedURIs.add((String) args[0]);
				return method.getReturnType() == boolean.class ? true : null;
			});
	}

	@Before
	public void clearSavedData() {
		// Clearing and flushing the preferences gives each test a first-launch state, so saved
		// ranks or sound choices from an earlier test cannot carry over.
		Gdx.app.getPreferences(Savings.PREFERENCES_NAME).clear();
		Gdx.app.getPreferences(Savings.PREFERENCES_NAME).flush();
		openedURIs.clear();
	}

	/** Starts the game as the launcher does, through the loading screen to the main menu. */
	static XWarsFree startGame(ActionResolver ar) {
		XWarsFree game = new XWarsFree(ar);
		game.create();
		// The loading screen is rendered in 0.1-second frames until it replaces itself with
		// another screen.
		while (game.getScreen() instanceof LoadingScreen) {
			game.getScreen().render(0.1f);
		}
		return game;
	}

	/** A tap at GUI pixel (x, y), y up, as the player's finger gives it. */
	static void tap(InputProcessor processor, float x, float y) {
		touchX = (int) x;
		// GUI y counts up from the bottom and screen y counts down. For example, a GUI y of 220
		// becomes screen row 100.
		touchY = (int) (320 - y);
		processor.touchDown(touchX, touchY, 0, 0);
		processor.touchUp(touchX, touchY, 0, 0);
	}

	static void render(XWarsFree game, float seconds) {
		// Frames advance in fixed 0.05-second steps. A duration of 0.05 or less above zero gives
		// one frame, render(game, 1) gives about twenty, and zero or less gives none.
		for (float t = 0; t < seconds; t += 0.05f) {
			game.getScreen().render(0.05f);
		}
	}
}
