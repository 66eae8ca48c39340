/*
 * Clips its children to its own box once the content is taller than the box, and shifts them up by
 * scrollY when painting. layoutHeight finds the lowest child bottom plus bottom padding to set
 * maxScroll, and scrollTo clamps scrollY into 0..maxScroll.
 */
package com.garlevel.miniframework;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.controls.Control;

/**
 * Container whose content may be taller than itself: it clips its children and drags scroll them
 * vertically. Every menu file's root is one of these.
 */
public class ScrollableContainer extends Container {

	public int scrollY;
	int maxScroll;
	boolean disableScroll;

	public ScrollableContainer(int id) {
		super(id);
	}

	public void setDisableScroll(boolean disableScroll) {
		this.disableScroll = disableScroll;
	}

	boolean canScroll() {
		return !disableScroll && maxScroll > 0;
	}

	void scrollTo(int y) {
		scrollY = Math.max(0, Math.min(y, maxScroll));
	}

	@Override
	public void layoutHeight(int h) {
		super.layoutHeight(h);
		int bottom = 0;
		for (int i = 0; i < children.size(); i++) {
			Control c = children.elementAt(i);
			bottom = Math.max(bottom, c.y + c.height + padB);
		}
		// Example: a child at y 650 with height 50, padB 20 and h 600 gives bottom 720 and
		// maxScroll 120.
		maxScroll = Math.max(0, bottom - h);
		scrollTo(scrollY);
	}

	@Override
	int childScroll() {
		return scrollY;
	}

	@Override
	public void paint(Canvas g, Paint paintObject) {
		paintBackground(g, paintObject);
		g.save();
		if (maxScroll > 0)
			g.clipRect(0, 0, width, height);
		g.translate(0, -scrollY);
		paintChildren(g, paintObject);
		g.restore();
	}

	@Override
	public Control hit(int x, int y) {
		// Points outside the box are rejected only while clipping is on, because scrolled-out
		// children are then not visible.
		if (maxScroll > 0 && (x < 0 || y < 0 || x >= width || y >= height))
			return null;
		return super.hit(x, y);
	}
}
