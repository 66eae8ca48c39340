package com.garlevel.fontstyle;

/**
 * One text style built by FontStyleGenerator and applied by GFont.setColor: size, weight, fill
 * colour, an optional border (stroke) and an optional shadow. Sizes are given for the 1280 px
 * master height and scaled by port.
 */
public class FontStyle {

	private float fontSize;
	private int fontStyle;
	private int fontColor = 0xff000000;
	private int borderColor;
	private boolean enableBorder;
	private boolean roundJoint;
	private boolean useShadow;
	private int shadowColor;
	private float shadowDx, shadowDy, shadowRadious;
	private float strokeSize = 2;
	private boolean applyShadowOnBorder;
	private boolean reverseBorderDrawSequence;

	/**
	 * Scales the size, stroke and shadow from the master height to the screen height, e.g. 40 at
	 * 1280 becomes 20 at 640.
	 */
	public void port(int masterHeight, int screenHeight) {
		float scale = (float) screenHeight / masterHeight;
		fontSize *= scale;
		strokeSize *= scale;
		shadowDx *= scale;
		shadowDy *= scale;
		shadowRadious *= scale;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public float getFontSize() {
		return fontSize;
	}

	/** A Typeface style such as Typeface.NORMAL. */
	public void setFontStyle(int fontStyle) {
		this.fontStyle = fontStyle;
	}

	public int getFontStyle() {
		return fontStyle;
	}

	public void setFontColor(int fontColor) {
		this.fontColor = fontColor;
	}

	public int getFontColor() {
		return fontColor;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	public int getBorderColor() {
		return borderColor;
	}

	public void setEnableBorder(boolean enableBorder) {
		this.enableBorder = enableBorder;
	}

	public boolean isEnableBorder() {
		return enableBorder;
	}

	public void setRoundJoint(boolean roundJoint) {
		this.roundJoint = roundJoint;
	}

	public boolean isRoundJoint() {
		return roundJoint;
	}

	public void setUseShadow(boolean useShadow) {
		this.useShadow = useShadow;
	}

	public boolean isUseShadow() {
		return useShadow;
	}

	public void setShadowColor(int shadowColor) {
		this.shadowColor = shadowColor;
	}

	public int getShadowColor() {
		return shadowColor;
	}

	public void setShadowDx(float shadowDx) {
		this.shadowDx = shadowDx;
	}

	public float getShadowDx() {
		return shadowDx;
	}

	public void setShadowDy(float shadowDy) {
		this.shadowDy = shadowDy;
	}

	public float getShadowDy() {
		return shadowDy;
	}

	public void setShadowRadious(float shadowRadious) {
		this.shadowRadious = shadowRadious;
	}

	public float getShadowRadious() {
		return shadowRadious;
	}

	public void setStrokeSize(float strokeSize) {
		this.strokeSize = strokeSize;
	}

	public float getStrokeSize() {
		return strokeSize;
	}

	/** The shadow goes under the border instead of under the fill. */
	public void setApplyShadowOnBorder(boolean applyShadowOnBorder) {
		this.applyShadowOnBorder = applyShadowOnBorder;
	}

	public boolean isApplyShadowOnBorder() {
		return applyShadowOnBorder;
	}

	/** The border is drawn under the fill instead of over it. */
	public void setReverseBorderDrawSequence(boolean reverseBorderDrawSequence) {
		this.reverseBorderDrawSequence = reverseBorderDrawSequence;
	}

	public boolean isReverseBorderDrawSequence() {
		return reverseBorderDrawSequence;
	}
}
