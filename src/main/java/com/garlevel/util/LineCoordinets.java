/*
 * Steps a point along a straight line in 14-bit fixed point. setLineParameters sets per-step
 * adders so the longer axis moves one pixel per step and the other moves in proportion.
 * UpdateLinePixels and SkipLinePixels add these to running offsets and turn them into pixel
 * positions relative to the start. UpdateLinePixels sets lineOver once the pixel passes the end.
 */
package com.garlevel.util;

public class LineCoordinets {

    private int	 _iCurrentX;

    private int finalDistance;

    private int	 _iCurrentY;

    private int	 _iInitialX;

    private int	 _iInitialY;

    private int	 _iFinalX;

    private int	 _iFinalY;

    private boolean	 xDirection;

    private boolean	 yDirection;

    private int		 _iCurrentPixelX;

    private int		 _iCurrentPixelY;

    public boolean		lineOver						= false;

    public int			_iLineDealyCnt					= 0;

    public final static int	LINE_END_CHECK_RECT_WIDTH		= 6;

    private int		 iCoordinateXAdder;

    private int		 iCoordinateYAdder;

    public void setLineParameters(int x1, int y1, int x2, int y2) {
	_iCurrentX = 0;
	_iInitialX = x1;
	_iCurrentY = 0;
	_iInitialY = y1;
	_iFinalX = x2;
	_iFinalY = y2;
	xDirection = (_iInitialX < _iFinalX);
	yDirection = (_iInitialY < _iFinalY);
	int iDiffX = Math.abs(_iFinalX - _iInitialX);
	int iDiffY = Math.abs(_iFinalY - _iInitialY);
	if (iDiffX >= iDiffY && iDiffX != 0) {
	    // For (0,0) to (10,4) the X adder is 16384 and the Y adder 6553. After five steps the
	    // pixel is (5,1), since 32765 >> 14 is 1.
	    iCoordinateXAdder = (iDiffX << 14) / iDiffX;
	    iCoordinateYAdder = (iDiffY << 14) / iDiffX;
	} else if (iDiffY != 0) {
	    iCoordinateXAdder = (iDiffX << 14) / iDiffY;
	    iCoordinateYAdder = (iDiffY << 14) / iDiffY;
	} else {
	    if (iDiffX == 0) {
		iCoordinateXAdder = 0;
	    }
	    if (iDiffY == 0) {
		iCoordinateYAdder = 0;
	    }
	}

	if (_iFinalX < _iInitialX) {
	    iCoordinateXAdder = (0 - iCoordinateXAdder);
	}
	if (_iFinalY < _iInitialY) {
	    iCoordinateYAdder = (0 - iCoordinateYAdder);
	}
	_iLineDealyCnt = 0;
	lineOver = false;

	finalDistance = Utility.approx_distance(x1 - x2, y1 - y2);

    }

    /**
     * Runs the same line backwards from the old end, starting again from zero offset.
     */
    public void reverse() {
	setLineParameters(_iFinalX, _iFinalY, _iInitialX, _iInitialY);
    }

    public void UpdateLinePixels(int speedFactor) {
	// a negative speed factor delays each step by that many calls
	if (speedFactor < 0) {
	    if (_iLineDealyCnt < Math.abs(speedFactor)) {
		_iLineDealyCnt++;
		return;
	    }
	    _iLineDealyCnt = 0;
	}
	if (speedFactor < 0) {
	    speedFactor = 1;
	}
	// After its delay a negative factor moves exactly one step, and zero moves none.
	for (int k = 0; k < speedFactor; k++) {
	    _iCurrentX += iCoordinateXAdder;
	    _iCurrentY += iCoordinateYAdder;
	}
	_iCurrentPixelX = (_iInitialX + (_iCurrentX >> 14));
	_iCurrentPixelY = (_iInitialY + (_iCurrentY >> 14));
	speedFactor = speedFactor + LINE_END_CHECK_RECT_WIDTH;
	// The tests are strict, so the line is over only once the pixel has passed the end. On an axis
	// where start equals end the test stays false, and the other axis decides.
	if (!lineOver) {
	    if (xDirection) {
		lineOver = (getiCurrentPixelX() > _iFinalX);
	    } else {
		lineOver = (getiCurrentPixelX() < _iFinalX);
	    }

	    if (!lineOver) {
		if (yDirection) {
		    lineOver = (getiCurrentPixelY() > _iFinalY);
		} else {
		    lineOver = (getiCurrentPixelY() < _iFinalY);
		}
	    }
	}
    }

    /**
     * Advances until Utility.checkCollision reports that the 6-pixel square centred on the pixel
     * meets (x, y); lineOver is left unchanged.
     */
    public void SkipLinePixels(int x, int y) {
	do {
	    _iCurrentX += iCoordinateXAdder;
	    _iCurrentY += iCoordinateYAdder;
	    _iCurrentPixelX = (_iInitialX + (_iCurrentX >> 14));
	    _iCurrentPixelY = (_iInitialY + (_iCurrentY >> 14));
	} while (!Utility.checkCollision(_iCurrentPixelX - (LINE_END_CHECK_RECT_WIDTH >> 1), 	_iCurrentPixelY - (LINE_END_CHECK_RECT_WIDTH >> 1),  LINE_END_CHECK_RECT_WIDTH, LINE_END_CHECK_RECT_WIDTH, x, y));
    }

    public void SkipLinePixels(int pixels) {

	for (int i = 0; i < pixels; i++) {
	    _iCurrentX += iCoordinateXAdder;
	    _iCurrentY += iCoordinateYAdder;
	    _iCurrentPixelX = (_iInitialX + (_iCurrentX >> 14));
	    _iCurrentPixelY = (_iInitialY + (_iCurrentY >> 14));

	}
    }

    public int getiCurrentPixelX() {
	return _iCurrentPixelX;
    }

    public int getiCurrentPixelY() {
	return _iCurrentPixelY;
    }

    public void setiCurrentPixelX(int _iCurrentPixelX) {
	this._iCurrentPixelX = _iCurrentPixelX;
    }

    public void setiCurrentPixelY(int _iCurrentPixelY) {
	this._iCurrentPixelY = _iCurrentPixelY;
    }

    /**
     * Only the origin moves; offsets and adders are kept, so later pixels shift by the change.
     */
    public void setiInitialY(int _iInitialY) {
	this._iInitialY = _iInitialY;
    }

    public int getiInitialX() {
	return _iInitialX;
    }

    public int getiInitialY() {
	return _iInitialY;
    }

    public int getiFinalX() {
	return _iFinalX;
    }

    public int getiFinalY() {
	return _iFinalY;
    }
}
