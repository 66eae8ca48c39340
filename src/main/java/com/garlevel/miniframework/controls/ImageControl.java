/*
 * Draws one icon centred over the background and reports the icon's size as its content size, or
 * zero when there is no icon.
 */
package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** An icon drawn centred over the background. */
public class ImageControl extends Control {

	Bitmap icon;

	public ImageControl(int id) {
		super(id);
	}

	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}

	@Override
	public int getPreferredWidth() {
		return icon == null ? 0 : icon.getWidth();
	}

	@Override
	public int getPreferredHeight() {
		return icon == null ? 0 : icon.getHeight();
	}

	@Override
	public void paint(Canvas g, Paint paintObject) {
		super.paint(g, paintObject);
		// An icon larger than the box gets a negative offset and overhangs it evenly.
		if (icon != null)
			g.drawBitmap(icon, (width - icon.getWidth()) >> 1, (height - icon.getHeight()) >> 1, paintObject);
	}
}
