/*
 * Static helpers for a canvas-based game: random integers from one shared Random, integer-only
 * distance and angle approximations, rectangle and circle hit tests, bitmap scaling, a one-slot
 * canvas clip save and restore, percentage scaling, and byte-array records kept through
 * GlobalStorage. The static matrix and clip fields are shared by every caller.
 */
package com.garlevel.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

import java.util.Random;

public class Util {

	public static Random random = new Random();
	static int clipX, clipY, clipHeight, clipWidth;
	static Matrix matrix = new Matrix();

	/**
	 * Returns a value from min up to but not including max, for example 2, 3 or 4 for (2, 5);
	 * equal bounds return min before the modulo, which would otherwise divide by zero.
	 */
	public static int getRandomNumber(int min, int max) {
		int rand = Math.abs(random.nextInt());
		if (max == min) {
			return min;
		} else {
			return (min + (Math.abs(rand % (max - min))));
		}
	}

	public static int getRandom(int seed) {

		if (seed == 0) {
			return 0;
		}

		int rand = random.nextInt();
		return Math.abs(rand) % seed;

	}

	public static Random getRandom() {
		return random;
	}

	/**
	 * Approximates the length of (dx, dy) without a square root; for dx 3 and dy 4, max is 4 and
	 * min is 3, so (984 + 306) >> 8 gives 5.
	 */
	public static int approx_distance(int dx, int dy) {
		int min, max, approx;

		if (dx < 0)
			dx = -dx;
		if (dy < 0)
			dy = -dy;

		if (dx < dy) {
			min = dx;
			max = dy;
		} else {
			min = dy;
			max = dx;
		}
		// roughly (246 * max + 102 * min) / 256
		approx = (max << 8) + (max << 3) - (max << 4) - (max << 1)
				+ (min << 7) - (min << 5) + (min << 3) - (min << 1);

		return (approx >> 8);
	}

	public static boolean isItemInArray(int[] array, int arrayLength, int item) {
		for (int i = 0; i < arrayLength; i++)
			if (array[i] == item)
				return true;
		return false;
	}

	public static boolean isInRect(int xPos, int yPos, int width, int height,
			int x, int y) {
		if ((x >= xPos) && (x <= (xPos + width)) && (y >= yPos)
				&& (y <= (yPos + height))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Checks corners both ways because a small rectangle inside a large one has none of the large
	 * one's corners inside it.
	 */
	public static boolean isRectCollision(int xPos1, int ypos1, int width1,
			int height1, int xPos2, int ypos2, int width2, int height2) {
		if (singleRectCollision(xPos1, ypos1, width1, height1, xPos2, ypos2,
				width2, height2)
				|| singleRectCollision(xPos2, ypos2, width2, height2, xPos1,
						ypos1, width1, height1)) {

			return true;
		}
		return false;

	}

	public static boolean singleRectCollision(int x1, int y1, int width1,
			int height1, int x2, int y2, int width2, int height2) {
		if (isInRect(x2, y2, width2, height2, x1, y1)
				|| isInRect(x2, y2, width2, height2, x1 + width1, y1)
				|| isInRect(x2, y2, width2, height2, x1, y1 + height1)
				|| isInRect(x2, y2, width2, height2, x1 + width1, y1 + height1)) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Returns the direction from (x1, y1) to (x2, y2) in whole degrees using only integers, with
	 * negative results moved up by 360; for (0,0) to (0,10) the raw value 25746 times 57, shifted
	 * right by 14, gives 89. Identical points make dx + abs_y zero and the division throws.
	 */
	public static int getSlope(int x1, int y1, int x2, int y2) {

		int dx, dy;
		int angle;
		int coeff_1, coeff_2;
		int abs_y;
		coeff_1 = 12873;
		coeff_2 = 38619;
		dx = x2 - x1;
		dy = y2 - y1;
		abs_y = Math.abs(dy);

		if (dx >= 0)
			angle = (coeff_1 - (coeff_1 * (dx - abs_y) / (dx + abs_y)));
		else
			angle = (coeff_2 - (coeff_1 * (dx + abs_y) / (abs_y - dx)));

		if (dy < 0)
			angle = -angle;
		angle = ((57 * (angle)) >> 14);
		if (angle < 0)
			angle += 360;
		return angle;
	}

	public static Bitmap resizeImageWithTransperency(Bitmap bm,
			float targetWidth, float targetHeight) {
		// The shared matrix is reset because postScale multiplies into whatever scale it already
		// holds.
		matrix.reset();
		int width = bm.getWidth();
		int height = bm.getHeight();
		float scaleWidth = targetWidth / width;
		float scaleHeight = targetHeight / height;

		// Bitmaps of 3 pixels or less along an axis are not scaled on that axis; when neither axis
		// scales, the same bitmap is returned.
		if (width <= 3)
			scaleWidth = 1;
		if (height <= 3)
			scaleHeight = 1;

		// RESIZE THE BIT MAP
		if (scaleWidth != 1 || scaleHeight != 1) {
			matrix.postScale(scaleWidth, scaleHeight);

			// "RECREATE" THE NEW BITMAP
			bm = Bitmap.createBitmap(bm, 0, 0, width, height,
					matrix, false);
		}
		return bm;
	}

	/**
	 * Saves the current clip bounds in the static fields, then narrows the clip; each call must
	 * pair with restoreSetClip and calls cannot nest, since a second save overwrites the first.
	 */
	public static void saveNSetClip(Canvas g, int x, int y, int width,
			int height, Paint paintObject) {

		Rect r = g.getClipBounds();
		clipX = r.left;
		clipY = r.top;
		clipWidth = r.width();
		clipHeight = r.height();

		g.clipRect(x, y, x + width, y + height);
	}

	public static void restoreSetClip(Canvas g) {
		g.clipRect(clipX, clipY, clipX + clipWidth, clipY + clipHeight, Region.Op.REPLACE);
	}

	public static void portArray(int array[], int percent) {
		for (int s = 0; s < array.length; s++) {
			array[s] = getScaleValue(array[s], percent);
		}
	}

	/**
	 * A positive percent adds value*percent/100 (200 at 10 gives 220); a negative percent
	 * subtracts that share of the absolute value (200 at -10 gives 180).
	 */
	public static int getScaleValue(int value, int percent) {
		if (percent < 0) {
			percent = Math.abs(percent);
			return (value - ((Math.abs(value) * percent) / 100));
		} else {
			return (value + ((value * percent) / 100));
		}
	}

	public static int getResourcesScaleValue(int value, int percent) {

		if (percent != 0) {
			return ((value * percent) / 100);
		} else {
			return value;
		}
	}

	public static boolean equalsIgnoreCase(String str1, String str2) {
		return str1.toLowerCase().equals(str2.toLowerCase());
	}

	public static void deleteRMS(String rms) {
		try {
			GlobalStorage.getInstance().remove(rms);
		} catch (Exception e) {

		}
	}

	/**
	 * Removes, then adds, so the key holds only the new data; a failed removal is ignored inside
	 * deleteRMS.
	 */
	public static void updateRecord(String rmsname, byte data[]) {

		deleteRMS(rmsname);

		GlobalStorage.getInstance().addValue(rmsname, data);
	}

	public static byte[] getRmsData(String rmsName) {

		return (byte[]) GlobalStorage.getInstance().getValue(rmsName);
	}
	
	/**
	 * Compares squared distances, so no square root is needed; the test is strict, so points on
	 * the circle's edge return false.
	 */
	public static boolean isPointInCircle(int cx, int cy, int r, int x, int y) {
		return (((cx-x) * (cx-x) + (cy-y) * (cy-y)) < (r*r)); 
	}

}
