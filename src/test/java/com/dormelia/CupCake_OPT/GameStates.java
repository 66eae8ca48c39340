package com.dormelia.CupCake_OPT;

import com.dormelia.CupCake_OPT.scenes.ChallengeScreen;
import com.dormelia.CupCake_OPT.scenes.InGameScreen;
import com.dormelia.CupCake_OPT.scenes.WinLostPage;
import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.gameengine.SceneEngine;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Map;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Game states that the tests start from, reached through the game's screens and its own setters. */
class GameStates {
	/** Runs frames until done holds (at most 1000 frames). */
	static Host until(Host host, BooleanSupplier done) {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			host.frames(1);
		}
		return host;
	}

	/** A first start: the disclaimer's OK, PLAY, and the chef's introduction, to the level map. */
	static Host firstStartToMap() {
		Host host = new Host().frames(150).tap(400, 972).frames(30).tap(400, 1100).frames(60).tap(400, 920);
		return until(host, () -> ChallengeScreen.getInstance().getChallangeState() == 1);
	}

	/**
	 * Opens a level as the play popup's Play does and waits until the player's turn. A new board may
	 * open with a match that blasts and scores before the first move; such a board is dealt again, so
	 * that play starts from a board that nothing has touched.
	 */
	static Host play(Host host, int level) {
		for (int deal = 0; deal < 20; deal++) {
			LevelCakeAI.level_selected = level;
			InGameScreen.getInstance().setGameStatus(16);
			SceneEngine.getEngine().setCurrentScene(InGameScreen.getInstance());
			until(host, () -> InGameScreen.getInstance().getGameStatus() == 1);
			if (InGameScreen.current_Score == 0) {
				break;
			}
		}
		return host;
	}

	/** Plays level 12 until it is out of moves, gives it up with Back and closes the lose page to the map. */
	static Host loseALevel(Host host) {
		return giveUp(play(host, 11));
	}

	/** Runs the level in play out of moves, gives it up with Back and closes the lose page to the map. */
	static Host giveUp(Host host) {
		int hats = GameConstant.CURRENT_HATS;
		InGameScreen.getInstance().setNumberOfMoves(0);
		until(host, () -> InGameScreen.getInstance().getGameStatus() == 18);
		host.activity.onBackPressed();
		until(host, () -> GameConstant.CURRENT_HATS == hats - 1).frames(60);
		if (WinLostPage.chef_hat_help == 0) {
			host.tap(400, 938).frames(20);
		}
		host.tap(705, 240);
		return until(host, () -> ChallengeScreen.getInstance().getChallangeState() == 1);
	}

	/**
	 * Clears what a new process of the app starts without: the kept canvas, the storage already read
	 * and the progress in memory, which loading has to bring back.
	 */
	static void newProcess() throws Exception {
		GameActivity.savedObject = null;
		GameActivity.wasPaused = false;
		for (Field field : new Field[] { GlobalStorage.class.getDeclaredField("instance"),
				GameConstant.class.getDeclaredField("progressLoaded") }) {
			field.setAccessible(true);
			field.set(null, field.getType() == boolean.class ? false : null);
		}
		Arrays.fill(GameConstant.LEVEL_STAR_COUNT, 0);
		Arrays.fill(GameConstant.Booster_Count, 0);
		Arrays.fill(ChallengeScreen.shown_new_booster, 0);
		GameConstant.CURRENT_HATS = GameConstant.TOTAL_HATS;
		GameConstant.DISCLAIMER_COUNT = 0;
		GameConstant.CHARACTER_INFO_COUNT = 0;
		Map.maxUnlockedLevels = 1;
		WinLostPage.chef_hat_help = -1;
		ChallengeScreen.speacial_cake_booster_help = 0;
	}
}
