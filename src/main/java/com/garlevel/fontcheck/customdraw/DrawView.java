/*
 * Hosts a GameCanvas on an Android SurfaceView. A GameThread is started when the surface is
 * created, and stopped and joined when it is destroyed. Touch events go to the GameCanvas as
 * press, drag and release calls, taken under the surface holder's lock. customDraw paints the
 * GameCanvas onto whatever Canvas it is given.
 */
package com.garlevel.fontcheck.customdraw;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class DrawView extends SurfaceView implements SurfaceHolder.Callback {
    private GameCanvas gameCanvas;
    private GameThread thread;

    public DrawView(Context context, Object savedCanvas) {
        super(context);
        // Any other object, null included, fails the instanceof test and leads to a fresh
        // GameCanvas.
        if (savedCanvas instanceof GameCanvas) {
            gameCanvas = (GameCanvas) savedCanvas;
        } else {
            gameCanvas = GameCanvas.getNewInstance(context);
        }
        gameCanvas.setParent(this);
        getHolder().addCallback(this);
        setFocusable(true);
    }

    public GameCanvas getCanvas() {
        return gameCanvas;
    }

    public void customDraw(Canvas canvas) {
        // A null canvas is skipped rather than passed on to the GameCanvas.
        if (canvas != null) {
            gameCanvas.paint(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are truncated to whole pixels.
        int x = (int) event.getX();
        int y = (int) event.getY();
        // the game thread paints and updates under the same lock
        synchronized (getHolder()) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    gameCanvas.pointerPressed(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    gameCanvas.pointerDragged(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                // A cancelled gesture is handled as a release, so the press state is cleared
                // either way.
                case MotionEvent.ACTION_CANCEL:
                    gameCanvas.pointerReleased(x, y);
                    break;
            }
        }
        // Every action is consumed, so the view keeps receiving the move and up events that follow
        // a down.
        return true;
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // A new thread is made on each creation because a Java Thread can be started only once.
        thread = new GameThread(holder, this);
        thread.setRunning(true);
        thread.start();
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        virtuallDestory();
    }

    public void virtuallDestory() {
        // With no running thread this returns at once, so a second call is harmless.
        if (thread == null) {
            return;
        }
        // set under the loop's lock so that the game thread sees it
        synchronized (getHolder()) {
            thread.setRunning(false);
        }
        boolean retry = true;
        // The join is retried after an interrupt, so the method returns only once the thread has
        // ended.
        while (retry) {
            try {
                thread.join();
                retry = false;
            } catch (InterruptedException e) {
            }
        }
        // Cleared so a later surfaceCreated starts a fresh thread.
        thread = null;
    }
}
