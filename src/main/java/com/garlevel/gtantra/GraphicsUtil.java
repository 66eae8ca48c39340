package com.garlevel.gtantra;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Static drawing helpers. Anchors: 80 (images) and 272 (text) centre the image or text on (x, y)
 * on both axes; every other value (0, 5, 16) places its top-left corner at (x, y). Percentages
 * are absolute: 60 draws at 60 % of the natural size. A null bitmap draws nothing.
 */
public class GraphicsUtil {

	private static final RectF dst = new RectF();

	static boolean isCentered(int anchor) {
		return (anchor & 0x140) != 0;
	}

	public static void drawBitmap(Canvas c, Bitmap b, int x, int y, int anchor, Paint p) {
		if (b == null) {
			return;
		}
		if (isCentered(anchor)) {
			x -= b.getWidth() >> 1;
			y -= b.getHeight() >> 1;
		}
		c.drawBitmap(b, x, y, p);
	}

	/**
	 * Draws the bitmap scaled to percent of its size, placed by the anchor against the scaled
	 * size.
	 */
	public static void drawBitmap(Canvas c, Bitmap b, int x, int y, int anchor, boolean scale, float percent, Paint p) {
		if (b == null) {
			return;
		}
		drawScaled(c, b, x, y, anchor, b.getWidth() * percent / 100, b.getHeight() * percent / 100, p);
	}

	public static void drawBitmap1(Canvas c, Bitmap b, int x, int y, int anchor, boolean scale, float percent, Paint p) {
		drawBitmap(c, b, x, y, anchor, scale, percent, p);
	}

	/** Same as the scaled drawBitmap, with the percent before the anchor. */
	public static void drawBitmap2(Canvas c, Bitmap b, int x, int y, int percent, int anchor, Paint p) {
		drawBitmap(c, b, x, y, anchor, true, percent, p);
	}

	/** Stretches the bitmap to targetWidth, keeping its height. */
	public static void drawScaleWidhtBitmap(Canvas c, Bitmap b, int x, int y, int anchor, boolean scale, int targetWidth, Paint p) {
		if (b == null) {
			return;
		}
		drawScaled(c, b, x, y, anchor, targetWidth, b.getHeight(), p);
	}

	public static void paintRescaleImageAtCenter(Canvas c, Bitmap b, int x, int y, float percent, Paint p) {
		drawBitmap(c, b, x, y, 80, true, percent, p);
	}

	private static void drawScaled(Canvas c, Bitmap b, int x, int y, int anchor, float w, float h, Paint p) {
		float left = x, top = y;
		if (isCentered(anchor)) {
			left -= w / 2;
			top -= h / 2;
		}
		dst.set(left, top, left + w, top + h);
		c.drawBitmap(b, null, dst, p);
	}

	public static int getRescaleIamgeWidth(int size, int percent) {
		return size * percent / 100;
	}

	public static int getRescaleIamgeHeight(int size, int percent) {
		return size * percent / 100;
	}

	/** Filled rectangle in the paint's colour and alpha. */
	public static void fillRect(int x, int y, int w, int h, Canvas c, Paint p) {
		p.setStyle(Paint.Style.FILL);
		c.drawRect(x, y, x + w, y + h, p);
	}

	/**
	 * Filled rectangle in the paint's colour at the given alpha (0..255). The paint is left
	 * opaque afterwards.
	 */
	public static void fillRect(float x, float y, int w, int h, Canvas c, Paint p, int alpha) {
		p.setStyle(Paint.Style.FILL);
		p.setAlpha(alpha);
		c.drawRect(x, y, x + w, y + h, p);
		p.setAlpha(255);
	}

	/** Rectangle outline with the paint's stroke width. */
	public static void drawRect(int x, int y, int w, int h, Canvas c, Paint p) {
		p.setStyle(Paint.Style.STROKE);
		c.drawRect(x, y, x + w, y + h, p);
		p.setStyle(Paint.Style.FILL);
	}
}
