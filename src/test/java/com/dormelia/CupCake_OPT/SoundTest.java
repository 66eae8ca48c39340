package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.garlevel.util.SoundManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Music and sounds through SoundManager, and the main menu's toggles that silence them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoundTest {
	@Before
	public void firstStart() throws Exception {
		GameStates.newProcess();
	}

	@Test
	public void menuTogglesSilenceMusicAndSounds() throws Exception {
		Host host = new Host().frames(150).tap(400, 972).frames(30);
		SoundManager sound = SoundManager.getInstance();
		assertTrue(sound.isPlaying(SoundManager.SOUND_BGMUSIC));
		host.tap(50, 50); // music off; the click still sounds
		assertFalse(sound.isPlaying(SoundManager.SOUND_BGMUSIC));
		assertTrue(sound.isPlaying(SoundManager.SOUND_TOUCH));
		host.tap(50, 140); // sounds off: the playing ones stop
		assertFalse(sound.isPlaying(SoundManager.SOUND_TOUCH));
		host.tap(50, 50); // music on again, without a click
		assertTrue(sound.isPlaying(SoundManager.SOUND_BGMUSIC));
		assertFalse(sound.isPlaying(SoundManager.SOUND_TOUCH));
	}

	@Test
	public void musicStartedAgainWhilePlayingStopsWithThePause() throws Exception {
		List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		Host host = GameStates.play(GameStates.firstStartToMap(), 11);
		host.activity.onBackPressed(); // pause
		host.controller.pause();
		host.controller.resume(); // the paused level's music comes back
		assertTrue(SoundManager.getInstance().isPlaying(SoundManager.SOUND_INGAME_BG_SOUND));
		host.activity.onBackPressed(); // resume: the music is started again
		host.activity.onBackPressed(); // pause: no music plays
		long playing = players.stream().filter(p -> shadowOf(p).getState() == ShadowMediaPlayer.State.STARTED).count();
		assertEquals(0, playing);
	}
}
