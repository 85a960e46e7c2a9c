/*
 * Holds a 0.5 by 0.5 object at a position and accumulates stateTime each update; EXPLODIN_TIME is
 * a 0.9 duration constant.
 */
package com.nordanex.xwarsfree.game;

public class Explosion extends GameObject {
	public  static final float EXPLODIN_TIME = 0.9f;
	public float stateTime = 0;
	float width = 0.5f;
	float height = 0.5f;
	public Explosion(float posx, float posy) {
		super(posx,posy,0.5f,0.5f);
	}
	
	public void update(float deltaTime) {
		stateTime += deltaTime;
	}


}
