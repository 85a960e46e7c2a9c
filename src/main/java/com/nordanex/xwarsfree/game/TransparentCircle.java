/*
 * Ring that grows from zero width by 1.5 per unit of deltaTime and fades from 0.6 alpha by 0.4,
 * reaching zero alpha at width 2.25.
 */
package com.nordanex.xwarsfree.game;

public class TransparentCircle extends GameObject {
	static final float ALPHADELTA = 0.4f;
	static final float SIZEDELTA = 1.5f;
	float width = 0;
	float height = 0;
	float stateTime = 0;
	float alpha = 0.6f;

	public TransparentCircle(float x, float y) {
		super(x, y, 0, 0);
	}
	
	public void update(float deltaTime) {
		stateTime += deltaTime;
		alpha -= ALPHADELTA * deltaTime;
		width += SIZEDELTA * deltaTime;
		height = width;
	}


}
