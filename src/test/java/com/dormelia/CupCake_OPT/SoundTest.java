package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlevel.util.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Music and sounds through SoundManager, and the main menu's toggles that silence them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoundTest {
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
}
