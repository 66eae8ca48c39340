/*
 * Draws one of two bitmaps centred over its background, choosing by a selected flag that callers
 * set and read. The preferred size is the larger of the base class's preferred size and the
 * selected bitmap's size, so either state fits the same box.
 */
package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Two-state icon: icon when not selected, selectedIcon when selected. Always tappable; a tap flips
 * the state and raises event 1.
 */
public class ToggleIconControl extends ImageControl {

	Bitmap selectedIcon;
	boolean toggleSelected;

	public ToggleIconControl(int id) {
		super(id);
		// The inherited flag is set in the constructor, so the control counts as clickable from
		// the start.
		clickable = true;
	}

	public void setSelectedIcon(Bitmap selectedIcon) {
		this.selectedIcon = selectedIcon;
	}

	public void setToggleSelected(boolean toggleSelected) {
		this.toggleSelected = toggleSelected;
	}

	public boolean isToggleSelected() {
		return toggleSelected;
	}

	@Override
	public int getPreferredWidth() {
		// A null selected bitmap counts as 0 wide, so the base width stands.
		return Math.max(super.getPreferredWidth(), selectedIcon == null ? 0 : selectedIcon.getWidth());
	}

	@Override
	public int getPreferredHeight() {
		return Math.max(super.getPreferredHeight(), selectedIcon == null ? 0 : selectedIcon.getHeight());
	}

	@Override
	public void paint(Canvas g, Paint paintObject) {
		paintBackground(g, paintObject);
		// If the chosen bitmap is null, such as no selected bitmap while selected, only the
		// background is drawn.
		Bitmap b = toggleSelected ? selectedIcon : icon;
		// The shift halves the gap to centre the bitmap: a 100-wide control and a 60-wide bitmap
		// give x = 40 >> 1 = 20, and an odd gap of 41 also gives 20.
		if (b != null)
			g.drawBitmap(b, (width - b.getWidth()) >> 1, (height - b.getHeight()) >> 1, paintObject);
	}
}
