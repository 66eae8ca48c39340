/*
 * Runs a DrawView's render loop on its own thread. Each pass locks the surface canvas, draws
 * through the panel, updates the game, sleeps out the rest of the frame and then posts the canvas.
 * setRunning must be called with true before start, and setRunning(false) ends the loop after the
 * current pass.
 */
package com.garlevel.fontcheck.customdraw;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

public class GameThread extends Thread {
    public final static int FPS = 25;
    /**
     * 1000 / 25 = 40 ms per frame. A pass that takes 30 ms sleeps 10 ms, and one taking 40 ms or
     * more does not sleep.
     */
    private final static int WAIT_TIME = 1000 / FPS;
    /** Handle to the surface manager object we interact with */
    private SurfaceHolder _surfaceHolder;
    private DrawView _panel;
    private boolean _run = false;
    private long timeHolder;

    public GameThread(SurfaceHolder surfaceHolder, DrawView panel) {
        _surfaceHolder = surfaceHolder;
        _panel = panel;
    }

    public void setRunning(boolean run) {
        _run = run;
    }

    @Override
    public void run() {
        Canvas c;
        while (_run) {
            c = null;
            Thread.yield();
            try {

                // lockCanvas can return null, and customDraw then receives null. Only a non-null
                // canvas is posted in finally.
                c = _surfaceHolder.lockCanvas(null);
                // Drawing, update and the sleep all hold the holder's monitor, so other code that
                // synchronizes on it waits for the whole frame.
                synchronized (_surfaceHolder) {
                    timeHolder = System.currentTimeMillis();

                    _panel.customDraw(c);

                    _panel.getCanvas().update();

                    // sleep out the rest of the frame
                    long timeTaken = System.currentTimeMillis() - timeHolder;
                    int remainingTime = (int) (WAIT_TIME - timeTaken);
                    if (remainingTime > 0) {
                        try {

                            sleep(remainingTime);
                        } catch (Exception e) {
                        }
                    }

                }

            } catch (Exception e) {
                // An exception in one frame is printed and the loop carries on with the next pass.
                e.printStackTrace();

            } finally {
                // Posting in finally unlocks the surface even when a frame throws.
                if (c != null) {
                    _surfaceHolder.unlockCanvasAndPost(c);
                }
            }
            Thread.yield();
        }
        System.out.println("TEST: Thread End...");
    }
}
