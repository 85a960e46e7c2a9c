/*
 * Checks the camera: drags pan it inside the map without selecting anything, the computer's turn
 * follows its units and then returns to the human side, and the end screen drifts it between
 * margins.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector3;

import org.junit.Test;

public class GameCameraTest extends GameBoard {

	Vector3 cam() { return screen.renderer.cam.position; }

	/**
	 * Turns y-up GUI points into y-down screen points on a 320-pixel-high screen, then sends down,
	 * drag and up as one gesture.
	 */
	void drag(float fromX, float fromY, float toX, float toY) {
		touchX = (int) fromX;
		touchY = (int) (320 - fromY);
		screen.inputProcessor.touchDown(touchX, touchY, 0, 0);
		touchX = (int) toX;
		touchY = (int) (320 - toY);
		screen.inputProcessor.touchDragged(touchX, touchY, 0);
		screen.inputProcessor.touchUp(touchX, touchY, 0, 0);
	}

	@Test
	public void draggingMovesTheCameraWithinTheMapAndIsNotATap() {
		Map m = roads(20, 12);
		unit(m, 'i', BLUE, 1, 10);
		open(m, false);
		beginTurn();
		// The view spans 12 x 8 world units at 40 pixels each, so its centre starts at 6, 4.
		assertEquals(6, cam().x, 0);
		assertEquals(4, cam().y, 0);

		drag(240, 160, 160, 120);
		// Moving the finger 80 px left and 40 px down shifts the camera 2 units right and 1 up.
		assertEquals(8, cam().x, 0.01f);
		assertEquals(5, cam().y, 0.01f);
		assertEquals(0, world.issomethingselected);

		drag(400, 40, 0, 300); // the map follows the finger, held at its edges
		// A 400 px drag asks for 10 units, so x stops at 14, the map width of 20 less half the
		// view.
		assertEquals(14, cam().x, 0.01f);
		assertEquals(4, cam().y, 0.01f);
		drag(0, 300, 400, 40);
		assertEquals(6, cam().x, 0.01f);
		assertEquals(9.5f, cam().y, 0.01f);
	}

	@Test
	public void theCameraFollowsTheComputersUnitAndReturnsToTheHumansHQ() {
		Map m = roads(20, 12);
		cell(m, 1, 10, 'H', BLUE);
		unit(m, 'i', BLUE, 1, 10);
		unit(m, 't', RED, 18, 1);
		open(m, false);
		beginTurn();
		Player blue = world.currentturnplayer;

		endTurn(4, 6);
		float maxX = 0, maxY = 0;
		for (int i = 0; i < 400 && world.currentturnplayer != blue; i++) {
			render(game, 0.05f);
			maxX = Math.max(maxX, cam().x);
			maxY = Math.max(maxY, cam().y);
		}
		assertSame(blue, world.currentturnplayer);
		assertTrue("x " + maxX, maxX > 12);
		assertTrue("y " + maxY, maxY > 6);
		render(game, 2);
		assertEquals(6, cam().x, 0.5f);
		assertEquals(4, cam().y, 0.5f);
	}

	@Test
	public void onAnEndScreenTheCameraDriftsAndBouncesInsideTheMargins() {
		Map m = roads(20, 12);
		unit(m, 'i', BLUE, 1, 10);
		unit(m, 'i', RED, 18, 1);
		open(m, false);
		beginTurn();
		world.removeplayer(RED);
		float maxX = 0, maxY = 0;
		for (int i = 0; i < 200; i++) {
			render(game, 0.05f);
			maxX = Math.max(maxX, cam().x);
			maxY = Math.max(maxY, cam().y);
			assertTrue(cam().x >= 6 && cam().x <= 14);
			assertTrue(cam().y >= 4 && cam().y <= 8);
		}
		assertEquals(GameScreen.GAME_LEVELEND, screen.state);
		assertTrue(maxX > 13.5f);
		assertTrue(maxY > 7.5f);
		assertTrue(cam().x < maxX - 1); // turned back at the right margin
	}
}
