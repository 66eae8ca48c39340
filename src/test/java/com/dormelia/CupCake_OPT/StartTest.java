/*
 * Starts the app from nothing and steps it by frames. The logo scene shows after the first frame,
 * and the main menu in state 1 after 150 more. A tap moves the menu to state 2, and the PLAY tap
 * opens the level map in state 11.
 */
package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertEquals;

import com.dormelia.CupCake_OPT.scenes.ChallengeScreen;
import com.dormelia.CupCake_OPT.scenes.MainMenuScreen;
import com.garlevel.gameengine.SceneEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: the logo, the one-time disclaimer, the main menu, and PLAY opening the level map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	@Test
	public void startReachesMainMenuAndPlayOpensTheMap() throws Exception {
		Host host = new Host().frames(1);
		assertEquals(Constants.LOGO_SCENE, SceneEngine.getEngine().getCurrentSceneID());
		host.frames(150);
		assertEquals(Constants.MAIN_MENU_SCREEN, SceneEngine.getEngine().getCurrentSceneID());
		assertEquals(1, MainMenuScreen.getMainMenuScreen().getMain_menu_state());
		// This tap on the disclaimer moves the menu from state 1 to state 2. PLAY is only tapped
		// after that.
		host.tap(400, 972).frames(30);
		assertEquals(2, MainMenuScreen.getMainMenuScreen().getMain_menu_state());
		host.tap(400, 1100).frames(60);
		assertEquals(Constants.CHALLENGE_SCREEN, SceneEngine.getEngine().getCurrentSceneID());
		assertEquals(11, ChallengeScreen.getInstance().getChallangeState());
	}
}
