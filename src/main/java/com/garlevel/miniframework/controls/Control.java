package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.ScrollableContainer;

/**
 * Base of every menu node. Position (x, y) is relative to the parent, sizes are screen pixels.
 * paint draws in local coordinates; paintUI places the control (and on a root also drives events
 * and animations).
 */
public abstract class Control {

	public static final int WRAP = -1, FILL = -2;
	// animation states: intro running, shown, holding after event 0, outro running, finished
	public static final int INTRO = 0, SHOWN = 1, HOLD = 2, OUTRO = 3, DONE = 4;

	protected int id;
	public Container parent;
	public int x, y, width, height;
	public int wSpec = WRAP, hSpec = WRAP;
	public int offX, offY, halign, valign; // align: 0 left/top, 1 centre, 2 right/bottom
	public int padL, padT, padR, padB;
	public int bgColor;
	public Bitmap selBgImage;
	public CornersPNGBox pngBox;
	public Bitmap bgImage;
	public boolean visible = true, clickable, skip, selected;
	protected ControlAnimation startAnimation, endAnimation;
	protected int animState = SHOWN, animFrame;

	public Control(int id) {
		this.id = id;
		halign = valign = 1;
	}

	public int getId() {
		return id;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setSkipParentWrapSizeCalc(boolean skip) {
		this.skip = skip;
	}

	public void setClickable(boolean clickable) {
		this.clickable = clickable;
	}

	public void setStartAnimation(ControlAnimation animation) {
		startAnimation = animation;
	}

	public void setEndAnimation(ControlAnimation animation) {
		endAnimation = animation;
	}

	public void setBgImage(Bitmap bgImage) {
		this.bgImage = bgImage;
	}

	/** Content size used by layout when the size is wrap. */
	public int getPreferredWidth() {
		return 0;
	}

	public int getPreferredHeight() {
		return 0;
	}

	public int getClassCode() {
		return 0;
	}

	/** Wrap size: content plus padding, at least the background image. */
	public int wrapWidth() {
		int w = getPreferredWidth() + padL + padR;
		return bgImage != null && bgImage.getWidth() > w ? bgImage.getWidth() : w;
	}

	public int wrapHeight() {
		int h = getPreferredHeight() + padT + padB;
		return bgImage != null && bgImage.getHeight() > h ? bgImage.getHeight() : h;
	}

	/** Width pass: a container hands its children their widths here. */
	public void layoutWidth(int w) {
		width = w;
	}

	/** Height pass: a container positions its children here. */
	public void layoutHeight(int h) {
		height = h;
	}

	/** True while this control or an ancestor is the pressed control. */
	public boolean isSelected() {
		for (Control c = this; c != null; c = c.parent) {
			if (c.selected)
				return true;
		}
		return false;
	}

	public void paint(Canvas g, Paint paintObject) {
		paintBackground(g, paintObject);
	}

	/** Colour, PNG box, then the (selection) image centred. */
	public void paintBackground(Canvas g, Paint paintObject) {
		if (bgColor != 0) {
			int old = paintObject.getColor();
			paintObject.setColor(bgColor);
			g.drawRect(0, 0, width, height, paintObject);
			paintObject.setColor(old);
		}
		if (pngBox != null)
			pngBox.paint(g, 0, 0, width, height, paintObject);
		Bitmap b = selBgImage != null && isSelected() ? selBgImage : bgImage;
		if (b != null)
			g.drawBitmap(b, (width - b.getWidth()) >> 1, (height - b.getHeight()) >> 1, paintObject);
	}

	public void paintUI(Canvas g, Paint paintObject) {
		if (parent == null)
			((Container) this).update();
		if (!visible || animState == DONE)
			return;
		g.save();
		g.translate(x + animX(), y + animY());
		float s = animScale();
		if (s != 1f)
			g.scale(s, s, width >> 1, height >> 1);
		paint(g, paintObject);
		g.restore();
	}

	/** On a child this is only a notification hook; roots handle input in Container. */
	public boolean pointerPressed(int x, int y) {
		return false;
	}

	public boolean pointerReleased(int x, int y) {
		return false;
	}

	public boolean pointerDragged(int x, int y) {
		return false;
	}

	/** Top-most visible control under (x, y), given in this control's coordinates. */
	public Control hit(int x, int y) {
		return visible && animState != DONE && x >= 0 && y >= 0 && x < width && y < height ? this : null;
	}

	/** Whether (x, y) in screen coordinates lies inside this control as painted. */
	public boolean containsScreenPoint(int px, int py) {
		for (Control c = this; c != null; c = c.parent) {
			px -= c.x + c.animX();
			py -= c.y + c.animY();
			if (c.parent instanceof ScrollableContainer)
				py += ((ScrollableContainer) c.parent).scrollY;
		}
		return px >= 0 && py >= 0 && px < width && py < height;
	}

	public void rewind() {
		animFrame = 0;
		animState = startAnimation != null || endAnimation != null ? INTRO : SHOWN;
	}

	/** Event 0: start the hold before the outro (only once the control is shown). */
	public void requestEnd() {
		if (animState == SHOWN) {
			animState = HOLD;
			animFrame = 0;
		}
	}

	/** One frame of the intro/hold/outro; raises 5 and 6 to the root's manager. */
	public void stepAnimation() {
		if (animState == INTRO) {
			if (startAnimation == null || ++animFrame >= startAnimation.frames) {
				animState = SHOWN;
				fire(new Event(5, this, null));
			}
		} else if (animState == HOLD) {
			if (endAnimation == null || animFrame++ >= endAnimation.hold) {
				animFrame = 0;
				animState = OUTRO;
			}
		}
		if (animState == OUTRO && (endAnimation == null || ++animFrame >= endAnimation.frames)) {
			animState = DONE;
			fire(new Event(6, this, null));
		}
	}

	public void fire(Event event) {
		Control root = this;
		while (root.parent != null)
			root = root.parent;
		if (root instanceof Container)
			((Container) root).dispatch(event);
	}

	ControlAnimation currentAnimation() {
		return animState == INTRO ? startAnimation : animState == OUTRO ? endAnimation : null;
	}

	/** Progress from 0 (on screen) to 1 (fully off) of the running animation. */
	float animOut() {
		ControlAnimation a = currentAnimation();
		if (a == null || a.frames <= 0)
			return 0f;
		float t = (float) animFrame / a.frames;
		return a == startAnimation ? 1f - t : t;
	}

	public int animX() {
		ControlAnimation a = currentAnimation();
		if (a == null || (a.kind != ControlAnimation.LEFT && a.kind != ControlAnimation.RIGHT))
			return 0;
		int d = (int) (animOut() * (root().width + width));
		return a.kind == ControlAnimation.LEFT ? -d : d;
	}

	public int animY() {
		ControlAnimation a = currentAnimation();
		if (a == null || (a.kind != ControlAnimation.TOP && a.kind != ControlAnimation.BOTTOM))
			return 0;
		int d = (int) (animOut() * (root().height + height));
		return a.kind == ControlAnimation.TOP ? -d : d;
	}

	float animScale() {
		ControlAnimation a = currentAnimation();
		return a != null && a.kind == ControlAnimation.ZOOM ? 1f - animOut() : 1f;
	}

	Control root() {
		Control r = this;
		while (r.parent != null)
			r = r.parent;
		return r;
	}
}
