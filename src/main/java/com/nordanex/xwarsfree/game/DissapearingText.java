/*
 * Floating label that rises 1 and loses 2 alpha per unit of deltaTime, so alpha reaches zero after
 * 0.5. Alpha is not clamped and turns negative if updates continue.
 */
package com.nordanex.xwarsfree.game;

public class DissapearingText extends GameObject {
	public static final int TYPE_TRAP = 0;
	public static final int TYPE_SUPPLY = 1;
	public static final int TYPE_REPAIR = 2;
	public static final int TYPE_CAP = 3;
	public float stateTime = 0;
	int type = TYPE_TRAP;
	float width = 1.5f;
	float height = 0.5f;
	float alpha = 1;
	
	public DissapearingText(float posx, float posy, int type) {
		super(posx,posy,1.5f,0.5f);
		this.type = type;
	}
	
	public void update(float deltaTime) {
		alpha -= 2f*deltaTime;
		position.y += 1f*deltaTime;
		stateTime += deltaTime;
	}


}
