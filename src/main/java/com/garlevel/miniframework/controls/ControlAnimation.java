package com.garlevel.miniframework.controls;

/**
 * Intro or outro of a control: slide from/to off screen (top, bottom, left, right) or zoom, over
 * a number of painted frames; an outro starts hold frames after event 0.
 */
public class ControlAnimation {

	public static final int TOP = 0, BOTTOM = 1, LEFT = 2, RIGHT = 3, ZOOM = 4;

	public int kind, frames, hold;

	public ControlAnimation(int kind, int frames, int hold) {
		this.kind = kind;
		this.frames = frames;
		this.hold = hold;
	}
}
