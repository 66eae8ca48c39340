package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;

/**
 * One line of text, placed inside the control's box at paint time (textAlign 0 left, 1 centre,
 * 2 right; vertically centred). The selection font and palette apply while the control or an
 * ancestor is pressed.
 */
public class TextControl extends Control {

	String text = "";
	GFont font, selectionFont;
	int pallate, selectionPallate = -1;
	public int textAlign = 1;

	public TextControl(int id) {
		super(id);
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
	}

	public String getText() {
		return text;
	}

	public void setFont(GFont font) {
		this.font = font;
	}

	public void setSelectionFont(GFont selectionFont) {
		this.selectionFont = selectionFont;
	}

	public void setPallate(int pallate) {
		this.pallate = pallate;
	}

	public void setSelectionPallate(int selectionPallate) {
		this.selectionPallate = selectionPallate;
	}

	/** The font to measure with, set to the normal palette; null when there is none. */
	GFont measureFont() {
		if (font != null)
			font.setColor(pallate);
		return font;
	}

	/** The font to draw with, set to the current palette; null when there is none. */
	GFont paintFont() {
		if (!isSelected())
			return measureFont();
		GFont f = selectionFont != null ? selectionFont : font;
		if (f != null)
			f.setColor(selectionPallate >= 0 ? selectionPallate : pallate);
		return f;
	}

	@Override
	public int getPreferredWidth() {
		GFont f = measureFont();
		return f == null ? 0 : f.getStringWidth(text);
	}

	@Override
	public int getPreferredHeight() {
		GFont f = measureFont();
		return f == null ? 0 : f.getFontHeight();
	}

	void drawLine(Canvas g, GFont f, String line, int top, Paint paintObject) {
		int free = width - padL - padR - f.getStringWidth(line);
		f.drawString(g, line, padL + (textAlign == 0 ? 0 : textAlign == 2 ? free : free / 2), top, 0, paintObject);
	}

	@Override
	public void paint(Canvas g, Paint paintObject) {
		super.paint(g, paintObject);
		GFont f = paintFont();
		if (f != null && text.length() > 0)
			drawLine(g, f, text, padT + ((height - padT - padB - f.getFontHeight()) >> 1), paintObject);
	}
}
