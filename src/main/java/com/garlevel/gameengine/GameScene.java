/*
 * Contract each game scene fulfills: react to pointer press, release and drag coordinates, draw
 * itself, advance one tick, and report its scene ID.
 */
package com.garlevel.gameengine;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class GameScene{

    public abstract void  pointerPressed(int x,int y);
    public abstract void  pointerReleased(int x,int y);
    public abstract void  pointerDragged(int x,int y);
    public abstract void  paint(Canvas g, Paint p);
    public abstract void  update();
    public abstract int getCurrentScene();
}
