/*
 * Start-up screen for libGDX. Each render draws the loading background first and then runs update.
 * Update advances a clock, and once it passes 0.5 it loads all assets and replaces itself with the
 * main menu. Drawing before updating puts the background on screen before the blocking asset load.
 * Pausing writes the savings.
 */
package com.nordanex.xwarsfree.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class LoadingScreen implements Screen {
	Clock clock = new Clock();
	XWarsFree game;
	Savings savings = null;
	Assets assets = null;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Vector3 touchPoint;
	ActionResolver ar = null;
	
	public LoadingScreen(XWarsFree game, ActionResolver ar) {
		this.game = game;
		this.ar = ar;
		savings = game.savings;
		assets = game.assets;
		
		// A 480 by 320 viewport centred on (240, 160) maps world coordinates 0–480 and 0–320 to
		// the screen, matching the background drawn at (0, 0).
		guiCam = new OrthographicCamera(480, 320);
		guiCam.position.set(240, 160, 0);
		batcher = new SpriteBatch();
		touchPoint = new Vector3();
	}

	public void update(float deltaTime) {
		clock.update(deltaTime);
		if (clock.stateTime>0.5f) {
			// Assets must be loaded before the main menu is created, since that screen is built
			// right after.
			assets.load();
			game.setScreen(new MainMenuScreen(game,ar));
		}
		
		
	}
	
	public void draw(float deltaTime) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.begin();
		batcher.draw(assets.loadingbackground, 0, 0, 480, 320);
		batcher.end();			
	}
	
	@Override
	public void render(float delta) {
		draw(delta);
		update(delta);
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {
		// A hidden screen is never shown again: every switch makes a new one.
		batcher.dispose();
	}

	@Override
	public void pause() {
		savings.save();
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

}
