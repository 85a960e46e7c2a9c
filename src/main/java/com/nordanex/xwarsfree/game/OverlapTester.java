package com.nordanex.xwarsfree.game;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * Touch tests: is a point inside a rectangle, edges included.
 */
public class OverlapTester {

	public static boolean pointInRectangle(Rectangle r, Vector3 p) {
		return pointInRectangle(r, p.x, p.y);
	}

	public static boolean pointInRectangle(Rectangle r, float x, float y) {
		return r.x <= x && r.x + r.width >= x && r.y <= y && r.y + r.height >= y;
	}
}
