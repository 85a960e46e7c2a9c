package com.nordanex.xwarsfree.game;

import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builds small boards for the game screen and plays them through its input processor. A board is
 * map 1 with its cells, units and players replaced, so tests do not depend on the shipped maps.
 * Cells are given as (i, j) with j counted from the top row, as in the map strings.
 */
abstract class GameBoard extends GameTestBase {
	static final int BLUE = World.TEAM_BLUE, GREEN = World.TEAM_GREEN, RED = World.TEAM_RED;

	RecordingActionResolver ar;
	XWarsFree game;
	GameScreen screen;
	World world;

	static Player human(int team) { return new Player(team, false, team == RED ? Player.CHAR_RED1 : Player.CHAR_BLUE1); }
	static Player cpu(int team) { return new Player(team, true, Player.CHAR_RED1); }

	/** A width x height board of roads (defence 0, cost 1 for land), Blue human against Red computer. */
	static Map roads(int width, int height) {
		Map m = new Map(1);
		m.width = width;
		m.height = height;
		m.maparray = new TerrainNode[width][height];
		for (int j = 0; j < height; j++)
			for (int i = 0; i < width; i++)
				m.maparray[i][j] = new TerrainNode(i, j, '-');
		m.smapu = repeat('.', width * height);
		m.smaput = repeat('0', width * height);
		m.smapt = repeat('0', width * height);
		m.turns = new ArrayList<Player>(Arrays.asList(human(BLUE), cpu(RED)));
		m.chartexts = new ArrayList<CharText>();
		m.fogofwar = false;
		return m;
	}

	static Map roads() { return roads(12, 8); }

	static void players(Map m, Player... p) { m.turns = new ArrayList<Player>(Arrays.asList(p)); }

	/** Puts terrain (or a building, with its owner) on a cell, using the map characters. */
	static void cell(Map m, int i, int j, char terrain, int team) {
		m.maparray[i][j] = new TerrainNode(i, j, terrain);
		m.smapt = put(m.smapt, m, i, j, Character.forDigit(team, 10));
	}

	/** Puts a unit on a cell, by its map character (i infantry, t tank, O bomber, ...). */
	static void unit(Map m, char kind, int team, int i, int j) {
		m.smapu = put(m.smapu, m, i, j, kind);
		m.smaput = put(m.smaput, m, i, j, Character.forDigit(team, 10));
	}

	private static String put(String s, Map m, int i, int j, char c) {
		StringBuilder b = new StringBuilder(s);
		b.setCharAt(j * m.width + i, c);
		return b.toString();
	}

	private static String repeat(char c, int n) {
		char[] a = new char[n];
		Arrays.fill(a, c);
		return new String(a);
	}

	/** Starts the game to the menu and joins the map as the menu does; the turn banner shows. */
	GameScreen open(Map m, boolean campaign) {
		ar = new RecordingActionResolver();
		game = startGame(ar);
		screen = new GameScreen(game, ar, m, campaign);
		game.setScreen(screen);
		world = screen.world;
		render(game, 0.1f);
		return screen;
	}

	/** Taps the turn banner away and lets it fade, which starts the turn. */
	void beginTurn() {
		tap(screen.inputProcessor, 240, 160);
		render(game, 1.2f);
	}

	Unit unitAt(int i, int j) { return world.getUnitFromGridPos(i, j); }

	Building buildingAt(int i, int j) { return screen.getBuildingFromTerrain(world.map.maparray[i][j]); }

	TerrainNode node(int i, int j) { return world.map.maparray[i][j]; }

	/** A tap on the centre of a map cell. */
	void tapCell(int i, int j) {
		Rectangle r = world.map.maparray[i][j].bounds;
		tapWorld(r.x + 0.5f, r.y + 0.5f);
	}

	/** A tap on the centre of a button, whose bounds are in world units. */
	void tapButton(Rectangle r) { tapWorld(r.x + r.width / 2, r.y + r.height / 2); }

	void tapWorld(float wx, float wy) {
		float x = screen.guiCam.position.x + (wx - screen.renderer.cam.position.x) * 40;
		float y = screen.guiCam.position.y + (wy - screen.renderer.cam.position.y) * 40;
		tap(screen.inputProcessor, x, y);
	}

	static boolean shown(Rectangle button) { return button.x != -20; }

	/** Selects a unit, taps its attack button, then taps the target. */
	void attack(int i, int j, int ti, int tj) {
		tapCell(i, j);
		tapButton(world.attkBounds);
		tapCell(ti, tj);
	}

	/** Selects a unit, taps its move button, taps the destination and lets it walk there. */
	void move(int i, int j, int ti, int tj) {
		tapCell(i, j);
		tapButton(world.moveBounds);
		tapCell(ti, tj);
		render(game, 1);
	}

	/** Taps an empty cell, then its end turn button. */
	void endTurn(int emptyI, int emptyJ) {
		tapCell(emptyI, emptyJ);
		tapButton(world.endturnBounds);
	}
}
