/*
 * Runs the game's main menu scene as a state machine held in main_menu_state, moving through
 * LOADING_MENU, DISCLAIMER_STATE, MAIN_STATE and EXIT_STATE. While loading, update() spreads image
 * loading and the building of two ScrollableContainer dialogs over about thirty frames, then
 * starts background music and picks the disclaimer or the menu. The two dialogs, a disclaimer and
 * an exit prompt, are read from .menuex files. paint() draws the current state, and the pointer
 * methods either hit-test the music, sound and play buttons in MAIN_STATE or pass touches to the
 * open container. Dialog buttons change state through setMain_menu_state, and a release on the
 * play button switches the SceneEngine to ChallengeScreen.
 */
package com.dormelia.CupCake_OPT.scenes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.gameengine.GameScene;
import com.garlevel.gameengine.SceneEngine;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.SoundManager;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.DMOCustomAnalytics;
import com.dormelia.CupCake_OPT.GameConstant;

public class MainMenuScreen extends GameScene {

    /**
     * State ids are compared in paint, update and the pointer handlers; a value outside 0 to 3
     * matches no case, so nothing is drawn or handled.
     */
    public static final int LOADING_MENU = 0;

    /**
     * Starts in LOADING_MENU, so a new instance begins its loading sequence on the first update().
     */
    private int main_menu_state = LOADING_MENU;

    public static final int DISCLAIMER_STATE = 1;
    public static final int MAIN_STATE = 2;
    public static final int EXIT_STATE = 3;
    /**
     * Frame counter for LOADING_MENU: update() adds one per call and the loading steps fire at
     * counts 0, 1, 4, 10, 15 and 30; setMain_menu_state puts it back to 0.
     */
    int counter = 0;
    /**
     * True while the play button is drawn unpressed; pointerPressed clears it and pointerReleased
     * reads it to decide whether to open the challenge screen. Being static, it keeps its value
     * across instances.
     */
    public static boolean play_released = true;
    /**
     * Built at loading step 15; stays null if reading its file throws.
     */
    ScrollableContainer disclaimerContainer;
    ScrollableContainer exitContainer;
    /**
     * Lazily created instance handed out by getMainMenuScreen(); setMainMenuScreen can replace it.
     */
    public static MainMenuScreen mainMenuScreen = null;

    /**
     * Private, so instances come only through getMainMenuScreen().
     */
    private MainMenuScreen() {
        super();
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards, until
     * setMainMenuScreen changes the field.
     */
    public static MainMenuScreen getMainMenuScreen() {
        if (mainMenuScreen == null) {
            mainMenuScreen = new MainMenuScreen();
            return mainMenuScreen;
        }
        return mainMenuScreen;
    }

    /**
     * Passing null makes the next getMainMenuScreen() call build a fresh instance, which starts
     * again in LOADING_MENU.
     */
    public static void setMainMenuScreen(MainMenuScreen mainMenuScreen) {
        MainMenuScreen.mainMenuScreen = mainMenuScreen;
    }

    /**
     * Every state change restarts the loading counter at 0, so choosing LOADING_MENU again replays
     * all loading steps from the start.
     */
    public void setMain_menu_state(int state) {

        counter = 0;

        // Entering EXIT_STATE prepares the exit dialog through Util.prepareDisplay; the null check
        // skips this when loadExitScreen has not built the container.
        if (state == EXIT_STATE) {
            if (exitContainer != null) {
                Util.prepareDisplay(exitContainer);
            }
        }
        main_menu_state = state;

    }

    public int getMain_menu_state() {
        return main_menu_state;
    }

    /**
     * Clears only the background and the two play-button images; the music, sound and dialog
     * images stay loaded. Loading step 1 loads the cleared images again, so going back through
     * LOADING_MENU restores them before MAIN_STATE paints.
     */
    public void unloadMainmenuImage() {

        Constants.MAIN_MENU_BG_IMAGE.clear();

        Constants.PLAY_IMAGE.clear();
        Constants.PLAY_SELECTION_IMAGE.clear();

    }

    /**
     * Each state first fills the whole screen with a solid colour and then resets the paint before
     * drawing bitmaps, so the fill colour does not carry into later draws.
     */
    @Override
    public void paint(Canvas canvas, Paint paint) {

        switch (main_menu_state) {
            case LOADING_MENU:
                paint.setColor(0xFF9476D2);
                GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint);

                paint.reset();
                GraphicsUtil.drawBitmap(canvas, Constants.LOADING_IMAGE.getImage(), Constants.SCREEN_WIDTH >> 1,
                        Constants.SCREEN_HEIGHT >> 1,
                        80, paint);
                Constants.GAME_LOADING_FONT.setColor(34);
                // The text sits below the screen centre by a quarter of the loading image's
                // height; on an 800-pixel-high screen with a 200-pixel image it is drawn at y =
                // 400 + 50 = 450.
                Constants.GAME_LOADING_FONT.drawString(canvas, "Loading....", (Constants.SCREEN_WIDTH >> 1),
                        (Constants.SCREEN_HEIGHT >> 1) + (Constants.LOADING_IMAGE.getHeight() >> 2),
                        272, paint);

                break;
            case DISCLAIMER_STATE:
                paint.setColor(0xFF000000);
                GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint);

                paint.reset();
                GraphicsUtil.drawBitmap(canvas, Constants.MAIN_MENU_BG_IMAGE.getImage(), Constants.SCREEN_WIDTH >> 1,
                        Constants.SCREEN_HEIGHT >> 1,
                        80, paint);
                // The dialog is painted only while DISCLAIMER_COUNT is 0 and the container was
                // built; otherwise this state shows just the background.
                if (GameConstant.DISCLAIMER_COUNT == 0 && disclaimerContainer != null) {
                    disclaimerContainer.paintUI(canvas, paint);
                }
                break;
            case MAIN_STATE:

                paint.setColor(0xFF000000);
                GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint);

                paint.reset();
                GraphicsUtil.drawBitmap(canvas, Constants.MAIN_MENU_BG_IMAGE.getImage(), Constants.SCREEN_WIDTH >> 1,
                        Constants.SCREEN_HEIGHT >> 1,
                        80, paint);

                // Both branches take the icon position from MUSIC_ON_IMAGE, so the on and off
                // icons share one spot. With a 64-pixel square icon, mx = 32 + 8 = 40 and my = 32
                // + 8 = 40.
                if (!SoundManager.getInstance().isMusicOff()) {
                    Bitmap image = Constants.MUSIC_ON_IMAGE.getImage();
                    int mx = Math.abs((Constants.MUSIC_ON_IMAGE.getWidth() >> 1) + (Constants.MUSIC_ON_IMAGE.getWidth() >> 3));
                    int my = (Constants.MUSIC_ON_IMAGE.getHeight() >> 1) + (Constants.MUSIC_ON_IMAGE.getHeight() >> 3);
                    GraphicsUtil.drawBitmap(canvas, image, mx, my, 80,
                            paint);
                } else {
                    Bitmap image = Constants.MUSIC_OFF_IMAGE.getImage();
                    int mx = Math.abs((Constants.MUSIC_ON_IMAGE.getWidth() >> 1) + (Constants.MUSIC_ON_IMAGE.getWidth() >> 3));
                    int my = (Constants.MUSIC_ON_IMAGE.getHeight() >> 1) + (Constants.MUSIC_ON_IMAGE.getHeight() >> 3);
                    GraphicsUtil.drawBitmap(canvas, image, mx, my, 80,
                            paint);
                }

                // The sound icon shares the music icon's x and sits one and an eighth icon heights
                // lower: with a 64-pixel icon, my = 64 + 8 + 32 + 8 = 112, which is 72 pixels
                // below the music icon.
                if (!SoundManager.getInstance().isSoundOff()) {
                    Bitmap image = Constants.SOUND_ON_IMAGE.getImage();
                    int mx = Math.abs((Constants.MUSIC_ON_IMAGE.getWidth() >> 1) + (Constants.MUSIC_ON_IMAGE.getWidth() >> 3));
                    int my = Constants.MUSIC_ON_IMAGE.getHeight() + (Constants.MUSIC_ON_IMAGE.getHeight() >> 3)
                            + (Constants.MUSIC_ON_IMAGE.getHeight() >> 1) + (Constants.MUSIC_ON_IMAGE.getHeight() >> 3);
                    GraphicsUtil.drawBitmap(canvas, image, mx, my, 80,
                            paint);
                } else {
                    Bitmap image = Constants.SOUND_OFF_IMAGE.getImage();
                    int mx = Math.abs((Constants.MUSIC_ON_IMAGE.getWidth() >> 1) + (Constants.MUSIC_ON_IMAGE.getWidth() >> 3));
                    int my = Constants.MUSIC_ON_IMAGE.getHeight() + (Constants.MUSIC_ON_IMAGE.getHeight() >> 3)
                            + (Constants.MUSIC_ON_IMAGE.getHeight() >> 1) + (Constants.MUSIC_ON_IMAGE.getHeight() >> 3);
                    GraphicsUtil.drawBitmap(canvas, image, mx, my, 80,
                            paint);
                }

                // The play button's y is SCREEN_HEIGHT minus one and a half image heights, the
                // middle of the band the pointer handlers test (SCREEN_HEIGHT minus two heights
                // down to minus one height). With an 800-pixel screen and a 100-pixel button the
                // band is 600 to 700 and the draw y is 650.
                if (play_released) {
                    GraphicsUtil.drawBitmap(canvas, Constants.PLAY_IMAGE.getImage(), //
                            Constants.SCREEN_WIDTH >> 1, //
                            Constants.SCREEN_HEIGHT - Constants.PLAY_IMAGE.getHeight() - (Constants.PLAY_IMAGE.getHeight() >> 1), //
                            80, paint);
                } else {
                    GraphicsUtil.drawBitmap(canvas, Constants.PLAY_SELECTION_IMAGE.getImage(), //
                            Constants.SCREEN_WIDTH >> 1, //
                            Constants.SCREEN_HEIGHT - Constants.PLAY_IMAGE.getHeight() - (Constants.PLAY_IMAGE.getHeight() >> 1), //
                            80, paint);
                }

                break;
            // EXIT_STATE repeats the full MAIN_STATE drawing so the menu stays visible behind the
            // exit dialog.
            case EXIT_STATE:
                paint.setColor(0xFF000000);
                GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint);

                paint.reset();
                GraphicsUtil.drawBitmap(canvas, Constants.MAIN_MENU_BG_IMAGE.getImage(), Constants.SCREEN_WIDTH >> 1,
                        Constants.SCREEN_HEIGHT >> 1,
                        80, paint);

                if (!SoundManager.getInstance().isMusicOff()) {
                    Bitmap image = Constants.MUSIC_ON_IMAGE.getImage();
                    int mx = Math.abs((Constants.MUSIC_ON_IMAGE.getWidth() >> 1) + (Constants.MUSIC_ON_IMAGE.getWidth() >> 3));
                    int my = (Constants.MUSIC_ON_IMAGE.getHeight() >> 1) + (Constants.MUSIC_ON_IMAGE.getHeight() >> 3);
                    GraphicsUtil.drawBitmap(canvas, image, mx, my, 80,
                            paint);
                } else {
                    Bitmap image = Constants.MUSIC_OFF_IMAGE.getImage();
                    int mx = Math.abs((Constants.MUSIC_ON_IMAGE.getWidth() >> 1) + (Constants.MUSIC_ON_IMAGE.getWidth() >> 3));
                    int my = (Constants.MUSIC_ON_IMAGE.getHeight() >> 1) + (Constants.MUSIC_ON_IMAGE.getHeight() >> 3);
                    GraphicsUtil.drawBitmap(canvas, image, mx, my, 80,
                            paint);
                }


                if (!SoundManager.getInstance().isSoundOff()) {
                    Bitmap image = Constants.SOUND_ON_IMAGE.getImage();
                    int mx = Math.abs((Constants.MUSIC_ON_IMAGE.getWidth() >> 1) + (Constants.MUSIC_ON_IMAGE.getWidth() >> 3));
                    int my = Constants.MUSIC_ON_IMAGE.getHeight() + (Constants.MUSIC_ON_IMAGE.getHeight() >> 3)
                            + (Constants.MUSIC_ON_IMAGE.getHeight() >> 1) + (Constants.MUSIC_ON_IMAGE.getHeight() >> 3);
                    GraphicsUtil.drawBitmap(canvas, image, mx, my, 80,
                            paint);
                } else {
                    Bitmap image = Constants.SOUND_OFF_IMAGE.getImage();
                    int mx = Math.abs((Constants.MUSIC_ON_IMAGE.getWidth() >> 1) + (Constants.MUSIC_ON_IMAGE.getWidth() >> 3));
                    int my = Constants.MUSIC_ON_IMAGE.getHeight() + (Constants.MUSIC_ON_IMAGE.getHeight() >> 3)
                            + (Constants.MUSIC_ON_IMAGE.getHeight() >> 1) + (Constants.MUSIC_ON_IMAGE.getHeight() >> 3);
                    GraphicsUtil.drawBitmap(canvas, image, mx, my, 80,
                            paint);
                }


                if (play_released) {
                    GraphicsUtil.drawBitmap(canvas, Constants.PLAY_IMAGE.getImage(), //
                            Constants.SCREEN_WIDTH >> 1, //
                            Constants.SCREEN_HEIGHT - Constants.PLAY_IMAGE.getHeight() - (Constants.PLAY_IMAGE.getHeight() >> 1), //
                            80, paint);
                } else {
                    GraphicsUtil.drawBitmap(canvas, Constants.PLAY_SELECTION_IMAGE.getImage(), //
                            Constants.SCREEN_WIDTH >> 1, //
                            Constants.SCREEN_HEIGHT - Constants.PLAY_IMAGE.getHeight() - (Constants.PLAY_IMAGE.getHeight() >> 1), //
                            80, paint);
                }

                // A full-screen black fill with the extra argument 180 goes over the menu before
                // the exit container is painted, so the container ends up on top of both.
                paint.setColor(android.graphics.Color.BLACK);
                GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint, 180);
                exitContainer.paintUI(canvas, paint);

                break;
        }
    }

    /**
     * Only LOADING_MENU does work per frame; in the other states the scene changes only through
     * pointer events and the containers' event managers.
     */
    @Override
    public void update() {
        switch (main_menu_state) {
            case LOADING_MENU:
                // Resources are loaded step by step over several frames
                switch (counter) {
                    case 0:
                        // Step 0 clears the APPON_LOGO image before any menu image is loaded.
                        Constants.APPON_LOGO.clear();
                        break;

                    case 1:
                        // Step 1 loads every image paint() needs for MAIN_STATE and EXIT_STATE,
                        // including those unloadMainmenuImage cleared.
                        Constants.MAIN_MENU_BG_IMAGE.loadImage();
                        Constants.PLAY_IMAGE.loadImage();
                        Constants.PLAY_SELECTION_IMAGE.loadImage();
                        Constants.MUSIC_ON_IMAGE.loadImage();
                        Constants.MUSIC_OFF_IMAGE.loadImage();
                        Constants.SOUND_ON_IMAGE.loadImage();
                        Constants.SOUND_OFF_IMAGE.loadImage();
                        break;
                    case 4:
                        // Step 4 loads the corner and close images that both dialog loaders read
                        // with getImage(), so it has to come before step 15.
                        Constants.CORNER_A1_IMAGE.loadImage();
                        Constants.CORNER_A2_IMAGE.loadImage();
                        Constants.CORNER_A3_IMAGE.loadImage();
                        Constants.CORNER_A4_IMAGE.loadImage();
                        Constants.CLOSE_IMAGE.loadImage();
                        Constants.CLOSE_CLICK_IMAGE.loadImage();
                        break;

                    case 10:
                        // Step 10 loads the button images the exit loader puts into resource slots
                        // 6 to 9 and the disclaimer loader into slots 6 and 7; these too must be
                        // loaded before step 15.
                        Constants.BUY_BUTTON_IMAGE.loadImage();
                        Constants.BUY_BUTTON_CLICK_IMAGE.loadImage();
                        Constants.PLAY_BUTTON_NORMAL_IMAGE.loadImage();
                        Constants.PLAY_BUTTON_CLICK_IMAGE.loadImage();
                        break;
                    case 15:
                        // Step 15 builds the disclaimer first and the exit screen second.
                        // loadDisclaimerContainer starts with ResourceManager.clear(), so running
                        // it after loadExitScreen would remove the slots the exit screen had just
                        // set.
                        if (getMainMenuScreen() != null) {
                            System.out.println("ggggggggggggggggggggggggggggggg");
                            getMainMenuScreen().loadDisclaimerContainer();
                            getMainMenuScreen().loadExitScreen();
                        }
                        break;

                    case 30:
                        // Step 30 ends loading. The counter is zeroed here and again inside
                        // setMain_menu_state, so the increment below leaves it at 1, which nothing
                        // reads outside LOADING_MENU.
                        counter = 0;
                        SoundManager.getInstance().stopMusic();
                        SoundManager.getInstance().playMusic(SoundManager.SOUND_BGMUSIC);
                        // DISCLAIMER_COUNT of 0 means the disclaimer has not been accepted; its
                        // buttons set the value to 1, after which later loads go straight to
                        // MAIN_STATE.
                        if (GameConstant.DISCLAIMER_COUNT == 0) {
                            setMain_menu_state(DISCLAIMER_STATE);
                        } else {
                            setMain_menu_state(MAIN_STATE);
                        }
                        break;
                }

                // The increment runs after the switch, so counts with no case (2, 3, 5 to 9 and so
                // on) are idle frames that only advance the counter.
                counter++;
                break;
            case MAIN_STATE:
                break;
        }
    }

    /**
     * Returns the exit container, which is null until loading step 15 builds it.
     */
    public ScrollableContainer getExit() {
        return exitContainer;
    }

    /**
     * Fills ResourceManager before parsing the file: font slot 0, image slots 0 to 9, and PNG box
     * slot 0 holding a CornersPNGBox made from images 0, 1, 2 and 3 with 0 as its fourth argument.
     * Unlike the disclaimer loader it does not clear the manager first, so it overwrites the slots
     * the disclaimer set.
     */
    public void loadExitScreen() {
        ResourceManager.getInstance().setFontResource(0, Constants.GFONT_SassoonInfantCom_FONT);
        ResourceManager.getInstance().setImageResource(0, Constants.CORNER_A1_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(1, Constants.CORNER_A2_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(2, Constants.CORNER_A3_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(3, Constants.CORNER_A4_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(4, Constants.CLOSE_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(5, Constants.CLOSE_CLICK_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(6, Constants.BUY_BUTTON_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(7, Constants.BUY_BUTTON_CLICK_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(8, Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(9, Constants.PLAY_BUTTON_CLICK_IMAGE.getImage());

        CornersPNGBox resourcePNGBox = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0),
                ResourceManager.getInstance().getImageResource(1), ResourceManager.getInstance().getImageResource(2)
                , 0, ResourceManager.getInstance().getImageResource(3));
        ResourceManager.getInstance().setPNGBoxResource(0, resourcePNGBox);

        try {
            byte[] fileByteData = GTantra.getFileByteData("/exit.menuex", GameActivity.getInstance());
            // exitContainer is assigned as soon as the file is parsed, so an exception in the
            // control setup below leaves it set but without its event manager.
            exitContainer = Util.loadContainer(fileByteData, 320, 480,
                    Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);

            // Controls are looked up by the ids stored in the file and cast to their expected
            // types; a missing id or a control of another type throws, and the catch below prints
            // it.
            MultilineTextControl mtx = (MultilineTextControl) Util.findControl(exitContainer, 9);
            mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
            mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
            mtx.setPallate(29);
            mtx.setSelectionPallate(29);

            TextControl tx = (TextControl) Util.findControl(exitContainer, 3);
            tx.setFont(Constants.GAME_LOADING_FONT);
            tx.setSelectionFont(Constants.GAME_LOADING_FONT);
            tx.setPallate(20);
            tx.setSelectionPallate(20);

            tx = (TextControl) Util.findControl(exitContainer, 6);
            tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
            tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
            tx.setPallate(15);
            tx.setSelectionPallate(15);

            tx = (TextControl) Util.findControl(exitContainer, 7);
            tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
            tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
            tx.setPallate(15);
            tx.setSelectionPallate(15);


            Util.reallignContainer(exitContainer);
            // Only events with id 4 are handled, keyed by the source control's id. Control 6 plays
            // the touch sound and returns to MAIN_STATE, 7 calls GameConstant.saveRms() and then
            // destory() on the activity, and 2 plays the close sound and returns to MAIN_STATE.
            // Any other id does nothing.
            exitContainer.setEventManager(new EventManager() {

                @Override
                public void event(Event event) {
                    if (event.getEventId() == 4) {
                        switch (event.getSource().getId()) {
                            case 6: {
                                SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
                                setMain_menu_state(MAIN_STATE);
                                break;

                            }
                            case 7: {
                                GameConstant.saveRms();
                                GameActivity.getInstance().destory();
                                break;
                            }
                            case 2: {
                                SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
                                setMain_menu_state(MAIN_STATE);
                                break;
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Failures while reading or setting up are printed and not rethrown; the scene keeps
            // running, and exitContainer stays null if the file itself could not be loaded.
            e.printStackTrace();
        }
    }

    /**
     * Builds the disclaimer dialog. It clears ResourceManager, sets font slot 0 to
     * GAME_LOADING_FONT and image slots 0 to 7, with slots 4 and 5 both holding CLOSE_IMAGE, and
     * builds the same corner box. It then loads disclaimer.menuex and writes the title, body and
     * button texts into its controls.
     */
    public void loadDisclaimerContainer() {
        String Disclaimer = new String("Please consider that this app contains social media links to connect " +
                "with others, in-app purchases that cost real money, the option to accept push notifications " +
                "to let you know when we have exciting updates like new content, links to on-line stores to " +
                "purchase real products, registration to create or sign in using a Disney/an existing account," +
                " advertising for some third parties as well as advertising for the Walt Disney Family of Companies.");

        // Clearing drops whatever the resource slots held; loadExitScreen, called right after this
        // at loading step 15, then overwrites slots 0 to 9 for its own dialog.
        ResourceManager.getInstance().clear();
        ResourceManager.getInstance().setFontResource(0, Constants.GAME_LOADING_FONT);
        ResourceManager.getInstance().setImageResource(0, Constants.CORNER_A1_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(1, Constants.CORNER_A2_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(2, Constants.CORNER_A3_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(3, Constants.CORNER_A4_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(4, Constants.CLOSE_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(5, Constants.CLOSE_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(6, Constants.BUY_BUTTON_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(7, Constants.BUY_BUTTON_CLICK_IMAGE.getImage());

        CornersPNGBox resourcePNGBox = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0),
                ResourceManager.getInstance().getImageResource(1), ResourceManager.getInstance().getImageResource(2)
                , 0, ResourceManager.getInstance().getImageResource(3));
        ResourceManager.getInstance().setPNGBoxResource(0, resourcePNGBox);

        try {
            byte[] fileByteData = GTantra.getFileByteData("/disclaimer.menuex", GameActivity.getInstance());
            disclaimerContainer = Util.loadContainer(fileByteData, 320, 480,
                    Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, false);
            TextControl tempTextControl = (TextControl) Util.findControl(disclaimerContainer, 3);
            // Control 3 gets its title text from this call, replacing what the file held.
            tempTextControl.setText("Disclaimer");
            tempTextControl.setFont(Constants.GAME_LOADING_FONT);
            tempTextControl.setSelectionFont(Constants.GAME_LOADING_FONT);
            tempTextControl.setPallate(20);
            tempTextControl.setSelectionPallate(20);


            MultilineTextControl multilineTextControl = (MultilineTextControl) Util.findControl(disclaimerContainer, 12);
            // The body text comes from the string built above and is set on control 12.
            multilineTextControl.setText(Disclaimer);
            multilineTextControl.setFont(Constants.GFONT_SassoonInfantCom_FONT);
            multilineTextControl.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
            multilineTextControl.setPallate(28);
            multilineTextControl.setSelectionPallate(28);


            tempTextControl = (TextControl) Util.findControl(disclaimerContainer, 22);
            tempTextControl.setText("OK");
            tempTextControl.setFont(Constants.GFONT_SassoonInfantCom_FONT);
            tempTextControl.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
            tempTextControl.setPallate(28);
            tempTextControl.setSelectionPallate(28);


            Util.reallignContainer(disclaimerContainer);
            // Control 22, which carries the OK text, and control 21 react the same way to event id
            // 4. DISCLAIMER_COUNT becomes 1, GameConstant.saveDisClaimer() is called, and the
            // scene moves to MAIN_STATE, where paint() no longer draws this container.
            disclaimerContainer.setEventManager(new EventManager() {

                @Override
                public void event(Event event) {

                    if (event.getEventId() == 4) {


                        switch (event.getSource().getId()) {

                            case 22: {
                                GameConstant.DISCLAIMER_COUNT = 1;
                                GameConstant.saveDisClaimer();
                                setMain_menu_state(MAIN_STATE);
                                break;
                            }

                            case 21: {
                                GameConstant.DISCLAIMER_COUNT = 1;
                                GameConstant.saveDisClaimer();
                                setMain_menu_state(MAIN_STATE);
                                break;
                            }


                        }
                    }
                }
            });
        } catch (Exception e) {
            // A failure here is printed and not rethrown. If the file could not be loaded,
            // disclaimerContainer stays null and paint() shows only the background in
            // DISCLAIMER_STATE.
            e.printStackTrace();
        }
    }

    /**
     * Reports Constants.MAIN_MENU_SCREEN as the id of this scene.
     */
    @Override
    public int getCurrentScene() {
        return Constants.MAIN_MENU_SCREEN;
    }

    /**
     * Touches in LOADING_MENU are ignored; in the two dialog states they go to the container,
     * whose controls raise the events its event manager handles.
     */
    @Override
    public void pointerPressed(int x, int y) {
        switch (main_menu_state) {
            case MAIN_STATE:
                // The play hit box has its left edge at SCREEN_WIDTH/2 minus half the image width
                // and its top at SCREEN_HEIGHT minus two image heights, and it spans one image in
                // width and height; pointerReleased tests the same box.
                if (com.garlevel.util.Util.isInRect((Constants.SCREEN_WIDTH >> 1) - (Constants.PLAY_IMAGE.getWidth() >> 1),
                        Constants.SCREEN_HEIGHT - (Constants.PLAY_IMAGE.getHeight() << 1),
                        Constants.PLAY_IMAGE.getWidth(), Constants.PLAY_IMAGE.getHeight(), x, y)) {
                    // A press highlights the button and records the play click; pointerReleased
                    // then opens the challenge screen.
                    if (play_released) {
                        DMOCustomAnalytics.ClickPlay();
                        play_released = false;
                    } else {
                        // A second press with no release in between flips the flag back to true,
                        // so the button is drawn unpressed again.
                        play_released = true;

                    }
                }
                break;
            case DISCLAIMER_STATE:

                disclaimerContainer.pointerPressed(x, y);

                break;

            case EXIT_STATE:

                exitContainer.pointerPressed(x, y);
                break;

        }
    }

    /**
     * Music, sound and play are acted on at release, not at press; each of the three boxes is
     * tested on its own.
     */
    @Override
    public void pointerReleased(int x, int y) {
        switch (main_menu_state) {
            case MAIN_STATE:

                // The music box starts at the top-left corner and is one and a half icons wide and
                // one and an eighth icon heights tall; with a 64-pixel icon that is 96 by 72.
                if (com.garlevel.util.Util.isInRect(0, 0, Constants.MUSIC_ON_IMAGE.getWidth() + (Constants.MUSIC_ON_IMAGE.getWidth() >> 1),
                        Constants.MUSIC_OFF_IMAGE.getHeight() + (Constants.MUSIC_OFF_IMAGE.getHeight() >> 3), x, y)) {
                    SoundManager.getInstance().musicSwitchToggle();
                    // The background track is started again only when the toggle left music on;
                    // the touch sound is played after either toggle.
                    if (!SoundManager.getInstance().isMusicOff()) {
                        SoundManager.getInstance().playMusic(SoundManager.SOUND_BGMUSIC);
                    }
                    SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
                }
                // The sound box starts where the music box ends: with a 64-pixel icon its top is
                // 72, its width 96 and its height 72 + 64 = 136.
                if (com.garlevel.util.Util.isInRect(0, Constants.MUSIC_OFF_IMAGE.getHeight() + (Constants.MUSIC_OFF_IMAGE.getHeight() >> 3),
                        Constants.MUSIC_ON_IMAGE.getWidth() + (Constants.MUSIC_ON_IMAGE.getWidth() >> 1),
                        Constants.MUSIC_OFF_IMAGE.getHeight() + (Constants.MUSIC_OFF_IMAGE.getHeight() >> 3) + Constants.MUSIC_OFF_IMAGE.getHeight(), x, y)) {
                    SoundManager.getInstance().soundSwitchToggle();
                    SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
                }

                if (com.garlevel.util.Util.isInRect((Constants.SCREEN_WIDTH >> 1) - (Constants.PLAY_IMAGE.getWidth() >> 1),
                        Constants.SCREEN_HEIGHT - (Constants.PLAY_IMAGE.getHeight() << 1),
                        Constants.PLAY_IMAGE.getWidth(), Constants.PLAY_IMAGE.getHeight(), x, y)) {
                    // The release that follows a press on the button finds play_released false and
                    // opens the challenge screen. A release with no matching press only clears the
                    // flag.
                    if (play_released) {
                        play_released = false;
                    } else {
                        play_released = true;
                        try {
                            // Music stops, the engine switches to ChallengeScreen, and that screen
                            // is put into LOADING_MAP_STATE; any exception during these calls is
                            // printed and not rethrown.
                            SoundManager.getInstance().stopMusic();
                            SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
                            SceneEngine.getEngine().setCurrentScene(ChallengeScreen.getInstance());
                            ChallengeScreen.getInstance().setChallangeState(ChallengeScreen.LOADING_MAP_STATE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                // Every release in MAIN_STATE ends with the flag true wherever it landed, so a
                // press that slides off the button before release still leaves the button drawn
                // unpressed.
                play_released = true;
                break;

            case DISCLAIMER_STATE:
                // Dialog releases go to the container, whose event manager may change
                // main_menu_state from inside this call.
                disclaimerContainer.pointerReleased(x, y);

                break;

            case EXIT_STATE:
                exitContainer.pointerReleased(x, y);
                break;

        }
    }

    /**
     * Drags matter only in the two dialog states, where they are passed on to the container;
     * MAIN_STATE and LOADING_MENU ignore them.
     */
    @Override
    public void pointerDragged(int x, int y) {
        switch (main_menu_state) {
            case MAIN_STATE:
                break;

            case DISCLAIMER_STATE:

                disclaimerContainer.pointerDragged(x, y);

                break;
            case EXIT_STATE:
                exitContainer.pointerDragged(x, y);
                break;

        }
    }

}
