/*
 * Base for the game logic that DrawView shows: subclasses paint, update, handle touch and react to
 * being hidden or shown. The Context from the latest constructor call is kept in a static field so
 * the static size helpers can report the screen in portrait terms whatever the orientation.
 * getNewInstance creates a MatchThreeCanvas and also stores it as the shared static instance.
 * shutDown only sets a static flag.
 */
package com.garlevel.fontcheck.customdraw;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Display;
import android.view.WindowManager;

import com.dormelia.CupCake_OPT.MatchThreeCanvas;

public abstract class GameCanvas {
    public static final int WAIT_TIME = 200;
    public static final int FPS = 5;
    protected static Context context;
    protected DrawView parentView;
    public static boolean shutDown = false;

    protected GameCanvas(Context context) {
        // Every construction overwrites the shared context. getWidth and getHeight throw
        // NullPointerException until some canvas exists.
        GameCanvas.context = context;
    }

    public void setParent(DrawView parent) {
        parentView = parent;
    }

    public abstract void paint(Canvas g);

    public abstract void showNotify();

    public abstract void hideNotify();

    public abstract void pointerDragged(int x, int y);

    public void accelorometerListener(int speedValue_X) {

    }

    public abstract void pointerPressed(int x, int y);

    public abstract void pointerReleased(int x, int y);

    public abstract void update();

    public abstract int getSplashScreenId();

    /**
     * Example: a 1920x1080 landscape display gives width 1080 and height 1920, the same as in
     * portrait.
     */
    public static int getWidth() {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        return Math.min(width, height);
    }

    public static int getHeight() {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        return Math.max(width, height);
    }

    private long timeStore;

    public static MatchThreeCanvas matchThreeCanvas;

    public void shutDown() {
        shutDown = true;
    }

    public static MatchThreeCanvas getMatchThreeCanvas() {
        return matchThreeCanvas;
    }

    /**
     * Each call replaces the static matchThreeCanvas, so getMatchThreeCanvas returns the newest
     * one.
     */
    public static GameCanvas getNewInstance(Context context) {

        matchThreeCanvas = new MatchThreeCanvas(context);
        return matchThreeCanvas;

    }
}
