package com.garlevel.miniframework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Panel built from four corner images: c1 top-left, c2 top-right, c3 bottom-left, c4
 * bottom-right, each drawn unscaled. Edges stretch the corners' innermost pixel column or row; the
 * inside is filled with fillColor, or with c1's innermost pixel when fillColor is 0 or -1.
 */
public class CornersPNGBox {

	Bitmap c1, c2, c3, c4;
	int fillColor;
	private final Rect src = new Rect(), dst = new Rect();

	public CornersPNGBox(Bitmap c1, Bitmap c2, Bitmap c3, int fillColor, Bitmap c4) {
		this.c1 = c1;
		this.c2 = c2;
		this.c3 = c3;
		this.c4 = c4;
		this.fillColor = fillColor;
		if ((fillColor == 0 || fillColor == -1) && c1 != null)
			this.fillColor = c1.getPixel(c1.getWidth() - 1, c1.getHeight() - 1);
	}

	private static int w(Bitmap b) {
		return b == null ? 0 : b.getWidth();
	}

	private static int h(Bitmap b) {
		return b == null ? 0 : b.getHeight();
	}

	private void stretch(Canvas g, Bitmap b, int sl, int st, int dl, int dt, int dr, int db, Paint p) {
		if (b == null || dr <= dl || db <= dt)
			return;
		src.set(sl, st, sl == 0 ? b.getWidth() : sl + 1, st == 0 ? b.getHeight() : st + 1);
		dst.set(dl, dt, dr, db);
		g.drawBitmap(b, src, dst, p);
	}

	public void paint(Canvas g, int x, int y, int width, int height, Paint p) {
		int old = p.getColor();
		p.setColor(fillColor);
		g.drawRect(x + w(c1), y + h(c1), x + width - w(c4), y + height - h(c4), p);
		p.setColor(old);
		// top and bottom edges stretch the last column of c1 and c3, left and right the last row of c1 and c2
		stretch(g, c1, w(c1) - 1, 0, x + w(c1), y, x + width - w(c2), y + h(c1), p);
		stretch(g, c3, w(c3) - 1, 0, x + w(c3), y + height - h(c3), x + width - w(c4), y + height, p);
		stretch(g, c1, 0, h(c1) - 1, x, y + h(c1), x + w(c1), y + height - h(c3), p);
		stretch(g, c2, 0, h(c2) - 1, x + width - w(c2), y + h(c2), x + width, y + height - h(c4), p);
		if (c1 != null)
			g.drawBitmap(c1, x, y, p);
		if (c2 != null)
			g.drawBitmap(c2, x + width - w(c2), y, p);
		if (c3 != null)
			g.drawBitmap(c3, x, y + height - h(c3), p);
		if (c4 != null)
			g.drawBitmap(c4, x + width - w(c4), y + height - h(c4), p);
	}
}
