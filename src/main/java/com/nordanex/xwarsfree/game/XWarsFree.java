/*
 * libGDX entry point: it loads saved data and the loading screen's assets, then switches to a
 * LoadingScreen, and saves again whenever the app pauses.
 */
package com.nordanex.xwarsfree.game;

import com.badlogic.gdx.Game;

public class XWarsFree extends Game {

	public Savings savings=new Savings();
	
	public Assets assets=new Assets(savings);
	
	public ActionResolver ar=null;
	
	public XWarsFree(ActionResolver ar) {
	    this.ar = ar;
	}

    @Override
    public void create() {
    		this.savings.load();
    		this.assets.loadloadingsc();
        setScreen(new LoadingScreen(this,ar));
    }

    @Override
    public void dispose() {
        super.dispose();
        // libGDX Game.dispose only hides the current screen, so the screen is disposed here
        // explicitly.
        this.getScreen().dispose();
    }

    @Override
    public void pause() {
    		this.savings.save();
    		this.assets.pauseMusic(assets.musicgameover);
    		this.assets.pauseMusic(assets.musiclevelend);
    		this.assets.pauseMusic(assets.musicmainmenu);
    		this.assets.pauseMusic(assets.musicmap);
    }

}
