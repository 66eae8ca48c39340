/*
 * Main game view. The constructor records the screen size, loads resources and the first images,
 * makes the logo scene current, and starts the sound manager and a local timer that awards hats.
 * Drawing, updates and pointer events all pass straight to the SceneEngine. On going to the
 * background it silences audio and stores the timer's load status. On coming back it restores that
 * status, restarts the music that fits the current scene, and moves an in-game board that is in a
 * status outside a fixed list into the pause status.
 */
package com.dormelia.CupCake_OPT;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import com.garlevel.effectengine.EffectGroup;
import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.fontcheck.customdraw.GameCanvas;
import com.garlevel.gameengine.SceneEngine;
import com.garlevel.timerrewards.GlobalTimer;
import com.garlevel.timerrewards.TimerRewardListener;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.dormelia.CupCake_OPT.scenes.ChallengeScreen;
import com.dormelia.CupCake_OPT.scenes.InGameScreen;
import com.dormelia.CupCake_OPT.scenes.LogoScreen;

public class MatchThreeCanvas extends GameCanvas {
	public static boolean IS_TOUCH_DEVICE = true;

	/**
	 * Static, created once in the constructor and used by its own listener to claim rewards.
	 */
	public static TimerRewardsEngine hatTimer;
	
	public static EffectGroup effectGroup;

	public static EffectGroup getEffectGroup() {
		return effectGroup;
	}


	public MatchThreeCanvas(Context context) {
		super(context);

		

		// Set-up order: screen size and resources first, then the background and logo images
		// around Constants.PORT(), and last the logo scene, sounds and reward timer.
		Constants.SCREEN_WIDTH = getWidth();
		Constants.SCREEN_HEIGHT = getHeight();

		Resources.init(GameActivity.getInstance());
		
		Constants.CUPCAKE_BG.loadImage();
		
		Constants.PORT();
		
		Constants.APPON_LOGO.loadImage();

		// Starting Logo Screen
		LogoScreen logoScreen = new LogoScreen();
		SceneEngine.getEngine().setCurrentScene(logoScreen);
		
		SoundManager.getInstance().initSounds(context);

		 hatTimer = new TimerRewardsEngine();
		 // The timer engine is started before its listener is attached.
		 hatTimer.startLocalTimerRewardEngine(GameActivity.getInstance());
		 
		 	hatTimer.setTimerRewardListener(new TimerRewardListener() {
						
						@Override
						public void timerCompleted(int currencyIndex) {
							Log.v("Timer", "Timer complete Methods Called Canvas===========");
							// A finished timer adds one hat only while the count is below
							// TOTAL_HATS; at the cap nothing is saved and rewardClaimed is not
							// called.
							if (GameConstant.CURRENT_HATS < GameConstant.TOTAL_HATS) {
								
								GameConstant.CURRENT_HATS++;
								
								// Reaching exactly 5 hats stores loadStatus 1 in GlobalStorage,
								// the same key that hideNotify and showNotify use for
								// GlobalTimer.loadStatus.
								if(GameConstant.CURRENT_HATS == 5){
									GlobalStorage.getInstance().addValue("loadStatus", 1);
								}
								
								// The hat count is saved before the reward is claimed at index 0.
								GameConstant.saveRms();
								hatTimer.rewardClaimed(0, GameActivity.getInstance());
							}
						}
					});
	}

	/**
	 * One Paint reused for every frame and passed to every scene, so settings a scene applies,
	 * such as colour or stroke width, stay on it for later draws.
	 */
	Paint p = new Paint();

	@Override
	public void paint(Canvas g) {

		// The SceneEngine sends each call to the current scene, and the pointer and update methods
		// below forward in the same way.
		SceneEngine.getEngine().paint(g, p);

	}

	@Override
	public void pointerPressed(int x, int y) {
		
		SceneEngine.getEngine().pointerPressed(x, y);

	}

	@Override
	public void pointerReleased(int x, int y) {

		SceneEngine.getEngine().pointerReleased(x, y);

	}

	@Override
	public void pointerDragged(int x, int y) {
		SceneEngine.getEngine().pointerDragged(x, y);
	}

	@Override
	public void hideNotify() {
		// Going to the background marks the activity stopped, saves GlobalTimer.loadStatus under
		// loadStatus, and stops both music and sound effects.
		TimerRewardsEngine.isActivityStart = false;
		GlobalStorage.getInstance().addValue("loadStatus", GlobalTimer.loadStatus);
		
		SoundManager.getInstance().stopMusic();
		SoundManager.getInstance().stopSound();
	}

	@Override
	public void showNotify() {
		// Restores the value saved by hideNotify; it is cast to Integer, so only Integer values
		// may be stored under this key.
		Object obj = GlobalStorage.getInstance().getValue("loadStatus");
		if(obj != null){
			GlobalTimer.loadStatus = (Integer) obj;
			Log.v("Timer", "tester=== GlobalTimer.loadStatus: "+ GlobalTimer.loadStatus);
		}

		TimerRewardsEngine.isActivityStart = true;
		if (SceneEngine.getEngine().getCurrentSceneID() == Constants.INGAME_SCREEN) {

			// Resuming in game: in any listed status the in-game music restarts and the status is
			// kept; in any other status the game is switched to PAUSE_INGAME_STATUS.
			if (InGameScreen.getInstance().getGameStatus() == InGameScreen.INAPP_PURCHASED_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.LEVEL_FAILED_MSG_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.OBJECTIVE_SCREEN_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.PAUSE_INGAME_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.OUT_OF_MOVES
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.BOOSTER_UNLOCK
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.WIN_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.LOOSE_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.LEVEL_CLEARED_MSG_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.WELDONE_CHEF_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.BLAST_ALL_SPECIAL_CAKE_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.CHEF_MODE_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.SPOON_BLAST_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.NUMBER_MOVE_BLAST_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.LOADING_INGAME_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.IN_APP_PURCHASED
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.NO_MORE_MOVE_MESSAGE_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.NO_MORE_MOVE_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.RAINBOW_BLAST_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.DISAPPEAR_ALL_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.APPEAR_ALL_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.INITIA_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.INFO_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.HELP_STATUS
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.BUY_COMFIRMATION_POPUP
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.BUY_INFO_STATE
					|| InGameScreen.getInstance().getGameStatus() == InGameScreen.BUY_TIME_MOVE_BOOSTER_STATE) {
				SoundManager.getInstance().stopMusic();
				SoundManager.getInstance().playMusic(SoundManager.SOUND_INGAME_BG_SOUND);
			} else {
				InGameScreen.getInstance().setGameStatus(InGameScreen.PAUSE_INGAME_STATUS);
			}

			// WIN_STATUS and LOOSE_STATUS are also in the list above, so for them the in-game
			// music is stopped and started a second time.
			if(InGameScreen.getInstance().getGameStatus() == InGameScreen.WIN_STATUS ||
					InGameScreen.getInstance().getGameStatus() == InGameScreen.LOOSE_STATUS){
				SoundManager.getInstance().stopMusic();

				SoundManager.getInstance().playMusic(SoundManager.SOUND_INGAME_BG_SOUND);
			}
			
			

		} else if (SceneEngine.getEngine().getCurrentSceneID() == Constants.CHALLENGE_SCREEN
				|| SceneEngine.getEngine().getCurrentSceneID() == Constants.MAIN_MENU_SCREEN) {
			SoundManager.getInstance().stopMusic();
			SoundManager.getInstance().playMusic(SoundManager.SOUND_BGMUSIC);

			if (ChallengeScreen.getInstance().getChallangeState() == ChallengeScreen.INFO_STATE) {
				ChallengeScreen.getInstance().setChallangeState(ChallengeScreen.INFO_STATE);
			}
		}
	}
	
	@Override
	public void update() {

		SceneEngine.getEngine().update();
	}

	@Override
	public int getSplashScreenId() {
		return 0;
	}

}
