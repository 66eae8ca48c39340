/*
 * Runs the game inside one Android activity. onCreate builds a DrawView around the game canvas,
 * places it in a RelativeLayout, loads saved game data and sets up SMS billing, and stores itself
 * in a static field. Static helpers use that field to reach the window and to post dialogs or
 * browser intents through the shared handler. Pause and resume detach and re-attach the view and
 * tell the canvas to hide or show, with wasPaused and init deciding what each step does. The back
 * key is routed by the current scene and its sub-state, and SendMessage turns billing results into
 * boosters or hats and saves them.
 */
package com.garlevel.fontcheck.customdraw;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.gameengine.SceneEngine;
import com.garlevel.miniframework.Util;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundManager;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.DMOCustomAnalytics;
import com.dormelia.CupCake_OPT.ExternalBoosterControl;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.scenes.ChallengeScreen;
import com.dormelia.CupCake_OPT.scenes.InGameScreen;
import com.dormelia.CupCake_OPT.scenes.MainMenuScreen;
import com.dormelia.smsbilling.SMSBillingMain;

/**
 * Abstract, so only a subclass can be created. The statics below assume one live instance, which
 * onCreate records.
 */
public abstract class GameActivity extends AppOnAdActivity {

    /**
     * Checked by onPause, onResume and onWindowFocusChanged. While it is true they skip hiding,
     * showing and the analytics calls.
     */
    private boolean destroied = false;
    /**
     * Set at the start of onCreate. getHeight, getWidth, getManager and showInfoAlert dereference
     * it, so calling them before any onCreate throws NullPointerException.
     */
    private static GameActivity instance;
    /**
     * Created when the class is first loaded and bound to that thread's looper. All posts below,
     * addView and removeView included, go through this one handler, so they run in the order they
     * were posted.
     */
    public static Handler handler = new Handler();
    /**
     * Holds the game canvas across activity instances. onCreate passes it to the new DrawView and
     * then stores the canvas the view reports, onPause refreshes it, and notifyDestroyed casts it
     * to GameCanvas.
     */
    public static Object savedObject;
    /**
     * Passed to the billing init and to every booster analytics event in SendMessage.
     */
    public static String channel_name="CDUCB";

    public static Handler getHandler() {
        return handler;
    }

    public DrawView getCanvas() {
        return canvas;
    }

    public SMSBillingMain getSmsBillingMain() {
        return smsBillingMain;
    }

    public void setSmsBillingMain(SMSBillingMain smsBillingMain) {
        this.smsBillingMain = smsBillingMain;
    }

    private DrawView canvas;
    RelativeLayout.LayoutParams layout;
    /**
     * Static, so it outlives a recreated activity. onPause sets it, and whichever of onResume or
     * onWindowFocusChanged shows the canvas first clears it, so the canvas is shown only once per
     * pause.
     */
    public static boolean wasPaused = false;
    RelativeLayout ll;
    RelativeLayout.LayoutParams lp = null;

    /**
     * True only until the first onResume. onCreate has already added the view, so that first
     * resume just redraws. Later resumes re-add the view that onPause removed.
     */
    private boolean init = true;
    private SMSBillingMain smsBillingMain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance = this;

        // On first launch savedObject is still null. Reading the view's canvas back afterwards
        // makes savedObject track the object the view actually uses.
        canvas = new DrawView(this, savedObject);
        savedObject = canvas.getCanvas();

        ll = new RelativeLayout(this);
        setContentView(ll);

        // Saved data is loaded before billing and the view start working, so they see restored
        // values.
        GameConstant.loadDisClaimer();
        GameConstant.loadRms();

        // register SMS receiver
        smsBillingMain = SMSBillingMain.GetInstance(this);
        // A null billing instance skips setup. getSmsBillingMain can then return null.
        if (smsBillingMain != null) {
            System.out.println(">>>>>>>>>>>>>>>>>>>: RegisterSMSReceiver Init : ");
            smsBillingMain.init("CupcakeDreamLand", "SMSAPP", "CUPCAKE",
                    "osinev_yek", "IGAME",
                    channel_name, "phoneNumber", "true");
        }

        // Kept in a field because onResume reuses the same full-size, bottom-aligned params when
        // it adds the view back.
        layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ll.addView(canvas, layout);

        DMOCustomAnalytics.getAnalyticsInstance().logAnalyticsEventAppStart();
    }

    public void enableButton() {

    }

    public void diableButton() {

    }

    public static GameActivity getInstance() {
        return instance;
    }

    /**
     * Ends the app by killing its own process instead of finishing the activity.
     */
    public void destory() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Returns the raw display height in the current orientation, unlike GameCanvas.getHeight,
     * which always returns the longer side.
     */
    public static int getHeight() {
        Display display = instance.getWindowManager().getDefaultDisplay();
        return display.getHeight();
    }

    public static int getWidth() {
        Display display = instance.getWindowManager().getDefaultDisplay();
        return display.getWidth();
    }

    public static WindowManager getManager() {
        return instance.getWindowManager();
    }

    /**
     * Safe to call from any thread because the dialog is built inside a runnable posted to
     * handler, with instance as its context. The dialog is cancelable, and its OK button only
     * cancels it.
     */
    public static void showInfoAlert(final String message) {

        handler.post(new Runnable() {

            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(instance);
                builder.setTitle("Information");
                builder.setMessage(message);
                builder.setCancelable(true);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    /**
     * Stops analytics when an instance exists, then ends the process through destory.
     */
    public void notifyDestroyed() {

        if (DMOCustomAnalytics.getAnalyticsInstance() != null) {
            DMOCustomAnalytics.getAnalyticsInstance().stop();
        }
        destory();
        destroied = true;
        if(savedObject != null) {
            ((GameCanvas) savedObject).shutDown();
        }
        try
        {
            Thread.sleep(1000);
        }
        catch(Exception e){}
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Unless the activity is being torn down, this saves the canvas to savedObject, tells the game
     * it is hidden and logs a background event. The view is then released and removed on a later
     * handler turn, and onResume posts the matching addView.
     */
    protected void onPause() {
        Log.v("MyThread", "onPause called..");

        // Tells the timer rewards engine the activity is not in front. onResume and a focus gain
        // after a pause set it back to true.
        TimerRewardsEngine.isActivityStart = false;

        super.onPause();
        if (canvas != null && !destroied) {
            wasPaused = true;
            savedObject = canvas.getCanvas();

            canvas.getCanvas().hideNotify();

            if(DMOCustomAnalytics.getAnalyticsInstance() != null){
                DMOCustomAnalytics.getAnalyticsInstance().logAnalyticsEventAppBackground();
            }
        }
        getCanvas().virtuallDestory();
        // Removal is posted rather than done here. Because the addView in onResume goes through
        // the same handler, a quick pause and resume still removes before it adds.
        handler.post(new Runnable() {

            @Override
            public void run() {
                ll.removeView(canvas);
            }
        });
    }

    @Override
    protected void onResume() {
        Log.v("MyThread", "onPause resume..");

        // Set before any canvas work, so the rewards engine already sees the activity as started.
        TimerRewardsEngine.isActivityStart = true;

        super.onResume();
        System.out.println("on Resume.................." + wasPaused+" destroid: "+destroied);
        // Resumes the game only after a real pause. A fresh launch has wasPaused false and skips
        // this.
        if (wasPaused && !destroied) {
            canvas.getCanvas().showNotify();
            wasPaused = false;
            // Analytics errors are swallowed so they can't stop the resume.
            try {
                if(DMOCustomAnalytics.getAnalyticsInstance() != null){
                    DMOCustomAnalytics.getAnalyticsInstance().logAnalyticsEventAppForeground();
                }
            } catch (Exception e) {}

        }

        // Skips the re-add on the first resume because onCreate added the view. Otherwise a second
        // addView of the same child would be attempted.
        if (!init) {
            handler.post(new Runnable() {

                @Override
                public void run() {
                    Log.v("MyThread", "views added again");

                    ll.addView(canvas, layout);
                }
            });
        } else {
            refreshView();
        }
        init = false;
    }

    /**
     * Gaining focus after a pause resumes and redraws the canvas if onResume has not already done
     * so. Every other case, including a focus gain while wasPaused is already false, sets
     * isActivityStart to false.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        System.out.println("hasFoucs: " + hasFocus);
        System.out.println("paused: " + wasPaused);
        System.out.println("destroid: " + destroied);
        if (hasFocus && wasPaused && !destroied) {

            TimerRewardsEngine.isActivityStart = true;

            canvas.getCanvas().showNotify();
            wasPaused = false;
            refreshView();
        }
        else
        {
            TimerRewardsEngine.isActivityStart = false;
        }

    }

    /**
     * Requests a redraw twice. invalidate runs on the handler's looper, and postInvalidate can be
     * called from any thread.
     */
    public void refreshView() {
        handler.post(new Runnable() {
            public void run() {
                canvas.invalidate();
            }
        });
        canvas.postInvalidate();
    }

    /**
     * super is not called, so back never leaves the activity by the default path. What back does
     * depends on the scene ID and that scene's sub-state, and any state not listed does nothing.
     */
    @Override
    public void onBackPressed() {

        if (SceneEngine.getEngine().getCurrentSceneID() == Constants.INGAME_SCREEN) {
            // Toggles pause. From paused it returns to the player's turn and restarts the in-game
            // music. From the player's turn it stops the music and pauses. Both directions call
            // prepareDisplay on the pause container.
            if (InGameScreen.getInstance().getGameStatus() == InGameScreen.PAUSE_INGAME_STATUS) {
                Util.prepareDisplay(InGameScreen.getInstance().getPauseContainer());
                InGameScreen.getInstance().setGameStatus(InGameScreen.PLAYERS_TURN_STATUS);
                SoundManager.getInstance().playMusic(SoundManager.SOUND_INGAME_BG_SOUND);
            }
            else if (InGameScreen.getInstance().getGameStatus() == InGameScreen.PLAYERS_TURN_STATUS) {
                Util.prepareDisplay(InGameScreen.getInstance().getPauseContainer());
                SoundManager.getInstance().stopMusic();
                InGameScreen.getInstance().setGameStatus(InGameScreen.PAUSE_INGAME_STATUS);
            }
            else if (InGameScreen.getInstance().getGameStatus() == InGameScreen.INFO_STATUS) {
                // The info and help statuses are handled the same way: the pause container, info
                // and how-to-play overlays are prepared, and play returns to the player's turn.
                Util.prepareDisplay(InGameScreen.getInstance().getPauseContainer());
                Util.prepareDisplay(InGameScreen.getInstance().getInfo());
                Util.prepareDisplay(InGameScreen.getInstance().getHow_to_play_screen());

                InGameScreen.getInstance().setGameStatus(InGameScreen.PLAYERS_TURN_STATUS);
            }
            else if (InGameScreen.getInstance().getGameStatus() == InGameScreen.HELP_STATUS) {
                Util.prepareDisplay(InGameScreen.getInstance().getPauseContainer());
                Util.prepareDisplay(InGameScreen.getInstance().getInfo());
                Util.prepareDisplay(InGameScreen.getInstance().getHow_to_play_screen());

                InGameScreen.getInstance().setGameStatus(InGameScreen.PLAYERS_TURN_STATUS);
            }
            else if (InGameScreen.getInstance().getGameStatus() == InGameScreen.OUT_OF_MOVES) {
                // Out of moves does not return to play. It marks the level lost and moves on to
                // the level-failed message status.
                Util.prepareDisplay(InGameScreen.getInstance().getInfo());
                Util.prepareDisplay(InGameScreen.getInstance().getHow_to_play_screen());
                InGameScreen.getInstance().setLostcondition(true);
                InGameScreen.getInstance().setGameStatus(InGameScreen.LEVEL_FAILED_MSG_STATUS);
            }

        }
        else if (SceneEngine.getEngine().getCurrentSceneID() == Constants.MAIN_MENU_SCREEN) {
            // Acts only when the menu screen exists and is in its main state, where back switches
            // to the exit state. Other menu states ignore back.
            if(MainMenuScreen.getMainMenuScreen() != null)
            if (MainMenuScreen.getMainMenuScreen().getMain_menu_state() == MainMenuScreen.MAIN_STATE) {
                MainMenuScreen.getMainMenuScreen().setMain_menu_state(MainMenuScreen.EXIT_STATE);
            }
        }

        else if (SceneEngine.getEngine().getCurrentSceneID() == Constants.CHALLENGE_SCREEN) {
            if (ChallengeScreen.getInstance().getChallangeState() == ChallengeScreen.PLAY_STATE) {

                // While isBuy_external_booster is set, back clears it and the zero-count press
                // flag on the controls with IDs 14 and 15, and stays in the play state. Otherwise
                // it prepares the play popup, resets booster variables and goes back to the map.
                if (ChallengeScreen.getInstance().isBuy_external_booster()) {
                    ExternalBoosterControl buySpoonBoosterControl = (ExternalBoosterControl) Util
                            .findControl(ChallengeScreen.getInstance()
                                    .getPlayPopContainer(), 14);
                    ExternalBoosterControl buyStripBoosterControl = (ExternalBoosterControl) Util
                            .findControl(ChallengeScreen.getInstance()
                                    .getPlayPopContainer(), 15);

                    ChallengeScreen.getInstance().setBuy_external_booster(false);
                    buySpoonBoosterControl.setBoosterCountZeroPressed(false);
                    buyStripBoosterControl.setBoosterCountZeroPressed(false);
                    ChallengeScreen.getInstance().setChallangeState(ChallengeScreen.PLAY_STATE);
                } else {
                    Util.prepareDisplay(ChallengeScreen.getInstance()
                            .getPlayPopContainer());
                    ChallengeScreen.getInstance().resetBoosterVariables();

                    ChallengeScreen.getInstance().setChallangeState(ChallengeScreen.MAP_STATE);
                }
            } else if (ChallengeScreen.getInstance().getChallangeState() == ChallengeScreen.MAP_STATE) {
                // From the map, back leaves the challenge screen. It resets that screen and makes
                // the main menu, set to its main state, the current scene.
                ChallengeScreen.getInstance().reset();
                MainMenuScreen.getMainMenuScreen().setMain_menu_state(MainMenuScreen.MAIN_STATE);
                SceneEngine.getEngine().setCurrentScene(
                        MainMenuScreen.getMainMenuScreen());

            } else if (ChallengeScreen.getInstance().getChallangeState() == ChallengeScreen.INFO_STATE) {
                // The info, exit and how-to-play states each prepare their overlay and return to
                // the map.
                Util.prepareDisplay(ChallengeScreen.getInstance().getInfo());
                ChallengeScreen.getInstance().setChallangeState(ChallengeScreen.MAP_STATE);
            } else if (ChallengeScreen.getInstance().getChallangeState() == ChallengeScreen.EXIT_STATE) {
                Util.prepareDisplay(ChallengeScreen.getInstance().getExit());
                ChallengeScreen.getInstance().setChallangeState(ChallengeScreen.MAP_STATE);

            }else if (ChallengeScreen.getInstance().getChallangeState() == ChallengeScreen.HOW_TO_PLAY_STATE) {
                Util.prepareDisplay(ChallengeScreen.getInstance().getHow_to_play_screen());
                ChallengeScreen.getInstance().setChallangeState(ChallengeScreen.MAP_STATE);

            }


        }


    }

    /**
     * Starts a VIEW intent from the handler's looper. Any exception, such as no app able to open
     * the URL, is printed and swallowed.
     */
    public static void openUrl(final String url) {
        handler.post(new Runnable() {
            public void run() {
                try {
                    Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    getInstance().startActivity(browserIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Handles billing callbacks named by order. For a valid coupon, status must hold at least two
     * comma-separated fields, and the second is the item ID, matched ignoring case. Fewer fields
     * throw ArrayIndexOutOfBoundsException. Booster_Count slots used here: 0 extra moves, 1 time,
     * 2 spoon, 4 pearl cake, 8 truffle bomb combo.
     */
    public void SendMessage(String order, String status,
                            boolean instantBilling) {

        if (instantBilling) {

            if (order.equalsIgnoreCase("OnSMSValidCoupon")) {
                // SMS received for successful redemption of coupon
                System.out.println("Result: " + status);
                // Example: a status ending in ",CupCakeSpoon_5" gives values[1] "CupCakeSpoon_5",
                // which adds 5 to Booster_Count[2]. An ID that matches no branch changes nothing,
                // but saveRms still runs.
                String[] values = status.split(",");
                if (values[1].equalsIgnoreCase("CupCakeSpoon_2")) {
                    GameConstant.Booster_Count[2] = GameConstant.Booster_Count[2] + 2;

                } else if (values[1].equalsIgnoreCase("CupCakeSpoon_5")) {
                    GameConstant.Booster_Count[2] = GameConstant.Booster_Count[2] + 5;

                } else if (values[1].equalsIgnoreCase("CupCakeSpoon_10")) {
                    GameConstant.Booster_Count[2] = GameConstant.Booster_Count[2] + 10;

                } else if (values[1].equalsIgnoreCase("ChefHats_5")) {
                    // Only this branch also removes the GlobalStorage entry whose key joins
                    // ENTRY_FOR_STORING_SERVER_TIME with the first REWARD_CURRENCY. The
                    // non-instant branch just adds the hats.
                    GlobalStorage.getInstance().remove(TimerRewardsEngine.ENTRY_FOR_STORING_SERVER_TIME + TimerRewardsEngine.REWARD_CURRENCY[0]);
                    GameConstant.CURRENT_HATS += 5;

                } else if (values[1].equalsIgnoreCase("Time-15Seconds_1")) {

                    // With isBooster_add set, the item goes to stock in slot 1, the flag is
                    // cleared and an internal purchase is logged. Otherwise it applies to the
                    // running level: 15000 is added to the countdown frame time, the lost
                    // condition is cleared and a retry purchase is logged. Both paths set game
                    // status 1.
                    if (InGameScreen.getInstance().isBooster_add()) {
                        InGameScreen.getInstance().setBooster_add(false);
                        DMOCustomAnalytics.internal_booster_purchased("Time-15Seconds_1", "1", "5.0", "EXTRA_TIME_BOOSTER", InGameScreen.getInstance().getLevel_number(), channel_name);


                        GameConstant.Booster_Count[1] += 1;
                        InGameScreen.getInstance().setGameStatus(1);
                    } else {

                        DMOCustomAnalytics.On_Retry_booster_purchased("Time-15Seconds_1", "1", "5.0", "EXTRA_TIME_BOOSTER", InGameScreen.getInstance().getLevel_number(), channel_name);

                        InGameScreen.getInstance().setCountDownFrameTime(InGameScreen.getInstance().getCountDownFrameTime() + 15000);
                        InGameScreen.getInstance().setLostcondition(false);
                        InGameScreen.getInstance().setGameStatus(1);
                    }

                } else if (values[1].equalsIgnoreCase("ExtraMoves_5Moves_1")) {
                    // Same split as the time item. With isBooster_add set, the item goes to slot
                    // 0. Otherwise five moves are added to the current level and the lost
                    // condition is cleared.
                    if (InGameScreen.getInstance().isBooster_add()) {
                        DMOCustomAnalytics.internal_booster_purchased("ExtraMoves_5Moves_1", "1", "5.0", "EXTRA_Moves_BOOSTER", InGameScreen.getInstance().getLevel_number(), channel_name);

                        InGameScreen.getInstance().setBooster_add(false);
                        GameConstant.Booster_Count[0] += 1;
                        InGameScreen.getInstance().setGameStatus(1);

                    } else {

                        DMOCustomAnalytics.On_Retry_booster_purchased("ExtraMoves_5Moves_1", "1", "5.0", "EXTRA_Moves_BOOSTER", InGameScreen.getInstance().getLevel_number(), channel_name);

                        InGameScreen.getInstance().setNumberOfMoves(InGameScreen.getInstance().getNumberOfMoves() + 5);
                        InGameScreen.getInstance().setLostcondition(false);
                        InGameScreen.getInstance().setGameStatus(1);
                    }


                } else if (values[1].equalsIgnoreCase("PearlCake_2")) {
                    GameConstant.Booster_Count[4]
                            += 2;

                } else if (values[1].equalsIgnoreCase("PearlCake_5")) {
                    GameConstant.Booster_Count[4]
                            += 5;

                } else if (values[1].equalsIgnoreCase("PearlCake_10")) {
                    GameConstant.Booster_Count[4]
                            += 10;

                } else if (values[1].equalsIgnoreCase("TruffleBombCombo_2")) {
                    GameConstant.Booster_Count[8]
                            += 2;

                } else if (values[1].equalsIgnoreCase("TruffleBombCombo_5")) {
                    GameConstant.Booster_Count[8]
                            += 5;

                } else if (values[1].equalsIgnoreCase("TruffleBombCombo_10")) {
                    GameConstant.Booster_Count[8]
                            += 10;
                }

                // Runs after every valid coupon in this branch, so counts are persisted even when
                // the item matched nothing.
                GameConstant.saveRms();
            } else if (order.equalsIgnoreCase("OnSMSInvalidCoupon")) {
                // SMS received for failed redemption of coupon
                System.out.println("Result: " + status);
            } else if (order.equalsIgnoreCase("OnSMSSent")) {
                // SMS sent, coupon not redeemed yet
                System.out.println("Result: " + status);
            } else if (order.equalsIgnoreCase("OnSMSFailed")) {
                // SMS sending failed, coupon not redeemed
                System.out.println("Result: " + status);
            }
        } else {
            // This branch never touches the running level. Time and move items only add to stock,
            // and a toast confirms the purchase before parsing.
            if (order.equalsIgnoreCase("OnSMSValidCoupon")) {
                // SMS received for successful redemption of coupon
                Toast.makeText(getInstance(), "Successfully purchased.",
                        Toast.LENGTH_LONG).show();
                System.out.println("Result: " + status);
                String[] values = status.split(",");
                if (values[1].equalsIgnoreCase("CupCakeSpoon_2")) {
                    GameConstant.Booster_Count[2]
                            += 2;
                } else if (values[1].equalsIgnoreCase("CupCakeSpoon_5")) {
                    GameConstant.Booster_Count[2]
                            += 5;
                } else if (values[1].equalsIgnoreCase("CupCakeSpoon_10")) {
                    GameConstant.Booster_Count[2]
                            += 10;
                } else if (values[1].equalsIgnoreCase("ChefHats_5")) {
                    GameConstant.CURRENT_HATS += 5;
                } else if (values[1].equalsIgnoreCase("Time-15Seconds_1")) {
                    GameConstant.Booster_Count[1] += 1;
                } else if (values[1].equalsIgnoreCase("ExtraMoves_5Moves_1")) {
                    GameConstant.Booster_Count[0] += 1;
                } else if (values[1].equalsIgnoreCase("PearlCake_2")) {
                    GameConstant.Booster_Count[4]
                            += 2;
                } else if (values[1].equalsIgnoreCase("PearlCake_5")) {
                    GameConstant.Booster_Count[4]
                            += 5;
                } else if (values[1].equalsIgnoreCase("PearlCake_10")) {
                    GameConstant.Booster_Count[4]
                            += 10;
                } else if (values[1].equalsIgnoreCase("TruffleBombCombo_2")) {
                    GameConstant.Booster_Count[8]
                            += 2;
                } else if (values[1].equalsIgnoreCase("TruffleBombCombo_5")) {
                    GameConstant.Booster_Count[8]
                            += 5;
                } else if (values[1].equalsIgnoreCase("TruffleBombCombo_10")) {
                    GameConstant.Booster_Count[8]
                            += 10;
                }

                GameConstant.saveRms();

                // A valid result updates the challenge screen only when it is the current scene.
                // An invalid result below sets the same state 12 whatever the current scene is.
                if (SceneEngine.getEngine().getCurrentSceneID() == Constants.CHALLENGE_SCREEN) {
                    ChallengeScreen.getInstance().setRedemmInvalid(false);
                    ChallengeScreen.getInstance().setChallangeState(12);
                }
            } else if (order.equalsIgnoreCase("OnSMSInvalidCoupon")) {
                // SMS received for failed redemption of coupon
                ChallengeScreen.getInstance().setRedemmInvalid(true);
                ChallengeScreen.getInstance().setChallangeState(12);
            }
        }
    }
}
