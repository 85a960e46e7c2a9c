/*
 * Loads each of the 32 missions into a real game screen and checks its setup. The terrain string
 * must hold one character per cell, and the teams speaking in the start and end dialogue must be
 * exactly the playing teams. One player is human and moves first, each commander belongs to its
 * team and owns an HQ, and every unit belongs to a playing team and stands on a cell it can enter.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.TreeSet;

public class RulesMapTest extends GameTestBase {

	/**
	 * Every mission builds a game whose sides are the colours that speak in its dialogue, one of
	 * them human and moving first, each with an HQ, and every unit belonging to a side.
	 */
	@Test
	public void everyMissionBuildsAGameOfItsSpeakingSides() {
		XWarsFree game = startGame(new RecordingActionResolver());
		for (int id = 1; id <= 32; id++) {
			GameScreen screen = new GameScreen(game, game.ar, new Map(id), true);
			game.setScreen(screen);
			World world = screen.world;
			assertEquals(world.map.width * world.map.height, world.map.smapu.length());

			TreeSet<Integer> speakers = new TreeSet<Integer>();
			for (CharText t : CharTextHandler.charTextsStart(id)) speakers.add(t.team);
			for (CharText t : CharTextHandler.charTextsEnd(id)) speakers.add(t.team);
			TreeSet<Integer> sides = new TreeSet<Integer>();
			int humans = 0;
			for (Player p : world.map.turns) {
				sides.add(p.team);
				if (!p.isAI) humans++;
				// Building a CharText from the player's character yields the team that character
				// speaks for, which must match the player's own.
				assertEquals("map " + id + " commander", p.team, new CharText("", p.cha).team);
				assertNotNull("map " + id + " HQ of " + p.team, hq(world, p.team));
			}
			assertEquals("map " + id, speakers, sides);
			assertEquals("map " + id, 1, humans);
			assertFalse(world.map.turns.get(0).isAI);
			for (Unit u : world.units) {
				assertNotNull("map " + id + " unit team " + u.team, world.getplayerbyteam(u.team));
				assertTrue("map " + id + " unit on impassable cell", passable(u, world.map.maparray[u.gridposx][u.gridposy]));
			}
		}
	}

	static Building hq(World world, int team) {
		for (Building b : world.buildings) if (b.type == TerrainNode.TYPE_HQ && b.team == team) return b;
		return null;
	}

	static boolean passable(Unit u, TerrainNode tn) {
		int[] costs = {tn.movecost_infantry, tn.movecost_bazooka, tn.movecost_tyres, tn.movecost_tracks, tn.movecost_sea, tn.movecost_air};
		// The cost array follows the movement-kind order, so movintype indexes it directly; a cost
		// of 10 or more counts as closed.
		return costs[u.movintype] < 10;
	}
}
