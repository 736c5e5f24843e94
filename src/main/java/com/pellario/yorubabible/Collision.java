/*
 * Three static names for one inclusive point-in-rectangle test that the screens use for touches.
 */
package com.pellario.yorubabible;

import com.badlogic.gdx.math.Rectangle;

/**
 * Touch tests of the screens: is the point (x, y) inside the rectangle, edges included.
 */
public class Collision {

	public static boolean pointInRect(Rectangle r, float x, float y) {
		// Edges count as inside: for a rectangle at (0, 0) sized 10 by 10, (10, 10) is inside and
		// (10.1, 5) is not.
		return r.x <= x && x <= r.x + r.width && r.y <= y && y <= r.y + r.height;
	}

	/**
	 * Same test as pointInRect under another name; the same holds for pointInBounds.
	 */
	public static boolean overlaps(Rectangle r, float x, float y) {
		return pointInRect(r, x, y);
	}

	public static boolean pointInBounds(Rectangle r, float x, float y) {
		return pointInRect(r, x, y);
	}
}
