package com.dormelia.CupCake_OPT.scenes;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.garlevel.gameengine.GameScene;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.util.LineWalker;
import com.dormelia.CupCake_OPT.CakeObject;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.HelpText;
import com.dormelia.CupCake_OPT.LevelCakeAI;

/**
 * The tutorial fields are static, so their values are shared by all instances and outlast any one
 * scene.
 */
public class InGameScreen extends GameScene {
    /**
     * Help step count per level, indexed by LevelCakeAI.level_selected. currentHelpIndex counts
     * from 0, and help shows only while it is below this count.
     */
    public static int[] TUTORIAL_LEVELS_PER_EACH_LEVEL;

    /**
     * Its length is used as both board dimensions when clearing cells in setAlphaToCupCakes.
     */
    public static int[] TUTORIAL_LEVELS;

    public static boolean IS_TUTOTIAL_LEVEL;

    public static int currentHelpIndex;

    ScrollableContainer combinationContainer;

    HelpText helpTextPopup;

    private CakeObject[][] boardStatus;

    LineWalker helpLineWalker;

    boolean isSkipSelected;

    /**
     * State for paintMessage. current_zoom and target_zoom are percentages, and speed is added to
     * current_zoom once per frame.
     */
    float current_zoom;
    float target_zoom;
    int speed;
    boolean zoom_out;
    boolean zoom_in;
    int chef_mode_count;
    int zoom_count;

    // Zooms the message in, holds it for a few frames, zooms it out, then switches to the given state.
    private void paintMessage(Canvas c, Paint p, int state, String msg) {
        c.save();

        // If neither zoom_in nor zoom_out is set, nothing is drawn and the state never advances.
        // The reset at the end sets zoom_in for the next message.
        if (zoom_count == 0) {
            if (zoom_in) {
                // The increment below can overshoot target_zoom, so hold frames draw at the
                // overshot size. The switch to zoom-out clamps current_zoom back to target_zoom.
                if (current_zoom >= target_zoom) {
                    // The hold lasts until chef_mode_count reaches 15, which is 15 frames when it
                    // starts at 0. This method never resets it. The frame that switches to
                    // zoom-out draws nothing.
                    if (chef_mode_count == 15) {
                        current_zoom = target_zoom;
                        zoom_in = false;
                        target_zoom = 0;
                        zoom_out = true;
                        // Negating speed turns the same step into a decrement. For example, 40
                        // becomes -40, and a target of 400 shrinks back to 0 in 10 frames.
                        speed = -speed;
                    } else {
                        // current_zoom is a percentage: 100 draws at 1:1, and each step of 40 adds
                        // 0.4 to the scale about the screen centre.
                        c.scale(current_zoom / 100, current_zoom / 100,
                                Constants.SCREEN_WIDTH >> 1,
                                (Constants.SCREEN_HEIGHT >> 1));
                        Constants.GAME_LOADING_FONT.setColor(0x21);
                        Constants.GAME_LOADING_FONT.drawString(c, msg,
                                Constants.SCREEN_WIDTH >> 1,
                                (Constants.SCREEN_HEIGHT >> 1),
                                272, p);
                        chef_mode_count++;
                    }
                } else {
                    current_zoom += speed;
                    c.scale(current_zoom / 100, current_zoom / 100,
                            Constants.SCREEN_WIDTH >> 1,
                            (Constants.SCREEN_HEIGHT >> 1));
                    Constants.GAME_LOADING_FONT.setColor(0x21);
                    Constants.GAME_LOADING_FONT.drawString(c, msg,
                            Constants.SCREEN_WIDTH >> 1,
                            (Constants.SCREEN_HEIGHT >> 1),
                            272, p);
                }

            } else if (zoom_out) {
                current_zoom += speed;
                c.scale(current_zoom / 100, current_zoom / 100,
                        Constants.SCREEN_WIDTH >> 1,
                        (Constants.SCREEN_HEIGHT >> 1));
                Constants.GAME_LOADING_FONT.setColor(0x21);
                Constants.GAME_LOADING_FONT.drawString(c, msg,
                        Constants.SCREEN_WIDTH >> 1,
                        (Constants.SCREEN_HEIGHT >> 1),
                        272, p);
                // Reaching 0 or below ends the animation. Setting zoom_count to 1 lets the block
                // below reset the fields and change the game status in this same call.
                if (current_zoom <= target_zoom) {
                    current_zoom = target_zoom;
                    zoom_in = false;
                    zoom_out = false;
                    target_zoom = 0;
                    speed = 40;
                    zoom_count = 1;

                }
            }
        }
        // Resets the fields for the next message before switching state. target_zoom is recomputed
        // from device_y_scale every time.
        if (zoom_count == 1) {
            current_zoom = 0;
            target_zoom = com.garlevel.miniframework.Util.getScaleValue(400,
                    Constants.device_y_scale);
            speed = 40;
            zoom_out = false;
            zoom_in = true;
            zoom_count = 0;
            c.restore();
            setGameStatus(state);
        }

    }

    /**
     * Marks the cells used by the current tutorial step. Every cell is first passed false, then
     * the step's cells are passed true. Outside a tutorial level, or once currentHelpIndex reaches
     * the step count, no cell is touched.
     */
    public void setAlphaToCupCakes() {
        if (IS_TUTOTIAL_LEVEL
                && currentHelpIndex < TUTORIAL_LEVELS_PER_EACH_LEVEL[LevelCakeAI.level_selected]) {
            // Both loop bounds use TUTORIAL_LEVELS.length, so boardStatus needs at least that many
            // rows and columns. Cells beyond that bound are not cleared.
            for (int i = 0; i < TUTORIAL_LEVELS.length; i++) {
                for (int j = 0; j < TUTORIAL_LEVELS.length; j++) {
                    if (boardStatus[i][j] != null) {
                        boardStatus[i][j].setPaintAlpha(false);
                    }
                }
            }

            // Every cell listed below must be non-null or setPaintAlpha throws. A level with no
            // case here, and level 4 after its first step, leave every cell cleared. Level 0 marks
            // the same cells at every step.
            switch (LevelCakeAI.level_selected) {
                case 0:
                    boardStatus[3][3].setPaintAlpha(true);

                    boardStatus[3][2].setPaintAlpha(true);

                    boardStatus[3][4].setPaintAlpha(true);

                    boardStatus[4][3].setPaintAlpha(true);

                    return;

                case 1:
                    if (currentHelpIndex == 0) {
                        boardStatus[3][2].setPaintAlpha(true);
                        boardStatus[3][3].setPaintAlpha(true);
                        boardStatus[3][4].setPaintAlpha(true);
                        boardStatus[3][5].setPaintAlpha(true);
                        boardStatus[4][3].setPaintAlpha(true);
                    } else {
                        //For second iteration
                        boardStatus[2][2].setPaintAlpha(true);
                        boardStatus[2][3].setPaintAlpha(true);
                        boardStatus[2][4].setPaintAlpha(true);
                        boardStatus[3][3].setPaintAlpha(true);
                    }
                    return;

                case 2:
                    if (currentHelpIndex == 0) {
                        boardStatus[4][2].setPaintAlpha(true);
                        boardStatus[4][3].setPaintAlpha(true);
                        boardStatus[4][4].setPaintAlpha(true);
                        boardStatus[4][5].setPaintAlpha(true);
                        boardStatus[3][3].setPaintAlpha(true);
                        boardStatus[2][3].setPaintAlpha(true);
                    } else {
                        //For second iteration
                        boardStatus[3][3].setPaintAlpha(true);
                        boardStatus[3][2].setPaintAlpha(true);
                        boardStatus[3][4].setPaintAlpha(true);
                        boardStatus[4][3].setPaintAlpha(true);
                    }

                    return;

                case 3:
                    if (currentHelpIndex == 0) {
                        boardStatus[3][1].setPaintAlpha(true);
                        boardStatus[3][2].setPaintAlpha(true);
                        boardStatus[3][3].setPaintAlpha(true);
                        boardStatus[3][4].setPaintAlpha(true);
                        boardStatus[3][5].setPaintAlpha(true);
                        boardStatus[4][3].setPaintAlpha(true);
                    } else {
                        //For second iteration
                        boardStatus[3][3].setPaintAlpha(true);
                        boardStatus[3][4].setPaintAlpha(true);
                    }

                    return;

                case 4:
                    if (currentHelpIndex == 0) {
                        boardStatus[2][3].setPaintAlpha(true);
                        boardStatus[2][4].setPaintAlpha(true);
                    }
                    return;

                case 5:
                    if (currentHelpIndex == 0) {
                        boardStatus[3][3].setPaintAlpha(true);
                        boardStatus[3][2].setPaintAlpha(true);
                        boardStatus[3][4].setPaintAlpha(true);
                        boardStatus[4][3].setPaintAlpha(true);
                    }
                    return;
            }
        }

    }

    private void paintHelp(Canvas g, Paint paintObject) {
        // TUTORIAL_LEVELS_PER_EACH_LEVEL is read here without checking IS_TUTOTIAL_LEVEL, so it
        // needs an entry for every selectable level. Levels past 5 draw no gesture but still get
        // the popup and the Skip button.
        if (currentHelpIndex < TUTORIAL_LEVELS_PER_EACH_LEVEL[LevelCakeAI.level_selected]) {
            // Start and end cells must be non-null, because their coordinates are read as soon as
            // the walker is set up.
            CakeObject startCupCake = null;
            CakeObject endCupCake = null;

            switch (LevelCakeAI.level_selected) {
                case 0:
                    // Only the first step of this level has a gesture. Later steps show just the
                    // text popup and the Skip button.
                    if (currentHelpIndex == 0) {

                        // The walker is shared by every level and step and is set up only when it
                        // is null or finished, so when currentHelpIndex moves on, the hand
                        // completes its current path before moving to the new step's cells.
                        if (helpLineWalker == null) {
                            helpLineWalker = new LineWalker();
                            endCupCake = boardStatus[4][3];
                            startCupCake = boardStatus[3][3];
                            // The hand is not drawn on the frame the walker is set up or
                            // restarted, so every loop of the gesture skips one frame.
                            helpLineWalker.init((int) startCupCake.getX(),
                                    (int) startCupCake.getY(),
                                    (int) endCupCake.getX(),
                                    (int) endCupCake.getY());
                        } else if (helpLineWalker.isOver()) {
                            endCupCake = boardStatus[4][3];
                            startCupCake = boardStatus[3][3];
                            helpLineWalker.init((int) startCupCake.getX(),
                                    (int) startCupCake.getY(),
                                    (int) endCupCake.getX(),
                                    (int) endCupCake.getY());
                        } else {
                            // Drawn before update, so each frame shows the position reached on the
                            // previous frame.
                            GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                    helpLineWalker.getX(), helpLineWalker.getY(),
                                    5, paintObject);
                            helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                        }
                    }
                    break;

                case 1:
                    if (currentHelpIndex == 0) {
                        if (helpLineWalker == null) {
                            helpLineWalker = new LineWalker();
                            endCupCake = boardStatus[4][3];
                            startCupCake = boardStatus[3][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else if (helpLineWalker.isOver()) {
                            endCupCake = boardStatus[4][3];
                            startCupCake = boardStatus[3][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else {
                            GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                    helpLineWalker.getX(), helpLineWalker.getY(),
                                    5, paintObject);
                             helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                        }
                    } else {
                        //For second iteration

                        if (helpLineWalker == null) {
                            helpLineWalker = new LineWalker();
                            endCupCake = boardStatus[3][3];
                            startCupCake = boardStatus[2][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else if (helpLineWalker.isOver()) {
                            endCupCake = boardStatus[3][3];
                            startCupCake = boardStatus[2][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else {
                            GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                    helpLineWalker.getX(), helpLineWalker.getY(),
                                    5, paintObject);
                             helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                        }
                    }
                    break;

                case 2:
                    if (currentHelpIndex == 0) {
                        //For first iteration
                        if (helpLineWalker == null) {
                            helpLineWalker = new LineWalker();
                            endCupCake = boardStatus[4][2];
                            startCupCake = boardStatus[4][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else if (helpLineWalker.isOver()) {
                            endCupCake = boardStatus[4][2];
                            startCupCake = boardStatus[4][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else {
                            GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                    helpLineWalker.getX(), helpLineWalker.getY(),
                                    5, paintObject);
                             helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                        }
                    } else {
                        //For second iteration

                        if (helpLineWalker == null) {
                            helpLineWalker = new LineWalker();
                            endCupCake = boardStatus[4][3];
                            startCupCake = boardStatus[3][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else if (helpLineWalker.isOver()) {
                            endCupCake = boardStatus[4][3];
                            startCupCake = boardStatus[3][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else {
                            GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                    helpLineWalker.getX(), helpLineWalker.getY(),
                                    5, paintObject);
                             helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                        }
                    }
                    break;

                case 3:
                    if (currentHelpIndex == 0) {
                        //For first iteration

                        if (helpLineWalker == null) {
                            helpLineWalker = new LineWalker();
                            endCupCake = boardStatus[4][3];
                            startCupCake = boardStatus[3][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else if (helpLineWalker.isOver()) {
                            endCupCake = boardStatus[4][3];
                            startCupCake = boardStatus[3][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else {
                            GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                    helpLineWalker.getX(), helpLineWalker.getY(),
                                    5, paintObject);
                             helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                        }
                    } else {
                        //For second iteration

                        if (helpLineWalker == null) {
                            helpLineWalker = new LineWalker();
                            endCupCake = boardStatus[3][4];
                            startCupCake = boardStatus[3][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else if (helpLineWalker.isOver()) {
                            endCupCake = boardStatus[3][4];
                            startCupCake = boardStatus[3][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else {
                            GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                    helpLineWalker.getX(), helpLineWalker.getY(),
                                    5, paintObject);
                             helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                        }
                    }
                    break;

                case 4:
                    // The second step of this level paints combinationContainer instead of a hand
                    // gesture.
                    if (currentHelpIndex == 0) {
                        if (helpLineWalker == null) {
                            helpLineWalker = new LineWalker();
                            endCupCake = boardStatus[2][4];
                            startCupCake = boardStatus[2][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else if (helpLineWalker.isOver()) {
                            endCupCake = boardStatus[2][4];
                            startCupCake = boardStatus[2][3];
                             helpLineWalker.init((int) startCupCake.getX(),
                             (int) startCupCake.getY(),
                             (int) endCupCake.getX(),
                             (int) endCupCake.getY());
                        } else {
                            GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                    helpLineWalker.getX(), helpLineWalker.getY(),
                                    5, paintObject);
                             helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                        }
                    } else {
                        //For second iteration
                        combinationContainer.paintUI(g, paintObject);
                    }

                    break;

                case 5:

                    // This level uses the same path at every step, without checking
                    // currentHelpIndex.
                    if (helpLineWalker == null) {
                        helpLineWalker = new LineWalker();
                        endCupCake = boardStatus[4][3];
                        startCupCake = boardStatus[3][3];
                         helpLineWalker.init((int) startCupCake.getX(),
                         (int) startCupCake.getY(),
                         (int) endCupCake.getX(),
                         (int) endCupCake.getY());
                    } else if (helpLineWalker.isOver()) {
                        endCupCake = boardStatus[4][3];
                        startCupCake = boardStatus[3][3];
                         helpLineWalker.init((int) startCupCake.getX(),
                         (int) startCupCake.getY(),
                         (int) endCupCake.getX(),
                         (int) endCupCake.getY());
                    } else {
                        GraphicsUtil.drawBitmap(g, Constants.HELP_HAND.getImage(),
                                helpLineWalker.getX(), helpLineWalker.getY(),
                                5, paintObject);
                         helpLineWalker.update(Constants.HAND_MOVE_SPEED);
                    }
                    break;
            }

            helpTextPopup.paintHelp(g, paintObject);
            // Checked again after helpTextPopup.paintHelp, so the Skip button is drawn only while
            // currentHelpIndex is still below the step count.
            if (currentHelpIndex < TUTORIAL_LEVELS_PER_EACH_LEVEL[LevelCakeAI.level_selected]) {
                // One colour serves the label in both button states.
                Constants.GFONT_SassoonInfantCom_FONT.setColor(0x0f);

                if (!isSkipSelected) {
                    // The button's bottom edge sits on the bottom of the grid. With a grid
                    // starting at 100, a grid height of 600 and an 80-pixel image, the top is at
                    // 620 and the label is centred at 660.
                    GraphicsUtil.drawBitmap(
                            g,
                            Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage(),
                            Constants.target_x,
                            (Constants.GRID_START_Y + Constants.GRID_HEIGHT)
                                    - Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage().getHeight(), 0, paintObject);

                    Constants.GFONT_SassoonInfantCom_FONT.drawString(
                            g,
                            "Skip",
                            Constants.target_x + (Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage().getWidth() >> 1),
                            (Constants.GRID_START_Y + Constants.GRID_HEIGHT)
                                    - Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage().getHeight()
                                    + (Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage().getHeight() >> 1),
                            272, paintObject);
                } else {
                    // The top edge uses the normal image's height in both states, so the pressed
                    // image shares its top. The label offset uses the pressed image's own size.
                    GraphicsUtil.drawBitmap(
                            g,
                            Constants.PLAY_BUTTON_CLICK_IMAGE.getImage(),
                            Constants.target_x,
                            (Constants.GRID_START_Y + Constants.GRID_HEIGHT)
                                    - Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage().getHeight(), 0, paintObject);

                    Constants.GFONT_SassoonInfantCom_FONT.drawString(
                            g,
                            "Skip",
                            Constants.target_x + (Constants.PLAY_BUTTON_CLICK_IMAGE.getImage().getWidth() >> 1),
                            (Constants.GRID_START_Y + Constants.GRID_HEIGHT)
                                    - Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage().getHeight()
                                    + (Constants.PLAY_BUTTON_CLICK_IMAGE.getImage().getHeight() >> 1),
                            272, paintObject);
                }
            }
        }
    }
}
