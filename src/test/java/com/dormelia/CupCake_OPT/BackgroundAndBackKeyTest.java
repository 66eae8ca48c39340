/*
 * Plays level 12 from a first start and checks how Back and pausing the activity move the game
 * between the player's turn (status 1) and status 17. It also checks how each step stops or
 * restarts the level music, and after the level is given up, the map music. Back on the map must
 * end on the main menu in state 2.
 */
package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormelia.CupCake_OPT.scenes.InGameScreen;
import com.dormelia.CupCake_OPT.scenes.MainMenuScreen;
import com.garlevel.gameengine.SceneEngine;
import com.garlevel.util.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Going to the background and back, and the Back key in a level and on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundAndBackKeyTest {
	@Test
	public void backgroundStopsMusicAndPausesPlayAndBackStepsBack() throws Exception {
		Host host = GameStates.play(GameStates.firstStartToMap(), 11);
		InGameScreen game = InGameScreen.getInstance();
		SoundManager sound = SoundManager.getInstance();
		assertTrue(sound.isPlaying(SoundManager.SOUND_INGAME_BG_SOUND));
		host.activity.onBackPressed();
		// The first Back moves play to status 17 and silences the level music. A second Back
		// returns to status 1 and restarts the music.
		assertEquals(17, game.getGameStatus());
		assertFalse(sound.isPlaying(SoundManager.SOUND_INGAME_BG_SOUND));
		host.activity.onBackPressed();
		assertEquals(1, game.getGameStatus());
		assertTrue(sound.isPlaying(SoundManager.SOUND_INGAME_BG_SOUND));

		host.controller.pause();
		assertFalse(sound.isPlaying(SoundManager.SOUND_INGAME_BG_SOUND));
		host.controller.resume();
		host.frames(2);
		// After a resume the game comes back in status 17, not in play, so a Back is needed before
		// the level can go on.
		assertEquals(17, game.getGameStatus());
		host.activity.onBackPressed();

		// giveUp ends on the level map, where the map music is expected instead of the level
		// music.
		GameStates.giveUp(host);
		assertTrue(sound.isPlaying(SoundManager.SOUND_BGMUSIC));
		host.controller.pause();
		assertFalse(sound.isPlaying(SoundManager.SOUND_BGMUSIC));
		host.controller.resume();
		// Unlike the level music, the map music restarts on resume without any Back.
		assertTrue(sound.isPlaying(SoundManager.SOUND_BGMUSIC));
		host.frames(2);
		host.activity.onBackPressed();
		assertEquals(Constants.MAIN_MENU_SCREEN, SceneEngine.getEngine().getCurrentSceneID());
		assertEquals(2, MainMenuScreen.getMainMenuScreen().getMain_menu_state());
	}
}
