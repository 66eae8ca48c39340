package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Vector;

/**
 * One player of an effect's frames, one frame per paint call. Made by EffectGroup.createEffect.
 */
public class Effect {
	/**
	 * Each frame is { width, height, colour }, see EffectUtil.loadEffect.
	 */
	private Vector<int[]> frames;
	private int frame = 0;

	Effect(Vector<int[]> frames) {
		this.frames = frames;
	}

	public void reset() {
		frame = 0;
	}

	public boolean isEffectOver() {
		return frame >= frames.size();
	}

	/**
	 * Draws the current frame centred on (x, y), then moves on one frame. Without loop the effect
	 * is over after its last frame and draws nothing until reset.
	 */
	public void paint(Canvas c, int x, int y, boolean loop, Paint p) {
		if (isEffectOver()) {
			return;
		}
		int[] f = frames.elementAt(frame);
		int color = p.getColor();
		Paint.Style style = p.getStyle();
		p.setColor(f[2]);
		p.setStyle(Paint.Style.FILL);
		c.drawOval(new RectF(x - f[0] / 2, y - f[1] / 2, x + f[0] / 2, y + f[1] / 2), p);
		p.setColor(color);
		p.setStyle(style);
		frame++;
		if (loop && isEffectOver()) {
			frame = 0;
		}
	}
}
