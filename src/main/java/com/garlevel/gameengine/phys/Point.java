package com.garlevel.gameengine.phys;

/**
 * One step of a path: a position and how long to wait before moving to it.
 */
public class Point {
	private int x;
	private int y;
	private int waitTime;

	public Point(int x, int y, int waitTime) {
		this.x = x;
		this.y = y;
		this.waitTime = waitTime;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWaitTime() {
		return waitTime;
	}

	public void setWaitTime(int waitTime) {
		this.waitTime = waitTime;
	}
}
