package com.garlevel.gtantra;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra.Frame;

import java.util.ArrayList;

/**
 * Plays one animation of a GTantra, one tick per render call, with its own frame position. With
 * no set or no such animation it draws nothing and is over at once.
 */
public class GAnim {

	private final ArrayList<Frame> frames;
	private int frame, tick;
	private boolean over;

	public GAnim(GTantra gt, int index) {
		frames = gt == null ? null : gt.getAnimation(index);
	}

	/**
	 * Draws the current frame at (x, y) and advances one tick. Without loop the animation is over
	 * after its last frame; with loop it starts again. transform is always 0 (no flip).
	 */
	public void render(Canvas c, int x, int y, int transform, boolean loop, Paint p) {
		if (isAnimationOver()) {
			return;
		}
		Frame f = frames.get(frame);
		f.draw(c, x, y);
		if (++tick >= f.ticks) {
			tick = 0;
			if (++frame == frames.size()) {
				frame = 0;
				over = !loop;
			}
		}
	}

	public boolean isAnimationOver() {
		return over || frames == null || frames.isEmpty();
	}
}
