package com.garlevel.gtantra;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.fontstyle.FontStyle;
import com.garlevel.fontstyle.FontStyleGenerator;
import com.garlevel.util.Resources;

/**
 * A TrueType font from the assets drawn in one of FontStyleGenerator's styles. setColor selects
 * the style, which stays in force until the next setColor. Text is drawn with the font's own
 * paints, never with the caller's colour. Anchor 272 centres the text on (x, y); 0 puts the
 * top-left of its line box at (x, y).
 */
public class GFont {

	private Typeface typeface;
	private int styleIndex;
	private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * Loads the font file from the asset folder that Resources picks for it, or uses the default
	 * typeface if it is missing. styleIndex is the style in force until the first setColor.
	 */
	public GFont(int styleIndex, String fontName, GameActivity activity) {
		this.styleIndex = styleIndex;
		try {
			typeface = Typeface.createFromAsset(activity.getAssets(), Resources.getBasePath(fontName) + fontName);
		} catch (Exception e) {
			typeface = Typeface.DEFAULT;
		}
	}

	/** Selects text style styleIndex of FontStyleGenerator. */
	public void setColor(int styleIndex) {
		this.styleIndex = styleIndex;
	}

	/**
	 * Sets both paints from the current style and returns it. The generator is fetched here, not
	 * earlier, because it reads the screen size once when it is first built.
	 */
	private FontStyle applyStyle() {
		FontStyle s = FontStyleGenerator.getInst().getFontStyle(styleIndex);
		Typeface face = Typeface.create(typeface, s.getFontStyle());
		fill.setTypeface(face);
		fill.setTextSize(s.getFontSize());
		fill.setColor(s.getFontColor());
		border.setTypeface(face);
		border.setTextSize(s.getFontSize());
		border.setColor(s.getBorderColor());
		border.setStyle(Paint.Style.STROKE);
		border.setStrokeWidth(s.getStrokeSize());
		border.setStrokeJoin(s.isRoundJoint() ? Paint.Join.ROUND : Paint.Join.MITER);
		fill.clearShadowLayer();
		border.clearShadowLayer();
		if (s.isUseShadow()) {
			Paint shadowed = s.isApplyShadowOnBorder() && s.isEnableBorder() ? border : fill;
			shadowed.setShadowLayer(s.getShadowRadious(), s.getShadowDx(), s.getShadowDy(), s.getShadowColor());
		}
		return s;
	}

	public void drawString(Canvas c, String text, int x, int y, int anchor, Paint p) {
		FontStyle s = applyStyle();
		float left = x, top = y;
		if (GraphicsUtil.isCentered(anchor)) {
			left -= fill.measureText(text) / 2;
			top -= lineHeight() / 2;
		}
		float baseline = top - fill.getFontMetrics().ascent;
		if (!s.isEnableBorder()) {
			c.drawText(text, left, baseline, fill);
		} else if (s.isReverseBorderDrawSequence()) {
			c.drawText(text, left, baseline, border);
			c.drawText(text, left, baseline, fill);
		} else {
			c.drawText(text, left, baseline, fill);
			c.drawText(text, left, baseline, border);
		}
	}

	/**
	 * Wraps text to width w and draws the lines one font height apart. With a centring anchor each
	 * line is centred in [x, x + w] and the block in [y, y + h]; otherwise lines start at (x, y).
	 */
	public void drawPage(Canvas c, String text, int x, int y, int w, int h, int anchor, Paint p) {
		String[] lines = new LineEnumeration(this, text, w).wrapText(text, w);
		int pitch = getFontHeight();
		boolean centered = GraphicsUtil.isCentered(anchor);
		if (centered) {
			y += (h - lines.length * pitch) / 2;
		}
		for (int i = 0; i < lines.length; i++) {
			if (centered) {
				drawString(c, lines[i], x + (w >> 1), y + i * pitch + (pitch >> 1), anchor, p);
			} else {
				drawString(c, lines[i], x, y + i * pitch, anchor, p);
			}
		}
	}

	private float lineHeight() {
		Paint.FontMetrics m = fill.getFontMetrics();
		return m.descent - m.ascent;
	}

	public int getStringWidth(String text) {
		applyStyle();
		return (int) Math.ceil(fill.measureText(text));
	}

	/** The line height of the current style, whatever the text. */
	public int getStringHeight(String text) {
		return getFontHeight();
	}

	public int getCharWidth(char ch) {
		return getStringWidth(String.valueOf(ch));
	}

	public int getFontHeight() {
		applyStyle();
		return (int) Math.ceil(lineHeight());
	}
}
