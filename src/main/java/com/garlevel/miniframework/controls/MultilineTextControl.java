/*
 * Breaks text into lines that fit the width inside the padding, using the font's string widths,
 * and paints them as a vertically centred block. Both height measuring and painting use lines, so
 * wrap height depends on width already being set. Preferred width is the widest unwrapped
 * paragraph.
 */
package com.garlevel.miniframework.controls;

import java.util.Vector;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;

/**
 * Text wrapped at spaces and '\n' to the control's inner width (a longer word is cut); the block is
 * centred vertically.
 */
public class MultilineTextControl extends TextControl {

	boolean touchSelectable = true;

	public MultilineTextControl(int id) {
		super(id);
	}

	/** false: never clickable and never drawn selected. */
	public void setTouchSelectable(boolean touchSelectable) {
		this.touchSelectable = touchSelectable;
		if (!touchSelectable)
			setClickable(false);
	}

	@Override
	public boolean isSelected() {
		return touchSelectable && super.isSelected();
	}

	Vector<String> lines(GFont f) {
		Vector<String> lines = new Vector<String>();
		int max = width - padL - padR;
		// The -1 limit keeps trailing empty paragraphs, so text ending in \n gives a final blank
		// line.
		String[] paragraphs = text.split("\n", -1);
		for (int i = 0; i < paragraphs.length; i++) {
			String line = "";
			String[] words = paragraphs[i].split(" ");
			for (int j = 0; j < words.length; j++) {
				String longer = line.length() == 0 ? words[j] : line + " " + words[j];
				// A word starts a new line only when the line already holds text, so the first
				// word is always placed even if it is too wide.
				if (line.length() > 0 && f.getStringWidth(longer) > max) {
					lines.addElement(line);
					line = words[j];
				} else {
					line = longer;
				}
				// An overlong line is cut at its longest fitting prefix, which is never shorter
				// than one character, so each pass shortens the line.
				while (line.length() > 1 && f.getStringWidth(line) > max) {
					int n = line.length() - 1;
					while (n > 1 && f.getStringWidth(line.substring(0, n)) > max)
						n--;
					lines.addElement(line.substring(0, n));
					line = line.substring(n);
				}
			}
			lines.addElement(line);
		}
		return lines;
	}

	@Override
	public int getPreferredWidth() {
		GFont f = measureFont();
		int w = 0;
		String[] paragraphs = text.split("\n", -1);
		for (int i = 0; f != null && i < paragraphs.length; i++)
			w = Math.max(w, f.getStringWidth(paragraphs[i]));
		return w;
	}

	@Override
	public int getPreferredHeight() {
		GFont f = measureFont();
		return f == null || text.length() == 0 ? 0 : lines(f).size() * f.getFontHeight();
	}

	@Override
	public void paint(Canvas g, Paint paintObject) {
		paintBackground(g, paintObject);
		GFont f = paintFont();
		if (f == null || text.length() == 0)
			return;
		Vector<String> lines = lines(f);
		int fh = f.getFontHeight();
		int top = padT + ((height - padT - padB - lines.size() * fh) >> 1);
		for (int i = 0; i < lines.size(); i++)
			drawLine(g, f, lines.elementAt(i), top + i * fh, paintObject);
	}
}
