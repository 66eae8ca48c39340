package com.garlevel.animlib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Vector;

/**
 * One animation of an ENAnimationGroup: a list of frames, one drawn per render call. A clone
 * shares the frames and has its own frame counter and listener.
 */
public class ENAnimation {
	/**
	 * Each frame is { module, x, y, xScale, yScale, alpha }, see ENUtil.loadAnimationGroup.
	 */
	Vector<int[]> frames;
	private int frame = 0;
	private ENAnimListener listener;

	ENAnimation(Vector<int[]> frames) {
		this.frames = frames;
	}

	public void setListener(ENAnimListener listener) {
		this.listener = listener;
	}

	/**
	 * Draws the current frame at (x, y) with the group's images, then moves on one frame. Without
	 * loop the listener is told once, after the last frame, and nothing is drawn afterwards.
	 */
	public void render(Canvas c, int x, int y, ENAnimationGroup group, Paint p, boolean loop) {
		if (frame >= frames.size()) {
			return;
		}
		int[] f = frames.elementAt(frame);
		Bitmap module = group.imagePack.modules[f[0]];
		int alpha = p.getAlpha();
		p.setAlpha(f[5]);
		c.drawBitmap(module, null, new RectF(x + f[1], y + f[2], x + f[1] + module.getWidth() * f[3] / 100,
				y + f[2] + module.getHeight() * f[4] / 100), p);
		p.setAlpha(alpha);
		frame++;
		if (frame == frames.size()) {
			if (loop) {
				frame = 0;
			} else if (listener != null) {
				listener.animationOver(this);
			}
		}
	}

	/**
	 * A new player of the same frames, starting at the first frame with no listener.
	 */
	public ENAnimation clone() {
		return new ENAnimation(frames);
	}
}
