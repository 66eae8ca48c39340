/*
 * Lays out, paints, hit-tests and feeds input to a tree of controls. Layout runs in two passes:
 * layoutWidth sizes the children, then layoutHeight sizes them and places each one along the stack
 * axis or by its alignment. On the root, update drains queued events and steps every animation
 * once per frame. The pointer methods track the control under the finger and the nearest
 * scrollable ancestor, then end in a scroll, a toggle or a tap.
 */
package com.garlevel.miniframework;

import java.util.Vector;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.controls.Control;
import com.garlevel.miniframework.controls.ToggleIconControl;

/**
 * Box of child controls, stacked vertically (v), horizontally (h) or overlaid (o). A container
 * without a parent is a root: it drains its events from the EventQueue, steps the animations of
 * its tree, and turns screen touches into events 1 (toggle) and 4 (tap) for its EventManager.
 */
public class Container extends Control {

	public static final int VERTICAL = 0, HORIZONTAL = 1, OVERLAY = 2;

	public Vector<Control> children = new Vector<Control>();
	public int layout = VERTICAL, gapX, gapY;
	/** Drag distance (px) after which a press turns into a scroll; set by the loader. */
	public int touchSlop = 8;
	EventManager eventManager;
	// root input state
	Control pressed;
	ScrollableContainer scroller;
	int pressX, pressY, pressScroll;
	boolean dragging;

	public Container(int id) {
		super(id);
	}

	public void setEventManager(EventManager eventManager) {
		this.eventManager = eventManager;
	}

	public void add(Control child) {
		child.parent = this;
		children.addElement(child);
	}

	public void dispatch(Event event) {
		if (eventManager != null)
			eventManager.event(event);
	}

	/**
	 * A non-negative spec is a fixed size; any negative spec falls back to the wrapped size.
	 */
	static int naturalWidth(Control c) {
		return c.wSpec >= 0 ? c.wSpec : c.wrapWidth();
	}

	static int naturalHeight(Control c) {
		return c.hSpec >= 0 ? c.hSpec : c.wrapHeight();
	}

	@Override
	public int getPreferredWidth() {
		int w = 0, n = 0;
		for (int i = 0; i < children.size(); i++) {
			Control c = children.elementAt(i);
			if (c.skip)
				continue;
			int cw = naturalWidth(c);
			w = layout == HORIZONTAL ? w + cw : Math.max(w, cw);
			n++;
		}
		// Gaps are counted only between non-skipped children: widths 50, 60 and 70 with gapX 10
		// give 200 in a horizontal stack.
		return layout == HORIZONTAL && n > 1 ? w + gapX * (n - 1) : w;
	}

	@Override
	public int getPreferredHeight() {
		int h = 0, n = 0;
		for (int i = 0; i < children.size(); i++) {
			Control c = children.elementAt(i);
			if (c.skip)
				continue;
			int ch = naturalHeight(c);
			h = layout == VERTICAL ? h + ch : Math.max(h, ch);
			n++;
		}
		return layout == VERTICAL && n > 1 ? h + gapY * (n - 1) : h;
	}

	@Override
	public void layoutWidth(int w) {
		super.layoutWidth(w);
		int inner = w - padL - padR;
		for (int i = 0; i < children.size(); i++) {
			Control c = children.elementAt(i);
			// FILL children take the inner width; all others, skipped ones included, take their
			// natural width.
			c.layoutWidth(c.wSpec == FILL ? inner : naturalWidth(c));
		}
	}

	@Override
	public void layoutHeight(int h) {
		super.layoutHeight(h);
		int innerW = width - padL - padR, innerH = h - padT - padB;
		for (int i = 0; i < children.size(); i++) {
			Control c = children.elementAt(i);
			c.layoutHeight(c.hSpec == FILL ? innerH : naturalHeight(c));
		}
		// a stack is centred when there is room and starts at the top/left otherwise
		int free = layout == VERTICAL ? innerH + gapY : innerW + gapX;
		for (int i = 0; i < children.size(); i++) {
			Control c = children.elementAt(i);
			if (!c.skip)
				free -= layout == VERTICAL ? c.height + gapY : c.width + gapX;
		}
		// The extra gap added to free cancels the trailing gap. With innerH 300, gapY 10 and two
		// children 100 high, free is 310 - 220 = 90 and pos starts at 45, so the tops land at 45
		// and 155.
		int pos = free > 0 ? free / 2 : 0;
		for (int i = 0; i < children.size(); i++) {
			Control c = children.elementAt(i);
			// The cross axis uses the alignment (0 start, 2 end, anything else centre); the stack
			// axis is then overwritten with the running position, and an overlay keeps both.
			int cx = padL + align(c.halign, innerW - c.width), cy = padT + align(c.valign, innerH - c.height);
			if (layout == VERTICAL)
				cy = padT + pos;
			else if (layout == HORIZONTAL)
				cx = padL + pos;
			c.x = cx + c.offX;
			c.y = cy + c.offY;
			// Skipped children still get a position but take no room in the stack.
			if (!c.skip)
				pos += layout == VERTICAL ? c.height + gapY : c.width + gapX;
		}
	}

	private static int align(int a, int free) {
		return a == 0 ? 0 : a == 2 ? free : free / 2;
	}

	@Override
	public void paint(Canvas g, Paint paintObject) {
		paintBackground(g, paintObject);
		paintChildren(g, paintObject);
	}

	void paintChildren(Canvas g, Paint paintObject) {
		for (int i = 0; i < children.size(); i++)
			children.elementAt(i).paintUI(g, paintObject);
	}

	int childScroll() {
		return 0;
	}

	@Override
	public Control hit(int x, int y) {
		if (!visible || animState == DONE)
			return null;
		// The last child is tried first, so the one painted on top wins.
		for (int i = children.size() - 1; i >= 0; i--) {
			Control c = children.elementAt(i);
			// Converts the point into child coordinates, taking off the child's position and
			// animation offset and adding this container's scroll (0 here).
			Control r = c.hit(x - c.x - c.animX(), y + childScroll() - c.y - c.animY());
			if (r != null)
				return r;
		}
		return super.hit(x, y);
	}

	/** Root, once per frame before drawing: posted events, then animations. */
	public void update() {
		Vector<Event> events = EventQueue.getInstance().take(this);
		for (int i = 0; i < events.size(); i++) {
			Event e = events.elementAt(i);
			// Event id 0 asks its source to end before the event is dispatched.
			if (e.getEventId() == 0)
				e.getSource().requestEnd();
			dispatch(e);
		}
		step(this);
	}

	private static void step(Control c) {
		c.stepAnimation();
		if (c instanceof Container) {
			Vector<Control> list = ((Container) c).children;
			for (int i = 0; i < list.size(); i++)
				step(list.elementAt(i));
		}
	}

	@Override
	public boolean pointerPressed(int x, int y) {
		if (parent != null)
			return super.pointerPressed(x, y);
		// Clears any selection left by a press that never got its release.
		release();
		Control c = hit(x - this.x, y - this.y);
		pressX = x;
		pressY = y;
		dragging = false;
		scroller = null;
		// Walks from the hit control up to the root: the nearest clickable ancestor becomes
		// pressed, and the nearest ancestor that can scroll becomes the scroller.
		for (Control p = c; p != null; p = p.parent) {
			if (pressed == null && p.clickable)
				pressed = p;
			if (scroller == null && p instanceof ScrollableContainer && ((ScrollableContainer) p).canScroll())
				scroller = (ScrollableContainer) p;
		}
		if (scroller != null)
			pressScroll = scroller.scrollY;
		if (pressed != null)
			pressed.selected = true;
		return pressed != null;
	}

	@Override
	public boolean pointerDragged(int x, int y) {
		if (parent != null)
			return super.pointerDragged(x, y);
		if (scroller == null)
			return false;
		// Movement within touchSlop on both axes keeps a tap a tap: with slop 8, a 5 px move is
		// ignored and a 9 px move starts scrolling.
		if (!dragging && Math.abs(y - pressY) <= touchSlop && Math.abs(x - pressX) <= touchSlop)
			return false;
		dragging = true;
		// Deselecting here means a release after scrolling dispatches nothing.
		release();
		// The content follows the finger: moving up 30 px from the press raises scrollY by 30.
		scroller.scrollTo(pressScroll - (y - pressY));
		return true;
	}

	@Override
	public boolean pointerReleased(int x, int y) {
		if (parent != null)
			return super.pointerReleased(x, y);
		Control c = pressed;
		release();
		scroller = null;
		// A release outside the pressed control cancels the press.
		if (c == null || !c.containsScreenPoint(x, y))
			return false;
		// The toggle is flipped before event 1 is sent, so handlers see the new state.
		if (c instanceof ToggleIconControl) {
			ToggleIconControl t = (ToggleIconControl) c;
			t.setToggleSelected(!t.isToggleSelected());
			dispatch(new Event(1, c, null));
		} else {
			dispatch(new Event(4, c, null));
		}
		return true;
	}

	private void release() {
		if (pressed != null)
			pressed.selected = false;
		pressed = null;
	}
}
