/*
 * Shows the four beams of a stripe blast radiating from one cell. The up, down, left and right
 * animations are cloned from InGameScreen.group and rendered from the same point each frame for 13
 * frames. After that the effect removes itself from InGameScreen's stripe bomb list.
 */
package com.dormelia.CupCake_OPT;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimListener;
import com.garlevel.animlib.ENAnimation;
import com.dormelia.CupCake_OPT.scenes.InGameScreen;

public class Stripe_Bomb_BlastEffect implements ENAnimListener{

	int x;
	int y;
	int secondFrameCount = 0;
	public ENAnimation animation;
	public ENAnimation vertical_Up_Animation;
	public ENAnimation vertical_Down_Animation;
	public ENAnimation horizontal_left_Animation;
	public ENAnimation horizontal_right_Animation;
	
	public ENAnimation rainbowBlastEffect;

	/**
	 * x and y are the screen position of the blasted cake, where every beam is drawn.
	 */
	public Stripe_Bomb_BlastEffect(final int x, final int y) {
		this.x = x;
		this.y = y;

		// Each animation is a clone of a template in the shared group, with this object as
		// listener. The effect's lifetime is counted by secondFrameCount, not by animationOver.
		animation = InGameScreen.group.getAnimation(0).clone();
		animation.setListener(this);
		vertical_Up_Animation = InGameScreen.group.getAnimation(2).clone();
		vertical_Up_Animation.setListener(this);
		vertical_Down_Animation = InGameScreen.group.getAnimation(4).clone();
		vertical_Down_Animation.setListener(this);
		horizontal_left_Animation = InGameScreen.group.getAnimation(1).clone();
		horizontal_left_Animation.setListener(this);
		horizontal_right_Animation = InGameScreen.group.getAnimation(3).clone();
		horizontal_right_Animation.setListener(this);


	}

	public void update() {
	}

	public void paint(final Canvas c, final Paint p) {
		// Counts 0 through 12 draw, so the beams show for 13 calls; the 14th call draws nothing
		// and removes the effect.
		if (secondFrameCount < 13) {
			c.save();
			// Clipping to the grid rectangle keeps the beams inside the board, and save and
			// restore limit the clip to these renders.
			c.clipRect(Constants.GRID_START_X, Constants.GRID_START_Y,(Constants.GRID_START_X + Constants.GRID_WIDTH), (Constants.GRID_START_Y + Constants.GRID_HEIGHT));
			vertical_Down_Animation.render(c, x, y, InGameScreen.group, p, false);
			vertical_Up_Animation.render(c, x, y, InGameScreen.group, p, false);
			horizontal_left_Animation.render(c, x, y, InGameScreen.group, p, false);
			horizontal_right_Animation.render(c, x, y, InGameScreen.group, p, false);
			secondFrameCount++;
			c.restore();
		} else {
			InGameScreen.getInstance().getStripeBomb().remove(this);
		}

	}

	public void animationOver(ENAnimation que) {

	}

}
