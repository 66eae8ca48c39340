/*
 * Bounces a cake away from a resting Y and back, each bounce shorter than the last, pushing every
 * computed Y to the cake through setY. init arms it from the resting position, and update is then
 * called once per step until it returns true.
 */
package com.dormelia.CupCake_OPT;

import com.garlevel.util.Mathf;

public class BounceEffect {

    private float currentY;
    private float targetY;
    private float finalY;

    private float speed = 5;

    private boolean goingup = false;

    private final static int BOUNCE_REDUCTION = 40;

    private boolean isBouncing = false;
    CakeObject cakeObject;

    private int heightToReduce;

    public BounceEffect(CakeObject object) {
        cakeObject = object;
    }

    public void setBouncing(boolean bouncing) {
        this.isBouncing = bouncing;
    }

    public boolean isBouncing() {
        return isBouncing;
    }

    /**
     * The effect starts at rest and first heads for _target minus Constants.BOUNCE_HEIGHT, with
     * finalY remembered as the landing point for every bounce.
     */
    public void init(final float _target) {

        heightToReduce = Constants.BOUNCE_HEIGHT;

        targetY = _target - heightToReduce;
        finalY = _target;
        currentY = _target;
        goingup = true;

        isBouncing = true;
    }

    /**
     * Mathf.clamp gives the next Y toward targetY using speed. Reaching the far point turns the
     * motion back toward finalY, and landing shrinks the height for the next bounce.
     */
    public boolean update() {
        boolean ended = false;// this will return true if bouncing end
        currentY = Mathf.clamp(currentY, targetY, speed);

        setY(currentY);
        if (currentY == targetY) {
            if (goingup) {
                targetY = finalY;
                goingup = false;
            } else {
                // each bounce keeps the part of the height left after the reduction
                heightToReduce = heightToReduce * (100 - BOUNCE_REDUCTION) / 100;
                targetY = finalY - heightToReduce;
                // Integer division makes this certain to happen. A height of 50 becomes 30, 18,
                // 10, 6, 3, 1 and then 0, which ends the bounce and snaps the cake to finalY.
                if (heightToReduce == 0) {
                    isBouncing = false;
                    setY(finalY);
                    ended = true;
                } else {
                    goingup = true;
                }

            }
        }
        return ended;
    }

    public void setY(float _y) {

        cakeObject.setY(_y);
    }

}
