/*
 * Plays one cloned animation from InGameScreen.bisgroup at a fixed point and removes itself from
 * InGameScreen's buisuit blast list once that animation reports it is over. blockType 1 uses
 * animation 0 and blockType 2 uses animation 2. Any other value loads no animation, so paint draws
 * nothing and never removes the object.
 */
package com.dormelia.CupCake_OPT.scenes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimListener;
import com.garlevel.animlib.ENAnimation;

public class Buisuit implements ENAnimListener {
	ENAnimation buisuit_Animation;
	ENAnimation grill_cage_Animation;
	int x, y;
	boolean isOver = false;

	int blockType = -1;

	public Buisuit(int x, int y, int blockType) {
		this.x = x;
		this.y = y;

		this.blockType = blockType;
		generateBuisuitEffect(blockType);
	}

	public void generateBuisuitEffect(int blockType) {

		if (1==blockType) {
			// Cloning gives each instance its own playback state, so several blasts can run at
			// once without sharing frames.
			buisuit_Animation = InGameScreen.bisgroup.getAnimation(0).clone();
			buisuit_Animation.setListener(this);

		} else if (2==blockType) {
			grill_cage_Animation = InGameScreen.bisgroup
					.getAnimation(2).clone();
			grill_cage_Animation.setListener(this);
		}
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void paint(Canvas c, Paint p) {

		if (1==blockType) {
			if (buisuit_Animation != null && !isOver) {
				buisuit_Animation.render(c, x, y, InGameScreen.bisgroup, p,
						false);
			} else {
				// Removal happens on the first paint after animationOver sets isOver, or
				// immediately if the animation is null.
				InGameScreen.getInstance().getBuisuitBlast().remove(this);
			}
		} else if (2==blockType) {
			if (grill_cage_Animation != null && !isOver) {
				grill_cage_Animation.render(c, x, y, InGameScreen.bisgroup, p,
						false);
			} else {
				InGameScreen.getInstance().getBuisuitBlast().remove(this);
			}
		}

	}

	@Override
	public void animationOver(ENAnimation group) {
		isOver = true;
	}

}
