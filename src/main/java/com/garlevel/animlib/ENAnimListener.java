package com.garlevel.animlib;

/**
 * Told when an animation rendered without looping has drawn its last frame.
 */
public interface ENAnimListener {
	public void animationOver(ENAnimation anim);
}
