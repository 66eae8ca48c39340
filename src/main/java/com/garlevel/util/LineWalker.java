/*
 * Walks a straight line in 14-bit fixed point and can feed a star effect as it goes. init sets
 * adders so the longer axis moves one pixel per unit. update(speed) advances by speed units, and
 * isOver reports when the units reach the longer axis length.
 */
package com.garlevel.util;

import com.dormelia.CupCake_OPT.starEffectAdder;

public class LineWalker {

    private int initialX, initialY, finalX, finalY;
    private int xAdder, yAdder;
    private int currentX, currentY;

    int maxSteps = 10;
    int slab = 0;
    private int steps;
    int stepCounter = 0;
    private char letter;

    private static final int FP = 14;
    starEffectAdder starEffectAdder;
    private int totalPoints;

    public void setStarEffectAdder(starEffectAdder starEffectAdder) {
	this.starEffectAdder = starEffectAdder;
    }

    public void init(int intialX, int intialY, int finalX, int finalY) {
	this.initialX = intialX;
	this.initialY = intialY;
	this.finalX = finalX;
	this.finalY = finalY;
	init();
    }

    public void init(int intialX, int intialY, int finalX, int finalY, char letter) {
	this.initialX = intialX;
	this.initialY = intialY;
	this.finalX = finalX;
	this.finalY = finalY;
	this.letter = letter;
	init();
    }

    public char getLetter() {
	return letter;
    }

    public void setLetter(char letter) {
	this.letter = letter;
    }

    private void init() {

	maxSteps = 10;
	slab = 0;
	steps = 0;
	stepCounter = 1;
	currentX = 0;
	currentY = 0;
	int xDiff = Math.abs(initialX - finalX);
	int yDiff = Math.abs(initialY - finalY);
	totalPoints = Math.max(xDiff, yDiff);
	// Checkpoints are a tenth of the length apart. Below 10 pixels the spacing is 0, so every
	// update takes the first branch.
	slab = totalPoints / maxSteps;

	// For a zero-length line the adders are not recomputed, and isOver is true at once.
	if (totalPoints != 0) {
	    xAdder = (xDiff << FP) / totalPoints;
	    yAdder = (yDiff << FP) / totalPoints;
	    if (finalX < initialX) {
		xAdder = -xAdder;
	    }
	    if (finalY < initialY) {
		yAdder = -yAdder;
	    }
	}

    }

    public int getX() {
	return initialX + (currentX >> FP);
    }

    public int getY() {
	return initialY + (currentY >> FP);
    }

    /**
     * For (0,0) to (20,5) the adders are 16384 and 4096, so update(4) moves to (4,1) and five such
     * calls finish the line. Each call adds a star, and calls between checkpoints also update star
     * positions.
     */
    public void update(int speed) {
	currentX += xAdder * speed;
	currentY += yAdder * speed;
	steps += speed;
	if (steps >= slab * stepCounter) {
	    stepCounter++;
	    if (starEffectAdder != null) {
		starEffectAdder.addStar();
	    }
	} else {
	    if (starEffectAdder != null) {
		starEffectAdder.addStar();
		starEffectAdder.updatePositions();
	    }
	}

    }

    public boolean isOver() {
	return steps >= totalPoints;
    }

    public int getInitialX() {
	return initialX;
    }

    public int getInitialY() {
	return initialY;
    }

    public int getFinalX() {
	return finalX;
    }

    public int getFinalY() {
	return finalY;
    }

}
