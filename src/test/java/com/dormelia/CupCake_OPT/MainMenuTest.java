package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.dormelia.CupCake_OPT.scenes.MainMenuScreen;
import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

/** The main menu's jobs, tapped as a player would at 800x1280. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainMenuTest {

	private static int state() {
		return MainMenuScreen.getMainMenuScreen().getMain_menu_state();
	}

	/** A fresh start: a new process would not keep the last run's canvas. */
	private static Host start() {
		GameActivity.savedObject = null;
		return new Host();
	}

	/** Starts the game with the disclaimer already accepted and runs it to the main menu. */
	private static Host menu() {
		Host host = start();
		GameConstant.DISCLAIMER_COUNT = 1;
		return host.frames(150);
	}

	@Test
	public void disclaimerOkIsRememberedForTheNextStart() {
		Host host = start();
		GameConstant.DISCLAIMER_COUNT = 0;
		host.frames(150);
		assertEquals(MainMenuScreen.DISCLAIMER_STATE, state());
		host.tap(400, 972);
		assertEquals(MainMenuScreen.MAIN_STATE, state());
		GameConstant.DISCLAIMER_COUNT = 0;
		GameConstant.loadDisClaimer(); // what the next start does
		assertEquals(1, GameConstant.DISCLAIMER_COUNT);
	}

	@Test
	public void musicAndSoundIconsToggleTheirSwitch() {
		Host host = menu();
		boolean music = SoundManager.getInstance().isMusicOff(), sound = SoundManager.getInstance().isSoundOff();
		int musicIcon = host.pixel(50, 50), soundIcon = host.pixel(50, 140);
		host.tap(50, 50);
		assertEquals(!music, SoundManager.getInstance().isMusicOff());
		assertNotEquals(musicIcon, host.pixel(50, 50));
		host.tap(50, 140);
		assertEquals(!sound, SoundManager.getInstance().isSoundOff());
		assertNotEquals(soundIcon, host.pixel(50, 140));
	}

	@Test
	public void backOpensTheExitPageWhoseButtonsReachTheirHandler() {
		Host host = menu();
		host.activity.onBackPressed();
		host.frames(2);
		assertEquals(MainMenuScreen.EXIT_STATE, state());
		host.tap(240, 753); // No, control 6
		assertEquals(MainMenuScreen.MAIN_STATE, state());
		host.activity.onBackPressed();
		host.frames(2).tap(700, 494); // close, control 2
		assertEquals(MainMenuScreen.MAIN_STATE, state());
		host.activity.onBackPressed();
		host.frames(2);
		GameConstant.CURRENT_HATS = 4;
		host.tap(550, 753); // Yes, control 7: saves, then ends the process
		assertEquals(4, GlobalStorage.getInstance().getValue("Life"));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
