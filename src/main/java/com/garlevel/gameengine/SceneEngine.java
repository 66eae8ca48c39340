/*
 * Shared engine, created on first use, that forwards touch, paint and update calls to whichever
 * scene is set, and ignores them while none is set. Calling setCurrentScene redirects every later
 * call.
 */
package com.garlevel.gameengine;

import android.graphics.Canvas;
import android.graphics.Paint;

public class SceneEngine {

    private static SceneEngine engine;
    private GameScene currentScene;

    public static SceneEngine getEngine() {
        if (engine == null) {
            engine = new SceneEngine();
        }
        return engine;
    }

    public void pointerPressed(int x, int y) {

        if (currentScene != null) {
            currentScene.pointerPressed(x, y);
        }

    }

    public void pointerReleased(int x, int y) {
        if (currentScene != null) {
            currentScene.pointerReleased(x, y);
        }
    }

    public void pointerDragged(int x, int y) {
        if (currentScene != null) {
            currentScene.pointerDragged(x, y);
        }
    }

    public void paint(Canvas g, Paint p) {
        if (currentScene != null) {
            currentScene.paint(g, p);
        }
    }

    public void update() {
        if (currentScene != null) {
            currentScene.update();
        }
    }
    /**
     * Unlike the forwarding methods, this has no null check, so a scene must be set before calling
     * it.
     */
    public int getCurrentSceneID() {
        return currentScene.getCurrentScene();
    }

    /**
     * @param scene the scene to set
     */
    public void setCurrentScene(GameScene scene) {
        // Passing null stops all forwarding until another scene is set.
        this.currentScene = scene;

    }
}
