/*
 * Accumulates stateTime and raises angle from -90 by 200 per unit of deltaTime, clamped at 0,
 * which it reaches after 0.45.
 */
package com.nordanex.xwarsfree.game;

public class Clock extends GameObject {
	public float stateTime = 0;
	float width = 2;
	float height = 2;
	float deltasize = 0;
	float angle = -90;
	public Clock() {
		super(1,1,1,1);
	}
	public Clock(float posx, float posy) {
		super(posx,posy,1,1);
	}
	public void update(float deltaTime) {
		if (angle<0) angle += 200f*deltaTime;
		if (angle>0) angle = 0;
		stateTime += deltaTime;
	}


}
