/*
 * Starts the real game on the headless backend and taps the main menu's buttons at the centres of
 * their bounds, then checks the menu's fields, the saved preferences or the screen that follows.
 * RecordingBatch captures one frame's draws so the badge and minimap checks can read them back.
 * countPlays swaps a sound for a counting proxy. Tests that need saved progress write a Savings
 * before starting the game so the menu loads it.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

/** The main menu's jobs: campaign and local choosers, credits, sound, links, saved progress. */
public class MenuJobsTest extends GameTestBase {

	/** Records what the menu draws in a frame. */
	static class RecordingBatch extends SpriteBatch {
		/**
		 * Regions in draw order for this frame. Only the five-argument draw overload is recorded.
		 */
		final ArrayList<TextureRegion> regions = new ArrayList<TextureRegion>();
		int minimapTiles = 0;

		@Override
		public void draw(TextureRegion region, float x, float y, float width, float height) {
			regions.add(region);
			// Draws sized exactly 10 by 10 are counted as minimap tiles.
			if (width == 10 && height == 10) minimapTiles++;
			super.draw(region, x, y, width, height);
		}
	}

	/** The game started to its menu, with the menu's first frame drawn, as before any tap. */
	static XWarsFree started() {
		XWarsFree game = startGame(new RecordingActionResolver());
		render(game, 0.05f);
		return game;
	}

	static MainMenuScreen menu(XWarsFree game) {
		return (MainMenuScreen) game.getScreen();
	}

	static void tapIn(MainMenuScreen m, Rectangle r) {
		// Bounds are in GUI coordinates, the same space tap() expects, so the centre is computed
		// directly from the rectangle.
		tap(m.inputProcessor, r.x + r.width / 2, r.y + r.height / 2);
	}

	/** A finger put down at GUI y0 and dragged to y1. */
	static void drag(MainMenuScreen m, float y0, float y1) {
		// Only touchDown and touchDragged are sent, with no touchUp. The finger stays down, and
		// creditsy follows y1 minus y0: a drag from 100 to 140 raises it by 40.
		touchX = 240;
		touchY = (int) (320 - y0);
		m.inputProcessor.touchDown(touchX, touchY, 0, 0);
		touchY = (int) (320 - y1);
		m.inputProcessor.touchDragged(touchX, touchY, 0);
	}

	static RecordingBatch oneFrame(MainMenuScreen m) {
		RecordingBatch batch = new RecordingBatch();
		// The fresh recorder replaces the screen's batcher, so it holds only this frame's draws.
		// It remains the screen's batcher afterwards.
		m.batcher = batch;
		m.render(0.05f);
		return batch;
	}

	/** The rank badge drawn in one frame, or null for none. */
	static TextureRegion badge(MainMenuScreen m) {
		TextureRegion found = null;
		for (TextureRegion r : oneFrame(m).regions) {
			// Badges are matched by identity against the three rank regions, and the assertion
			// fails if one frame draws two.
			if (r == m.assets.gamescreenranka || r == m.assets.gamescreenrankb || r == m.assets.gamescreenrankc) {
				assertNull("one badge per frame", found);
				found = r;
			}
		}
		return found;
	}

	/** Replaces one of the game's sounds with one that counts its plays. */
	static int[] countPlays(Sound[] slot) {
		final int[] plays = {0};
		// The proxy returns 0 from long-returning methods such as play and null from the rest, so
		// the game gets a sound id without any audio.
		slot[0] = (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] {Sound.class},
			(proxy, method, args) -> {
				if (method.getName().equals("play")) plays[0]++;
				return method.getReturnType() == long.class ? 0L : null;
			});
		return plays;
	}

	static MainMenuScreen openChooser(XWarsFree game, boolean campaign) {
		MainMenuScreen m = menu(game);
		tapIn(m, campaign ? m.campBounds : m.localBounds);
		// Half a second of frames lets the arrows slide to their resting x of 120 and 320.
		render(game, 0.5f); // the arrows slide in
		assertEquals(120, m.arrowpBounds.x, 0);
		assertEquals(320, m.arrownBounds.x, 0);
		return m;
	}

	// ---- jobs ----

	@Test
	public void campaignChooserBrowsesUnlockedMissionsAndStartsTheShownOne() {
		Savings saved = new Savings();
		// Ranks 3 and 1 for missions 1 and 2 unlock missions 1 to 3. The next arrow then cycles 2,
		// 3 and wraps to 1. Unranked mission 3 draws no badge, and rank 1 draws the rankc region.
		saved.ranks[0] = 3;
		saved.ranks[1] = 1;
		saved.save();
		XWarsFree game = started();
		MainMenuScreen m = openChooser(game, true);
		assertTrue(m.choosincampaign);
		assertEquals(1, m.mapaux.id);
		assertTrue("minimap drawn", oneFrame(m).minimapTiles > 0);
		assertSame(m.assets.gamescreenranka, badge(m));

		for (int expected : new int[] {2, 3, 1}) {
			tapIn(m, m.arrownBounds);
			assertEquals(expected, m.mission);
			assertEquals(expected, m.mapaux.id);
		}
		tapIn(m, m.arrowpBounds);
		assertEquals(3, m.mission);
		assertNull(badge(m));
		tapIn(m, m.arrowpBounds);
		assertEquals(2, m.mapaux.id);
		assertSame(m.assets.gamescreenrankc, badge(m));

		// The game screen must receive the very Map object the chooser showed.
		Map shown = m.mapaux;
		tapIn(m, m.missionBounds);
		GameScreen gs = (GameScreen) game.getScreen();
		assertTrue(gs.iscamp);
		assertSame(shown, gs.world.map);
		assertEquals(2, gs.world.map.id);
	}

	@Test
	public void localChooserBrowsesAllMapsSetsPlayersAndFogAndStartsWithThem() {
		XWarsFree game = started();
		MainMenuScreen m = openChooser(game, false);
		assertTrue(m.choosinlocalmul);
		// Every map can be browsed here: previous from map 1 wraps to 32, and next returns to 1.
		tapIn(m, m.arrowpBounds);
		assertEquals(32, m.mapaux.id);
		tapIn(m, m.arrownBounds);
		assertEquals(1, m.mapaux.id);

		Map map = m.mapaux;
		boolean firstAI = map.turns.get(0).isAI;
		tapIn(m, m.turns1Bounds);
		assertEquals(!firstAI, map.turns.get(0).isAI);
		// A start needs a human player. If flipping slot 1 left only computer players, tapping
		// slot 2 makes player 2 human.
		if (map.turns.stream().allMatch(p -> p.isAI)) tapIn(m, m.turns2Bounds); // keep a human to start
		boolean fog = map.fogofwar;
		tapIn(m, m.fogBounds);
		assertEquals(!fog, map.fogofwar);

		tapIn(m, m.missionBounds);
		GameScreen gs = (GameScreen) game.getScreen();
		assertFalse(gs.iscamp);
		// Player and fog choices are edits on the shown Map, and the game screen holds that same
		// object.
		assertSame(map, gs.world.map);
		assertEquals(!firstAI, gs.world.map.turns.get(0).isAI);
		assertEquals(!fog, gs.world.map.fogofwar);
	}

	@Test
	public void creditsOpenScrollFollowTheFingerAndClose() {
		XWarsFree game = started();
		MainMenuScreen m = menu(game);
		tapIn(m, m.aboutBounds);
		assertTrue(m.showingcredits);
		render(game, 1);
		// The credits scroll on their own, so after one second creditsy is past 10.
		assertTrue("auto-scroll", m.creditsy > 10);
		float before = m.creditsy;
		drag(m, 100, 140);
		assertEquals(before + 40, m.creditsy, 0.01f);
		tapIn(m, m.aboutBounds);
		assertFalse(m.showingcredits);
	}

	@Test
	public void soundSwitchedOffInTheMenuStaysOffAfterPauseAndRestart() {
		XWarsFree game = started();
		MainMenuScreen m = menu(game);
		tapIn(m, m.soundBounds);
		assertFalse(game.savings.soundEnabled);
		// The sound choice must still be off in a new game instance that reads the same
		// preferences after pause().
		game.pause();

		XWarsFree again = started();
		assertFalse(again.savings.soundEnabled);
		tapIn(menu(again), menu(again).soundBounds);
		assertTrue(again.savings.soundEnabled);
	}

	@Test
	public void rateFacebookAndTwitterButtonsOpenTheirLinks() {
		XWarsFree game = started();
		MainMenuScreen m = menu(game);
		tapIn(m, m.ratethegameBounds);
		tapIn(m, m.facebookBounds);
		tapIn(m, m.twitterBounds);
		assertEquals(3, openedURIs.size());
		// Three distinct links, one per button, each starting with http.
		assertEquals(3, new java.util.HashSet<String>(openedURIs).size());
		for (String uri : openedURIs) assertTrue(uri, uri.startsWith("http"));
	}

	@Test
	public void progressSavedOnPauseAndWindowCloseSurvivesRestart() {
		XWarsFree game = started();
		game.savings.ranks[0] = 2;
		game.savings.ranks[1] = 3;
		// missionspassed counts ranked missions from mission 1 up to the first rank of zero. Here
		// that is missions 1 and 2, giving 2, even though mission 4 has a rank.
		game.savings.ranks[3] = 1; // mission 3 not won: the gap stops the count
		game.pause(); // closing the window pauses, then disposes
		game.dispose();

		XWarsFree again = started();
		// The restarted game loads ranks equal element by element to what the closed game held.
		assertArrayEquals(game.savings.ranks, again.savings.ranks);
		assertEquals(2, again.savings.missionspassed);
	}

	// ---- rules the jobs rest on ----

	@Test
	public void campaignArrowsStayWithinUnlockedMissionsAndATapElsewhereLeaves() {
		XWarsFree none = started();
		MainMenuScreen m = openChooser(none, true);
		// With no saved ranks only mission 1 is open, so neither arrow moves off it.
		tapIn(m, m.arrownBounds);
		assertEquals(1, m.mission);
		tapIn(m, m.arrowpBounds);
		assertEquals(1, m.mission);

		Savings all = new Savings();
		// Rank 1 everywhere unlocks all missions. Previous from mission 1 wraps to 32, which draws
		// the rankc badge, and next wraps back to 1.
		java.util.Arrays.fill(all.ranks, 1);
		all.save();
		XWarsFree game = started();
		m = openChooser(game, true);
		tapIn(m, m.arrowpBounds);
		assertEquals(32, m.mission);
		assertEquals(32, m.mapaux.id);
		assertSame(m.assets.gamescreenrankc, badge(m));
		tapIn(m, m.arrownBounds);
		assertEquals(1, m.mission);

		tap(m.inputProcessor, 240, 250); // empty menu area
		assertFalse(m.choosincampaign);
		// Leaving the chooser slides the arrows back off screen to -40 and 520, and the menu
		// screen stays.
		render(game, 0.5f);
		assertEquals(-40, m.arrowpBounds.x, 0);
		assertEquals(520, m.arrownBounds.x, 0);
		assertSame(MainMenuScreen.class, game.getScreen().getClass());
	}

	@Test
	public void localStartWithNoHumanIsRefusedAndChoicesDoNotLeakIntoFreshMaps() {
		XWarsFree game = started();
		// The error sound becomes a counting proxy, so the refused start is seen as exactly one
		// play.
		Sound[] slot = {null};
		int[] errors = countPlays(slot);
		game.assets.errorSound = slot[0];
		MainMenuScreen m = openChooser(game, false);
		// A separately built map 1 supplies the defaults that the chooser's map is compared with
		// later.
		Map original = new Map(1);
		Rectangle[] slots = {m.turns1Bounds, m.turns2Bounds, m.turns3Bounds, m.turns4Bounds};
		// Every human among the first four slots is flipped to computer, leaving no human, and
		// then fog is toggled.
		for (int i = 0; i < m.mapaux.turns.size() && i < 4; i++) {
			if (!m.mapaux.turns.get(i).isAI) tapIn(m, slots[i]);
		}
		tapIn(m, m.fogBounds);

		tapIn(m, m.missionBounds);
		assertEquals(1, errors[0]);
		assertTrue(game.getScreen() instanceof MainMenuScreen);
		assertTrue(m.choosinlocalmul);

		// Moving away and back builds map 1 again, so the edited players and fog must not return.
		tapIn(m, m.arrownBounds);
		tapIn(m, m.arrowpBounds);
		assertEquals(1, m.mapaux.id);
		assertEquals(original.fogofwar, m.mapaux.fogofwar);
		for (int i = 0; i < original.turns.size(); i++) {
			assertEquals(original.turns.get(i).isAI, m.mapaux.turns.get(i).isAI);
		}
	}

	@Test
	public void everyMapIdGivesFreshPlayersAndFog() {
		// For each id from 1 to 32, changing players and fog on one Map must leave a second Map
		// with the same id untouched. Each Map gets its own player list and player objects, and
		// the fog setting is re-read per instance.
		for (int id = 1; id <= 32; id++) {
			Map first = new Map(id);
			assertFalse("map " + id + " has players", first.turns.isEmpty());
			boolean[] ai = new boolean[first.turns.size()];
			for (int i = 0; i < ai.length; i++) {
				ai[i] = first.turns.get(i).isAI;
				first.turns.get(i).isAI = !ai[i];
			}
			boolean fog = first.fogofwar;
			first.fogofwar = !fog;

			Map fresh = new Map(id);
			assertEquals(id, fresh.id);
			assertEquals(fog, fresh.fogofwar);
			assertNotSame(first.turns, fresh.turns);
			for (int i = 0; i < ai.length; i++) {
				assertNotSame(first.turns.get(i), fresh.turns.get(i));
				assertEquals("map " + id + " player " + i, ai[i], fresh.turns.get(i).isAI);
			}
		}
	}

	@Test
	public void creditsBlockTheChoosersWrapAtBothEndsAndRestartFromTheBottom() {
		XWarsFree game = started();
		MainMenuScreen m = menu(game);
		// While the credits show, the campaign and local buttons do nothing, but the side icons
		// still open links.
		tapIn(m, m.aboutBounds);
		tapIn(m, m.campBounds);
		assertFalse(m.choosincampaign);
		tapIn(m, m.localBounds);
		assertFalse(m.choosinlocalmul);
		tapIn(m, m.facebookBounds);
		assertEquals(1, openedURIs.size()); // side icons still answer

		// Dragging down by 50 pulls the scroll below its start. The next frame sets it to 1200,
		// and the frame after treats that as past the end and starts again near 0.
		drag(m, 200, 150); // pulled below the start
		m.render(0.05f);
		assertEquals(1200, m.creditsy, 0.01f);
		m.render(0.05f);
		assertTrue("past the end starts over", m.creditsy < 10);

		render(game, 1);
		// Closing and reopening the credits restarts them at creditsy 0.
		tapIn(m, m.aboutBounds);
		tapIn(m, m.aboutBounds);
		assertTrue(m.showingcredits);
		assertEquals(0, m.creditsy, 0);
	}

	@Test
	public void savingsRules() {
		// A Savings that was never saved loads with sound on and every rank 0, so missionspassed
		// is 0.
		Savings fresh = new Savings();
		fresh.load();
		assertTrue(fresh.soundEnabled);
		assertArrayEquals(new int[Savings.NUM_MISSIONS], fresh.ranks);
		fresh.updamissionspassed();
		assertEquals(0, fresh.missionspassed);

		Savings s = new Savings();
		s.ranks[1] = 3; // mission 1 missing: nothing counts
		s.updamissionspassed();
		assertEquals(0, s.missionspassed);
		// With every rank set, all 32 missions count.
		java.util.Arrays.fill(s.ranks, 2);
		s.updamissionspassed();
		assertEquals(32, s.missionspassed);
		s.soundEnabled = false;
		s.save();

		Savings loaded = new Savings();
		loaded.load();
		assertFalse(loaded.soundEnabled);
		assertArrayEquals(s.ranks, loaded.ranks);
	}

	@Test
	public void pauseWhileStillLoadingSavesProgress() {
		// create() runs without any loading frame being rendered, and pause() must still write the
		// ranks.
		XWarsFree game = new XWarsFree(new RecordingActionResolver());
		game.create();
		game.savings.ranks[0] = 1;
		game.pause(); // before the music is loaded
		Savings loaded = new Savings();
		loaded.load();
		assertEquals(1, loaded.ranks[0]);
	}
}
