package com.garlevel.effectengine;

/**
 * A named rectangle of an EffectGroup, found with EffectUtil.findShape.
 */
public class ERect {
	private int x;
	private int y;
	private int height;

	ERect(int x, int y, int height) {
		this.x = x;
		this.y = y;
		this.height = height;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getHeight() {
		return height;
	}
}
