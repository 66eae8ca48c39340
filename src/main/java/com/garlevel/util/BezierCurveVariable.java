/*
 * Moves a point along a cubic Bezier curve, one straight segment at a time. update hands each
 * segment to a LineWalker, which advances by speed per call. When the walker ends, refreshPoints
 * makes the current position the start and the three points queued by addPoint the controls and
 * end. updateCurve then samples that curve for the next segment's target.
 */
package com.garlevel.util;

public class BezierCurveVariable {

    int xpoints[] = new int[4];
    int ypoints[] = new int[4];
    int xpointsLatest[] = new int[3];
    int ypointsLatest[] = new int[3];
    private static final int CURVE_TIME_SPEED = 4;
    /**
     * Curve parameter in steps of 1/128, so 128 is the end point.
     */
    int t = 0;// 0-128
    LineWalker walker;
    private boolean isOver = false;

    int currentX, currentY;

    private int checkX = -1;
    private int checkY = -1;
    private boolean alternet = false;

    private int speed;

    public BezierCurveVariable(int xpoint1, int ypoint1, int xpoint2, int ypoint2, int xpoint3, int ypoint3, int xpoint4, int ypoint4,
	    int speed) {
	xpoints[0] = xpoint1;
	currentX = xpoint1;
	ypoints[0] = ypoint1;
	currentY = ypoint1;
	xpointsLatest[0] = xpoints[1] = xpoint2;
	ypointsLatest[0] = ypoints[1] = ypoint2;

	xpointsLatest[1] = xpoints[2] = xpoint3;
	ypointsLatest[1] = ypoints[2] = ypoint3;

	xpointsLatest[2] = xpoints[3] = xpoint4;
	ypointsLatest[2] = ypoints[3] = ypoint4;
	this.speed = speed;
	t += CURVE_TIME_SPEED;
	slope = Util.getSlope(xpoints[0], ypoints[0], xpoints[1], ypoints[1]);
    }

    private int slope;

    public int getSlope() {
	return slope;
    }

    public int getCurrentX() {
	return currentX;
    }

    public int getCurrentY() {
	return currentY;
    }

    public boolean isOver() {
	return isOver;
    }

    public void update() {
	// Over once the position lies in the square of half-side speed around the end point.
	isOver = isInRect(xpoints[3] - speed, ypoints[3] - speed, speed * 2, speed * 2, currentX, currentY);
	if (walker == null || walker.isOver()) {
	    refreshPoints();
	    updateCurve();
	}

	walker.update(speed);
	// On every other call this records the position from before the move, so the check below sees
	// whether a move left the point in place.
	if (alternet) {
	    checkX = currentX;
	    checkY = currentY;
	}

	alternet = !alternet;
	currentX = walker.getX();
	currentY = walker.getY();

	// stuck on the same position: walk straight to the end point
	if (checkX == currentX && checkY == currentY) {
	    walker.init(currentX, currentY, xpoints[3], ypoints[3]);
	}

    }

    public int getFinalX() {
	return xpoints[3];
    }

    public int getFinalY() {
	return ypoints[3];
    }

    public void updateCurve() {
	int current_x, current_y;

	// Coefficients for x(T) = ax T³ + bx T² + cx T + x0, with T = t/128.
	int cx = 3 * (xpoints[1] - xpoints[0]);
	int bx = 3 * (xpoints[2] - xpoints[1]) - cx;
	int ax = xpoints[3] - xpoints[0] - cx - bx;

	int cy = 3 * (ypoints[1] - ypoints[0]);

	int by = 3 * (ypoints[2] - ypoints[1]) - cy;
	int ay = ypoints[3] - ypoints[0] - cy - by;

	// Shifts of 14 and 7 divide by 128² and 128. For x points 0, 0, 128, 128 at t = 64, cx is 0,
	// bx 384 and ax -256, giving 64, the midpoint.
	current_x = ((((((t * ax) * t) >> 14) + ((t * bx) >> 7) + cx) * t) >> 7) + xpoints[0];
	current_y = ((((((t * ay) * t) >> 14) + ((t * by) >> 7) + cy) * t) >> 7) + ypoints[0];
	lastX = current_x;
	lastY = current_y;

	t += CURVE_TIME_SPEED;

	if (walker == null) {
	    walker = new LineWalker();
	}
	slope = Util.getSlope(currentX, currentY, current_x, current_y);
	walker.init(currentX, currentY, current_x, current_y);

    }

    private int lastX, lastY;

    public static boolean isInRect(int rect_x, int rect_y, int rect_width, int rect_height, int x, int y) {
	if (x >= rect_x && x <= (rect_x + rect_width) && y >= rect_y && y <= rect_y + rect_height) {
	    return true;
	} else {
	    return false;
	}
    }

    private void refreshPoints() {
	for (int count = 1; count <= 3; count++) {
	    xpoints[count] = xpointsLatest[count - 1];
	    ypoints[count] = ypointsLatest[count - 1];
	}
	xpoints[0] = currentX;
	ypoints[0] = currentY;

	// Every rebuilt curve is sampled only at its first step, so the path keeps bending toward the
	// newest queued points.
	t = CURVE_TIME_SPEED;
    }

    /**
     * The oldest of the three queued points drops out, and the new point becomes the end at the
     * next refresh.
     */
    public void addPoint(int x, int y) {
	xpointsLatest[0] = xpointsLatest[1];
	xpointsLatest[1] = xpointsLatest[2];
	xpointsLatest[2] = x;

	ypointsLatest[0] = ypointsLatest[1];
	ypointsLatest[1] = ypointsLatest[2];
	ypointsLatest[2] = y;
    }
}
