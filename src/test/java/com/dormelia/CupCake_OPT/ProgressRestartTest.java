package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.dormelia.CupCake_OPT.scenes.ChallengeScreen;
import com.dormelia.CupCake_OPT.scenes.MainMenuScreen;
import com.dormelia.CupCake_OPT.scenes.WinLostPage;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Progress and the one-time screens are saved and loaded back across a restart of the app; the hat
 * alarm's receiver, run in a process of its own while the game is closed, keeps them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressRestartTest {
	@Test
	public void progressSurvivesARestartAndAHatGrantedWhileClosed() throws Exception {
		Host host = GameStates.loseALevel(GameStates.firstStartToMap());
		GameConstant.LEVEL_STAR_COUNT[0] = 3;
		Map.maxUnlockedLevels = 2;
		GameConstant.Booster_Count[4] = 7;
		ChallengeScreen.shown_new_booster[2] = 1;
		host.activity.onBackPressed();
		host.frames(5).tap(400, 1100); // PLAY: loading the map saves the progress
		GameStates.until(host, () -> ChallengeScreen.getInstance().getChallangeState() == 1);
		host.controller.pause().stop().destroy();

		GameStates.newProcess();
		Application app = RuntimeEnvironment.getApplication();
		new TimerRewardsEngine().onReceive(app, new Intent(app, TimerRewardsEngine.class));

		GameStates.newProcess();
		host = new Host().frames(200);
		assertEquals(2, MainMenuScreen.getMainMenuScreen().getMain_menu_state());
		assertEquals(5, GameConstant.CURRENT_HATS);
		assertEquals(3, GameConstant.LEVEL_STAR_COUNT[0]);
		assertEquals(2, Map.maxUnlockedLevels);
		assertEquals(7, GameConstant.Booster_Count[4]);
		assertEquals(1, ChallengeScreen.shown_new_booster[2]);
		assertEquals(1, WinLostPage.chef_hat_help);
		host.tap(400, 1100).frames(60);
		assertEquals(1, ChallengeScreen.getInstance().getChallangeState());
	}
}
