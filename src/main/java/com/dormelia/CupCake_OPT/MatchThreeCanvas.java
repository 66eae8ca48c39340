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

/**
 * Root canvas. It forwards paint, update and pointer input to SceneEngine and owns the hat refill
 * timer.
 */
public class MatchThreeCanvas extends GameCanvas {
	public static boolean IS_TOUCH_DEVICE = true;

	public static TimerRewardsEngine hatTimer;
	
	public static EffectGroup effectGroup;

	public static EffectGroup getEffectGroup() {
		return effectGroup;
	}


	public MatchThreeCanvas(Context context) {
		super(context);

		

		// Screen size and Resources are set up before any image is loaded or PORT runs.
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
		 hatTimer.startLocalTimerRewardEngine(GameActivity.getInstance());
		 
		 	// Each completed timer adds one hat up to TOTAL_HATS, saves it and claims reward 0. At
		 	// the cap, nothing changes.
		 	hatTimer.setTimerRewardListener(new TimerRewardListener() {
						
						@Override
						public void timerCompleted(int currencyIndex) {
							Log.v("Timer", "Timer complete Methods Called Canvas===========");
							if (GameConstant.CURRENT_HATS < GameConstant.TOTAL_HATS) {
								
								GameConstant.CURRENT_HATS++;
								
								// loadStatus is stored as 1 only when the count reaches exactly 5.
								if(GameConstant.CURRENT_HATS == 5){
									GlobalStorage.getInstance().addValue("loadStatus", 1);
								}
								
								GameConstant.saveRms();
								hatTimer.rewardClaimed(0, GameActivity.getInstance());
							}
						}
					});
	}

	Paint p = new Paint();

	@Override
	public void paint(Canvas g) {

		SceneEngine.getEngine().paint(g, p);

	}

	private long timeHold = 0;

	@Override
	public void pointerPressed(int x, int y) {
		
		SceneEngine.getEngine().pointerPressed(x, y);

		timeHold = System.currentTimeMillis();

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
		// Stores GlobalTimer.loadStatus so showNotify can restore it, then stops all audio.
		TimerRewardsEngine.isActivityStart = false;
		GlobalStorage.getInstance().addValue("loadStatus", GlobalTimer.loadStatus);
		
		SoundManager.getInstance().stopMusic();
		SoundManager.getInstance().stopSound();
	}

	@Override
	public void showNotify() {
		// Restores loadStatus only if a value was stored.
		Object obj = GlobalStorage.getInstance().getValue("loadStatus");
		if(obj != null){
			GlobalTimer.loadStatus = (Integer) obj;
			Log.v("Timer", "tester=== GlobalTimer.loadStatus: "+ GlobalTimer.loadStatus);
		}

		TimerRewardsEngine.isActivityStart = true;
		if (SceneEngine.getEngine().getCurrentSceneID() == Constants.INGAME_SCREEN) {

			// For these in-game statuses the game music restarts. Any other status is forced to
			// 17.
			if (InGameScreen.getInstance().getGameStatus() == 12
					|| InGameScreen.getInstance().getGameStatus() == 11
					|| InGameScreen.getInstance().getGameStatus() == 15
					|| InGameScreen.getInstance().getGameStatus() == 17
					|| InGameScreen.getInstance().getGameStatus() == 18
					|| InGameScreen.getInstance().getGameStatus() == 20
					|| InGameScreen.getInstance().getGameStatus() == 5
					|| InGameScreen.getInstance().getGameStatus() == 6
					|| InGameScreen.getInstance().getGameStatus() == 8
					|| InGameScreen.getInstance().getGameStatus() == 7
					|| InGameScreen.getInstance().getGameStatus() == 9
					|| InGameScreen.getInstance().getGameStatus() == 10
					|| InGameScreen.getInstance().getGameStatus() == 13
					|| InGameScreen.getInstance().getGameStatus() == 14
					|| InGameScreen.getInstance().getGameStatus() == 16
					|| InGameScreen.getInstance().getGameStatus() == 19
					|| InGameScreen.getInstance().getGameStatus() == 21
					|| InGameScreen.getInstance().getGameStatus() == 22
					|| InGameScreen.getInstance().getGameStatus() == 24
					|| InGameScreen.getInstance().getGameStatus() == 25
					|| InGameScreen.getInstance().getGameStatus() == 26
					|| InGameScreen.getInstance().getGameStatus() == 27
					|| InGameScreen.getInstance().getGameStatus() == 29
					|| InGameScreen.getInstance().getGameStatus() == 28
					|| InGameScreen.getInstance().getGameStatus() == 30
					|| InGameScreen.getInstance().getGameStatus() == 31
					|| InGameScreen.getInstance().getGameStatus() == 32) {
				SoundManager.getInstance().stopMusic();
				SoundManager.getInstance().playMusic(SoundManager.SOUND_INGAME_BG_SOUND);
			} else {
				InGameScreen.getInstance().setGameStatus(17);
			}

			if(InGameScreen.getInstance().getGameStatus() == 5 ||
					InGameScreen.getInstance().getGameStatus() == 6){
				SoundManager.getInstance().stopMusic();

				SoundManager.getInstance().playMusic(SoundManager.SOUND_INGAME_BG_SOUND);
			}
			
			

		} else if (SceneEngine.getEngine().getCurrentSceneID() == Constants.CHALLENGE_SCREEN
				|| SceneEngine.getEngine().getCurrentSceneID() == Constants.MAIN_MENU_SCREEN) {
			SoundManager.getInstance().stopMusic();
			SoundManager.getInstance().playMusic(SoundManager.SOUND_BGMUSIC);

			if (ChallengeScreen.getInstance().getChallangeState() == 5) {
				ChallengeScreen.getInstance().setChallangeState(5);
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
