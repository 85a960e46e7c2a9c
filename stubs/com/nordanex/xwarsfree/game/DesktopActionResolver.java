package com.nordanex.xwarsfree.game;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the platform's ad service: the desktop build has no ad network, so each request is
 * only logged and nothing is shown.
 */
public class DesktopActionResolver implements ActionResolver {

	@Override
	public void showAds(boolean show) {
		Gdx.app.log("Ads", "showAds(" + show + ") requested");
	}

	@Override
	public void startInterstitial() {
		Gdx.app.log("Ads", "startInterstitial requested");
	}

	@Override
	public void reloadAd() {
		Gdx.app.log("Ads", "reloadAd requested");
	}
}
