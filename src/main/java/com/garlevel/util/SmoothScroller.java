/*
 * Drives vertical scrolling of content totalHeight tall in a view screenHeight tall, keeping
 * scrolledY between 0 and totalHeight minus screenHeight. Velocities are fixed-point values scaled
 * by 128 (shift by 7). The constructor gives an initial glide toward an unlock position; update is
 * called once per frame to move and apply friction, while the pointer methods stop motion on
 * press, track a drag directly, and start a fling on release.
 */
package com.garlevel.util;

public class SmoothScroller {
	/**
	 * Subtracted from the speed each frame; speeds below MINIMUM_VELOCITY count as stopped.
	 */
	private int FRICTION  = 15;
	private int MINIMUM_VELOCITY = 15;

	private static final int MAX_SCROOLED_STEPS = 10;
	private static final int FPS_CONSIDERED = 15;

	int screenHeight;

	int scrolledY = 0;
	int diffrenceY = 0;
	long velocityY = 0;
	long lastTouchTime;
	long lastTouchPressedY = 0;

	boolean doNotHandleRelease = false;
	int totalHeight = 0;
	int current_unlock_level_y = 0;
	boolean isScolling;
	boolean isPressed;

	int oldY;
	/**
	 * Start velocity kept by the constructor so reset can replay the initial glide.
	 */
	long velocityY_storeValue = 0;

	public SmoothScroller(int screenHeight, int totalHeight_tmp, int current_y, int current_unlock_level_y_tmp) {
		isScolling = false;
		isPressed = false;		
		this.screenHeight = screenHeight;
		totalHeight = totalHeight_tmp;
		current_unlock_level_y = current_unlock_level_y_tmp;

		// With totalHeight 3000 and screen 1000, range is 2000*10*128/1500 = 1706 and the cap is
		// 1706+150 = 1856.
		int range = ((totalHeight - getScreenHeight()) * MAX_SCROOLED_STEPS << 7) / 1500;

		int maximum_velocity = range + MAX_SCROOLED_STEPS * FRICTION;

		int max_range = (totalHeight_tmp << 1) << 7;

		// The distance to the unlock position is scaled against twice the total height: 600 px in
		// that example gives 153600*1856/768000 = 371, halved to 185.
		velocityY = ((long) (((current_unlock_level_y - current_y) << 1) << 7) * maximum_velocity) / max_range;

		velocityY = velocityY >> 1;

		velocityY = Math.abs(velocityY);
		if (velocityY < 0) {
			maximum_velocity = -maximum_velocity;
		}
		if (Math.abs(velocityY) > Math.abs(maximum_velocity)) {
			velocityY = maximum_velocity;
		}
		velocityY_storeValue = velocityY;
		if (Math.abs(velocityY) < MINIMUM_VELOCITY) {
			velocityY = 0;
			setScolling(false);
		} else {

			// The largest groups add 100 after the stored value is taken, so reset restores the
			// speed without that boost.
			if (Resources.getResDirectory().equals("xhres")
					|| Resources.getResDirectory().equals("xlarges")) {
				velocityY = Math.abs(velocityY) + 100;
			} else {
				velocityY = Math.abs(velocityY);
			}
			setScolling(true);
		}
	}

	public void setScolling(boolean isScolling) {
		this.isScolling = isScolling;
	}

	public boolean isScrolling() {
		return this.isScolling ;
	}

	public void reset() {
		scrolledY = 0;
		diffrenceY = 0;
		oldY = 0;
		velocityY = velocityY_storeValue;
		lastTouchPressedY = 0;
		doNotHandleRelease = false;
	}

	public int getScrolledY() {
		return scrolledY;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public void setScrolledY(int moved) {
		this.scrolledY = moved;
	}

	public void update() {
		if (velocityY != 0) {
			// Moves by velocity*15/128 pixels: 185 gives 21 px this frame.
			setScrolledY(scrolledY + ((int) (velocityY * FPS_CONSIDERED) >> 7));

			// Hitting either end clamps the position and stops the glide.
			if (scrolledY < 0) {
				setScrolledY(0);
				velocityY = 0;

				setScolling(false);
			} else if (scrolledY > totalHeight - getScreenHeight()) {
				setScrolledY(totalHeight - getScreenHeight());
				velocityY = 0;
				setScolling(false);
			} else {
				long newVelocity;
				if (velocityY > 0) {
					newVelocity = velocityY - FRICTION;
				} else {
					newVelocity = velocityY + FRICTION;
				}
				// Friction never flips the sign; a speed that would cross zero stops at zero.
				if (velocityY > 0) {
					if (newVelocity < 0) {
						velocityY = 0;
					} else {
						velocityY = newVelocity;
					}
				}
				if (velocityY < 0) {
					if (newVelocity > 0) {
						velocityY = 0;
					} else {
						velocityY = newVelocity;
					}
				}
			}
		}
	}

	private void moveScrollBarVertical(int moveByPixels) {
		if (moveByPixels > 0) {

			// Moves down only while the bottom is not yet visible, then clamps any overshoot.
			if ((scrolledY + getScreenHeight()) < totalHeight) {
				setScrolledY(scrolledY + moveByPixels);
			}
			if ((scrolledY + getScreenHeight()) > totalHeight) {
				setScrolledY(totalHeight - getScreenHeight());
			}

		} else if (moveByPixels < 0) {
			if (scrolledY > 0) {
				setScrolledY(scrolledY - Math.abs(moveByPixels));
			}
			if (scrolledY < 0) {
				setScrolledY(0);
			}

		}
	}

	public void pointerDragged(int x, int y) {
		
		// Moving the finger up gives a positive difference, which scrolls the content down.
		diffrenceY = oldY - y;
		moveScrollBarVertical(diffrenceY);
		oldY = y;
	}

	public void pointerPressed(int x, int y) {
		
		isPressed = true;
		oldY = y;
		if (velocityY > 0) {
			velocityY = 0;
			lastTouchTime = System.currentTimeMillis();
			lastTouchPressedY = y;
			doNotHandleRelease = false;
		} else {
			velocityY = 0;
			lastTouchTime = System.currentTimeMillis();
			lastTouchPressedY = y;
			doNotHandleRelease = false;
		}

	}

	public void pointerReleased(int x, int y) {
		if (!doNotHandleRelease) {
			long currentTouchTime = System.currentTimeMillis();
			long deltaTime = currentTouchTime - lastTouchTime;

			if (deltaTime > 0) {
				// Fling speed is the whole press-to-release distance over elapsed milliseconds:
				// 300 px in 200 ms gives 300*256/200 = 384. Unlike the constructor, the sign is
				// kept, so flings can run upward.
				velocityY = ((lastTouchPressedY - y) * 2 << 7) / deltaTime;

				int range = ((totalHeight - getScreenHeight()) * MAX_SCROOLED_STEPS << 7) / 1500;

				int maximum_velocity = range + MAX_SCROOLED_STEPS * FRICTION;

				if (velocityY < 0) {
					maximum_velocity = -maximum_velocity;

				}

				if (Math.abs(velocityY) > Math.abs(maximum_velocity)) {
					velocityY = maximum_velocity;
				}

				if (Math.abs(velocityY) < MINIMUM_VELOCITY) {
					velocityY = 0;
					setScolling(false);
				} else {
					setScolling(true);
				}
			}

			lastTouchPressedY = y;
		}
	}

}
