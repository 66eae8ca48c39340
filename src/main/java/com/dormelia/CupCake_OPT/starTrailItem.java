/*
 * One star sprite in a fading trail. It holds a position, a size level (effectIndex) and a colour
 * picked at random on construction. Each paintTrail call lowers alpha by 10 and draws one of three
 * star images, scaled by effectIndex and rotated by the current angle. rotate() jitters that
 * angle. The Paint's alpha is set back to 255 afterwards so later drawing is not faded.
 */
package com.dormelia.CupCake_OPT;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.util.Util;

public class starTrailItem {

	int x, y;
	int effectIndex = 0;
	int alpha = 255;
	int rotate = 0;
	int colorIndex;

	public starTrailItem(int x, int y, int effectIndex) {
		this.x = x;
		this.y = y;
		this.effectIndex = effectIndex;
		// Value 0 selects STAR_EFFECT_1, 1 selects STAR_EFFECT_2, and any other value falls to
		// STAR_EFFECT_3.
		colorIndex = Util.getRandomNumber(0, 3);
	}

	public int getEffectIndex() {
		return effectIndex;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setEffectIndex(int effectIndex) {
		this.effectIndex = effectIndex;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void rotate() {
		// A random step between -5 and 5 is added, then the angle is wrapped. For example, 363
		// becomes 3 and -4 becomes 356.
		rotate += Util.getRandomNumber(-5, 5);
		if (rotate > 0 && rotate > 360) {
			rotate %= 360;
		} else if (rotate < 0) {
			rotate += 360;
		}
	}

	public void paintTrail(Canvas g, Paint paintObject) {
		// Fading happens once per paint call. Starting at 255, alpha reaches 5 after 25 calls and
		// is clamped to 0 on the 26th.
		alpha -= 10;
		if (alpha < 0) {
			alpha = 0;

		}
		int scalePercentage;

		// This maps size level to percent: -1 gives 10, 0 and 1 give 50, 2 and 3 give 60, 4 and 5
		// give 70, 6 and 7 give 80, and 8 or higher (or any unlisted value) gives 90.
		switch (effectIndex) {

		case -1:
			scalePercentage = 10;
			break;
		case 0:
		case 1:
			scalePercentage = 50;
			break;
		case 2:
			scalePercentage = 60;
			break;
		case 3:
			scalePercentage = 60;
			break;
		case 4:
			scalePercentage = 70;
			break;
		case 5:
			scalePercentage = 70;
			break;
		case 6:
			scalePercentage = 80;
			break;
		case 7:
			scalePercentage = 80;
			break;
		case 8:
			scalePercentage = 90;
			break;
		case 9:
			scalePercentage = 90;
			break;
		case 10:
			scalePercentage = 90;
			break;
		case 11:
			scalePercentage = 90;
			break;
		default:
			scalePercentage = 90;
			break;

		}

		paintObject.setAlpha(alpha);
		int width = GraphicsUtil.getRescaleIamgeWidth(
				Constants.STAR_EFFECT_1.getWidth(), scalePercentage);
		int height = GraphicsUtil.getRescaleIamgeWidth(
				Constants.STAR_EFFECT_1.getHeight(), scalePercentage);
		g.save();
		// The pivot is the sprite's top-left draw point, not its centre, so the star swings around
		// that corner.
		g.rotate(rotate, x - (width >> 1), y - (height >> 1));

		if (colorIndex == 0) {
			GraphicsUtil.drawBitmap1(g, Constants.STAR_EFFECT_1.getImage(), x
					- (width >> 1), y - (height >> 1), 80, true,
					scalePercentage, paintObject);
		} else if (colorIndex == 1) {
			GraphicsUtil.drawBitmap1(g, Constants.STAR_EFFECT_2.getImage(), x
					- (width >> 1), y - (height >> 1), 80, true,
					scalePercentage, paintObject);
		} else {
			GraphicsUtil.drawBitmap1(g, Constants.STAR_EFFECT_3.getImage(), x
					- (width >> 1), y - (height >> 1), 80, true,
					scalePercentage, paintObject);
		}
		// The alpha is set back on the shared Paint, and restore undoes the rotation, so neither
		// leaks into later drawing.
		paintObject.setAlpha(255);
		g.restore();
	}

	/**
	 * The body is empty, so calling it changes nothing.
	 */
	public void updateTrail() {
	}
}
