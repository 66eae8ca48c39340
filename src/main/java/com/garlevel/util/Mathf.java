/*
 * Grid and interpolation helpers: convert world coordinates to row and column indices of a grid of
 * square blocks and back to block centres, and step a value toward a target by linear
 * interpolation or by a fixed distance without passing the target.
 */
package com.garlevel.util;

import com.dormelia.CupCake_OPT.Constants;

public class Mathf {

	public static float Lerp (float from, float to, float time) {

		// No clamping: time 0 gives from, 1 gives to, and values outside 0..1 extrapolate.
		return from + (to - from) * time;

	}

	public static int getRowIndex (float  worldY) {
		// Anything above the grid start plus half a block is reported as row -1; the cast then
		// truncates toward zero.
		if (worldY < Constants.GRID_START_Y + (Constants. BLOCK_SIZE >> 1)) {
			return -1;
		} else {
			return (int) ((worldY - Constants.GRID_START_Y) / Constants. BLOCK_SIZE);
		}
	}

	public static float getRowIndexFloat (float  worldY) {
		if (worldY < Constants.GRID_START_Y + (Constants. BLOCK_SIZE >> 1)) {
			return -1;
		} else {
			return  ((worldY - Constants.GRID_START_Y) / Constants. BLOCK_SIZE);
		}
	}

	public static float learpClamp (float from, float to, float speed) {
		boolean move_ahead = false;
		// Records the direction so a lerp factor above 1 cannot carry the value past to, e.g. from
		// 10 to 20 at 1.5 gives 25, clamped to 20.
		if (to < from){
			move_ahead = true;
		} 
		float value = Lerp(from, to, speed);
		if (move_ahead && to > value) {
			value = to;
		} else if (!move_ahead && to < value) {
			value = to;
		}
		return value;
	}

	public static int getColIndex (float  worldX) {
		 
			return (int) ((worldX - Constants.GRID_START_X) / Constants. BLOCK_SIZE);
		  
	}

	public static int getCakeCenterX (int colIndex) {
		return Constants.GRID_START_X +  Constants. BLOCK_SIZE * colIndex + (Constants.BLOCK_SIZE >> 1);
	}

	public static int getCakeCenterY (int rowIndex) {
		return Constants.GRID_START_Y +  Constants.BLOCK_SIZE * rowIndex + (Constants.BLOCK_SIZE >> 1);
	}

	/**
	 * Moves currVal by dist toward targetVal and stops on it, e.g. 5 toward 8 by 5 gives 10,
	 * clamped to 8; equal values return unchanged.
	 */
	public static float clamp (float currVal, float targetVal, float dist) {
		float lastVal = currVal;

		if (lastVal < targetVal) {
			currVal += dist;
			if (currVal > targetVal) {
				currVal = targetVal;
			}
		} else if (lastVal > targetVal) {
			currVal -= dist;
			if (currVal < targetVal) {
				currVal = targetVal;
			}
		}
		return currVal;
	}
}
