/*
 * Moves a camera toward an object so the object sits horizontally centred: the x target is the
 * object's x minus half the screen width, and the y target is its y.
 */
package com.garlevel.util;

import com.dormelia.CupCake_OPT.Constants;

public class CameraUpadate {

    /**
     * Shared by all instances and replaced by the followed object's speed on each update.
     */
    public static int CAMERA_SPEED = Util.getScaleValue(30, Constants.resourcesScalingY);

    CameraLockable locable;
    int camX, camY;

    public CameraUpadate() {

    }

    /**
     * Snaps the camera to the target at once; shiftCameraToObject does the same.
     */
    public void setLocable(CameraLockable locable) {
	this.locable = locable;
	camX = locable.getX() - (Constants.SCREEN_WIDTH >> 1);
	camY = locable.getY();
    }

    public void shiftCameraToObject(CameraLockable locable) {
	this.locable = locable;
	camX = locable.getX() - (Constants.SCREEN_WIDTH >> 1);
	camY = locable.getY();
    }

    public void update() {
	if (locable != null) {

	    CAMERA_SPEED = locable.getSpeed();

	    int targetX = locable.getX() - (Constants.SCREEN_WIDTH >> 1);
	    int targetY = locable.getY();

	    // Steps by the speed, then clamps: a camera at 100 with target 125 and speed 30 stops at
	    // 125.
	    if (camX < targetX) {
		camX += CAMERA_SPEED;
		if (camX > targetX) {
		    camX = targetX;
		}
	    } else if (camX > targetX) {
		camX -= CAMERA_SPEED;
		if (camX < targetX) {
		    camX = targetX;
		}
	    }

	    if (camY < targetY) {
		camY += CAMERA_SPEED;
		if (camY > targetY) {
		    camY = targetY;
		}
	    } else if (camY > targetY) {
		camY -= CAMERA_SPEED;
		if (camY < targetY) {
		    camY = targetY;
		}
	    }

	}

    }

    public int getCamX() {
	return camX;
    }

    public int getCamY() {
	return camY;
    }

    public void setCamX(int camX) {
	this.camX = camX;
    }

    public void setCamY(int camY) {
	this.camY = camY;
    }

    public CameraLockable getLocable() {
	return locable;
    }

}
