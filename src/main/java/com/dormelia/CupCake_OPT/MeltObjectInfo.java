/*
 * Holds one cream overlay on the grid cell at row j, column i and draws it each frame according to
 * its health. Lowering health through setHealth starts a transition that paint plays over later
 * frames: the new image is drawn, the previous one fades out over it, then two drip copies slide
 * downward and fade. After setBlast(true), paint instead fades out the last-stage image with the
 * same drips and finally asks CakeGenerator to remove the object. The alpha and movement counters
 * are animation state shared by setHealth and paint.
 */
package com.dormelia.CupCake_OPT;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.util.Mathf;

public class MeltObjectInfo {

	public final static int Full_health = 0;
	public final static int Midlle_Health = 1;
	public final static int End_health = 2;

	int j, i;
	int health = 0;
	int meltType = -1;
	/**
	 * Stays -1 until the first setHealth call, after which paint draws the cross-fade transition
	 * instead of a plain image; nothing here sets it back to -1.
	 */
	int state_change = -1;
	boolean isBlast = false;
	public int status = -1;
	int alpha = 255;
	int alpha1 = 255;
	int alpha2 = 255;
	/**
	 * Drip travel limit in steps; each step is drawn (steps * MOVEMENT_SPEED) >> 2 pixels below
	 * the centre, so with a speed of 8, step 10 sits 20 pixels lower.
	 */
	int max_distant = Constants.BLOCK_SIZE << 1;
	int movement = 0;
	int movement_1 = 0;
	boolean removeMe = false;
	public static int METT_TYPE = 0;

	public MeltObjectInfo(int health) {
		this.health = health;
		this.isBlast = false;

	}

	public MeltObjectInfo(int health, int meltType) {
		this.health = health;
		this.meltType = meltType;
		this.isBlast = false;

	}

	/**
	 * Only this constructor sets status; the other two leave the cell at row 0, column 0 until
	 * setJ and setI are called.
	 */
	public MeltObjectInfo(int health, int j, int i) {
		this.health = health;
		this.j = j;
		this.i = i;
		this.isBlast = false;
		status = Full_health;
		state_change = -1;
	}

	public int getCenterI() {
		return Mathf.getCakeCenterX(i);
	}

	public int getCenterJ() {
		return Mathf.getCakeCenterY(j);
	}

	public void paint(final Canvas c, final Paint p) {
		if (isBlast) {
			// The first drip advances one step per frame up to max_distant, losing 10 alpha per
			// frame without reaching 0.
			if (movement < max_distant) {
				if (alpha1 - 10 > 0) {
					alpha1 -= 10;
				}
				p.setAlpha(alpha1);
				GraphicsUtil.drawBitmap(c, Constants.CREAM_IMAGE_3.getImage(), Mathf.getCakeCenterX(i), Mathf.getCakeCenterY(j) + ((movement * (int) CakeObject.MOVEMENT_SPEED) >> 2), 80, p);
				p.reset();
				movement++;
			}

			// The second drip starts six frames behind the first, once movement passes 5, and
			// draws only while alpha2 can still drop by 10.
			if (movement > 5) {
				if (movement_1 < max_distant) {
					if (alpha2 - 10 > 0) {
						alpha2 -= 10;
						p.setAlpha(alpha2);
						GraphicsUtil.drawBitmap(c, Constants.CREAM_IMAGE_3.getImage(), Mathf.getCakeCenterX(i), Mathf.getCakeCenterY(j) + ((movement_1 * (int) CakeObject.MOVEMENT_SPEED) >> 2), 80, p);
						movement_1++;
					}
				}
			}

			// The main fade loses 20 per frame (255, 235, ... 15), so it lasts 12 frames. During
			// it the drip alphas are pinned at 255, so they start fading only afterwards.
			if (alpha - 20 > 0) {
				alpha -= 20;
				alpha1 = 255;
				alpha2 = 255;
				p.setAlpha(alpha);
				GraphicsUtil.drawBitmap(c, Constants.CREAM_IMAGE_2.getImage(), Mathf.getCakeCenterX(i), Mathf.getCakeCenterY(j), 80, p);
			} else {
				// After the fade, removal comes when the second drip has run its full distance or
				// alpha2 has fallen to 20 or below.
				if (movement_1 >= max_distant) {
					removeMe = true;
				} else if (alpha2 - 10 <= 10) {
					removeMe = true;
				}
				if (removeMe) {
					CakeGenerator.getInst().removeMeltObj(this, j, i);
				}

			}
		} else {

			// Health 3, 2 and 1 draw images 0, 1 and 2. After a change, health 2 and 1 layer the
			// previous stage's image on top while it fades.
			if (getHealth() == 3) {

				if (state_change == -1) {
					GraphicsUtil.drawBitmap(c, Constants.CREAM_IMAGE_0.getImage(), Mathf.getCakeCenterX(i), Mathf.getCakeCenterY(j), 80, p);
				}

			} else if (getHealth() == 2) {

				if (state_change == -1) {
					GraphicsUtil.drawBitmap(c, Constants.CREAM_IMAGE_1.getImage(), Mathf.getCakeCenterX(i), Mathf.getCakeCenterY(j), 80, p);
				} else {
					p.reset();
					GraphicsUtil.drawBitmap(c, Constants.CREAM_IMAGE_1.getImage(), Mathf.getCakeCenterX(i), Mathf.getCakeCenterY(j), 80, p);

					if (alpha - 20 > 0) {
						movement = movement_1 = 0;
						alpha -= 20;

						p.setAlpha(alpha);
						GraphicsUtil.drawBitmap(c, Constants.CREAM_IMAGE_0.getImage(), Mathf.getCakeCenterX(i), Mathf.getCakeCenterY(j), 80, p);
					} else {

						// Here movement advances only while alpha1 can still drop, so the drip
						// stops after 25 steps (255 down to 5) even if max_distant is larger.
						if (movement < max_distant) {
							if (alpha1 - 10 > 0) {
								alpha1 -= 10;
								p.setAlpha(alpha1);
								GraphicsUtil.drawBitmap(c, Constants.CREAM_IMAGE_3.getImage(), Mathf.getCakeCenterX(i), Mathf.getCakeCenterY(j) + ((movement * (int) CakeObject.MOVEMENT_SPEED) >> 2), 80, p);
								p.reset();
								movement++;
							}
						}

						if (movement >= 5) {
							if (movement_1 < max_distant) {
								if (alpha2 - 10 > 0) {
									alpha2 -= 10;
									p.setAlpha(alpha2);
									GraphicsUtil.drawBitmap(c, Constants.CREAM_IMAGE_3.getImage(), Mathf.getCakeCenterX(i), Mathf.getCakeCenterY(j) + ((movement_1 * (int) CakeObject.MOVEMENT_SPEED) >> 2), 80, p);
									movement_1++;
								}
							}
						}
					}

				}

			} else if (getHealth() == 1) {

				if (state_change == -1) {
					GraphicsUtil.drawBitmap(c, Constants.CREAM_IMAGE_2.getImage(), Mathf.getCakeCenterX(i), Mathf.getCakeCenterY(j), 80, p);
				} else {
					p.reset();
					GraphicsUtil.drawBitmap(c, Constants.CREAM_IMAGE_2.getImage(), Mathf.getCakeCenterX(i), Mathf.getCakeCenterY(j), 80, p);

					if (alpha - 20 > 0) {
						alpha -= 20;
						p.setAlpha(alpha);
						GraphicsUtil.drawBitmap(c, Constants.CREAM_IMAGE_1.getImage(), Mathf.getCakeCenterX(i), Mathf.getCakeCenterY(j), 80, p);
					} else {

						if (movement < max_distant) {
							if (alpha1 - 10 > 0) {
								alpha1 -= 10;
								p.setAlpha(alpha1);
								GraphicsUtil.drawBitmap(c, Constants.CREAM_IMAGE_3.getImage(), Mathf.getCakeCenterX(i), Mathf.getCakeCenterY(j) + ((movement * (int) CakeObject.MOVEMENT_SPEED) >> 2), 80, p);
								p.reset();
								movement++;
							}
						}

						if (movement >= 5) {
							if (movement_1 < max_distant) {
								if (alpha2 - 10 > 0) {
									alpha2 -= 10;
									p.setAlpha(alpha2);
									GraphicsUtil.drawBitmap(c, Constants.CREAM_IMAGE_3.getImage(), Mathf.getCakeCenterX(i), Mathf.getCakeCenterY(j) + ((movement_1 * (int) CakeObject.MOVEMENT_SPEED) >> 2), 80, p);
									movement_1++;
								}
							}
						}
					}
				}
			}
		}
	}

	public void setJ(final int j) {
		this.j = j;
	}

	public int getJ() {
		return j;
	}

	public void setI(final int i) {
		this.i = i;
	}

	public int getI() {
		return i;
	}

	public void setBlast(final boolean isBlast) {
		this.isBlast = isBlast;
	}

	public boolean isBlast() {
		return isBlast;
	}

	public int getHealth() {
		return health;
	}

	/**
	 * Each call resets every fade to 255 and both drips to step 0, so a call made mid-animation
	 * restarts the transition from the new health.
	 */
	public void setHealth(final int health) {
		if(state_change == -1){
			state_change = 1;
		}
		alpha = 255;
		alpha1 = 255;
		alpha2 = 255;
		movement = 0;
		movement_1 = 0;
		this.health = health;
	}

	public int getMeltType() {
		return meltType;
	}

	public void setMeltType(final int meltType) {
		this.meltType = meltType;
	}
}
