/*
 * Moves a point along a straight ground line from a start to a target while a height above that
 * line rises and then falls, all in fixed point with FP fractional bits. ballInit stores the
 * endpoints and heights and precomputes per-step increments; update then advances a given number
 * of steps. The getters turn the fixed-point offsets back into pixels, report the ball above its
 * shadow, and return the target with zero height once all steps are used.
 */
package com.garlevel.util;

public class ParabolicPath {

	private final static int FP = 14;
	private int initialX; // INITIAL X POSITION 
	private int initialY; // INITIAL Y POSITION 

	private int finalX; // FINAL X POSITION
	private int finalY; // FINAL Y POSITION
 
	private int intialHeight; // HEIGHT 
	private int height; // FINAL HEIGHT 
 

	private int currentX; // CURRENT X POSITION
	private int currentY; // CURRENT Y POSITION
	private int currentHeight; // CURRENT HEIGHT 
	private int currentHeightAdder; 

	private int xAdder; // X ADDER  PER FRAME  STEP  SIZE 
	private int yAdder; // Y ADDER  PER FRAME  STEP  SIZE 
 
	 
	private int heightAdderFirst; 
	private int heightReducerFirst;  
	private int heightAdderSecond; 
	private int heightReducerSecond;  
	

 
	private boolean isOnHalf = false;  
	private int steps; // CURRENT STEPS 
	private int totalPoints; // TOTALS STEPS NEED TO COVER
 
	public void ballInit(int ix, int iy, int tx, int ty, int iHeight,int initHeight) {
		initialX = ix;
		initialY = iy;

		finalX = tx;
		finalY = ty;

		height = iHeight;
		this.intialHeight = initHeight;

		init();
	}
 
	public boolean hasFall() {
		
		return steps >= totalPoints;
				
	}
 
	private int willFall(int delta) {
		
		
		return (steps + delta >= totalPoints) ? steps + delta - totalPoints : -1;
		
	}
  
	private void init() {
		steps = 0;

		currentX = 0;
		currentY = 0;
		
		int xDiff = Math.abs(initialX - finalX);
		int yDiff = Math.abs(initialY - finalY);

		// One step moves one pixel along the longer axis; e.g. 0,0 to 100,40 gives 100 steps,
		// xAdder 16384 (one pixel) and yAdder 6553.
		totalPoints = Math.max(xDiff, yDiff);
 
		xAdder = (xDiff << FP) / (totalPoints);
		yAdder = (yDiff << FP) / (totalPoints);

		
		if (finalX < initialX) {
			xAdder = -xAdder;
		}

		if (finalY < initialY) {
			yAdder = -yAdder;
		}

		// The divisions here need totalPoints of at least 4, since 0 through 3 make a divisor
		// zero. The rising speed shrinks by about a fixed amount each step, so the total rise is
		// about height minus intialHeight: height 50, start 10 and 100 steps give an adder of
		// 26749 and a reducer of 534.
		heightAdderFirst =  ((height - intialHeight)* 2 << FP) / ((totalPoints >> 1) - 1);
		heightReducerFirst = heightAdderFirst/(totalPoints >> 1);
		currentHeightAdder = heightAdderFirst;
		
		
		// The falling speed starts at zero and grows each step, so the descent is about height,
		// ending near the ground.
		heightAdderSecond =  ((height * 2) << FP) / ((totalPoints >> 1) - 1);
		heightReducerSecond = heightAdderSecond/(totalPoints >> 1);
		
		currentHeightAdder = heightAdderFirst;

		currentHeight = intialHeight << FP;
		
		isOnHalf = false;
	}

 
	public void update(int factor) {
		
		if (!hasFall()) {
			
			int delta  = willFall(factor);
			
			// When this step reaches totalPoints, factor becomes the overshoot steps + factor -
			// totalPoints, e.g. steps 98, factor 5, total 100 gives 3.
			if (delta != -1) {
				factor = delta;
			}
			
			currentX += xAdder * factor;
			currentY += yAdder * factor;
 
			if (isOnHalf) {
				currentHeight -= currentHeightAdder * factor;
				currentHeightAdder += heightReducerSecond * factor;  
			} else {
				currentHeight += currentHeightAdder * factor;
				currentHeightAdder -= heightReducerFirst * factor;  
			}
			steps += factor;
			
			// Flips once, after the midpoint, and resets the speed so the descent starts from
			// rest.
			if (!isOnHalf && steps > (totalPoints >> 1)) {
				this.isOnHalf = true;
				currentHeightAdder = 0;
			}
			 if (delta != -1) {
				// Pins steps to the end so hasFall is true and the getters switch to the target.
				steps = totalPoints;
			 }
		
			hasFall();
			
			
		}
	}

	  
	public int getShadowX() {
		return hasFall() ? finalX : getX();
	}

 
	public int getShadowY() {
		return hasFall() ? finalY : initialY + (currentY >> FP);
	}
 

	public int getCurrentHeight() {
		
		return hasFall() ? 0 : currentHeight >> FP;
	}

	public int getX() {
		return hasFall() ? finalX : (initialX + (currentX >> FP));
	}

	public int getY() {
		
		// Height is subtracted from the ground y so the ball is drawn above its shadow.
		return hasFall() ? finalY : (initialY + ((currentY - currentHeight) >> FP));
	}

}
