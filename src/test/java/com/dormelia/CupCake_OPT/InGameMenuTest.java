package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dormelia.CupCake_OPT.scenes.InGameScreen;
import com.garlevel.gameengine.SceneEngine;
import com.garlevel.util.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The settings column in a level: sound, how to play, info and its links, and pause with resume or quit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InGameMenuTest {
	/** Opens the settings column and taps its item at y; help, info and pause also slide it shut. */
	static Host item(Host host, int y) {
		return host.tap(760, 40).frames(10).tap(760, y).frames(10);
	}

	@Test
	public void settingsOpenHelpInfoAndPauseAndQuittingAfterAMoveCostsAHat() throws Exception {
		Host host = GameStates.play(GameStates.firstStartToMap(), 0);
		InGameScreen game = InGameScreen.getInstance();
		boolean soundOff = SoundManager.getInstance().isSoundOff();
		item(host, 120).tap(760, 440).frames(10); // the sound toggle, then the settings button closes it
		assertNotEquals(soundOff, SoundManager.getInstance().isSoundOff());

		item(host, 200);
		assertEquals(InGameScreen.HELP_STATUS, game.getGameStatus());
		host.save("howtoplay");
		host.tap(735, 112);
		assertEquals(InGameScreen.PLAYERS_TURN_STATUS, game.getGameStatus());
		item(host, 280);
		assertEquals(InGameScreen.INFO_STATUS, game.getGameStatus());
		host.save("info");
		host.tap(400, 505); // the terms of use link
		assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
		host.tap(725, 107);
		assertEquals(InGameScreen.PLAYERS_TURN_STATUS, game.getGameStatus());

		TutorialTest.settle(TutorialTest.swap(host, 3, 3, 4, 3));
		item(host, 360);
		assertEquals(InGameScreen.PAUSE_INGAME_STATUS, game.getGameStatus());
		host.tap(400, 862); // Resume
		assertEquals(InGameScreen.PLAYERS_TURN_STATUS, game.getGameStatus());
		int hats = GameConstant.CURRENT_HATS;
		item(host, 360).tap(400, 975); // Quit Level
		assertEquals(Constants.CHALLENGE_SCREEN, SceneEngine.getEngine().getCurrentSceneID());
		assertEquals(hats - 1, GameConstant.CURRENT_HATS);
	}
}
