/*
 * Lets game code toggle, show and reload ads through a platform implementation.
 */
package com.nordanex.xwarsfree.game;

public interface ActionResolver {

    public void showAds(boolean show);
    void startInterstitial();
    void reloadAd();

}
