/*
 * Loses level 12 to spend one of five chef hats, then checks that the timer text and the alarm
 * both point 30 minutes ahead. The hat must return only once the full 30 minutes pass on
 * Robolectric's clock, and the stored countdown entry must be removed then. A second loss, with
 * the activity paused and stopped, checks that firing the alarm stores 5 under "Life" and posts
 * the full-energy notification.
 */
package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import com.garlevel.timerrewards.GlobalTimer;
import com.garlevel.util.GlobalStorage;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The chef-hat timer. Its classes read the time through System.currentTimeMillis, which Robolectric
 * moves with its own clock once it instruments them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp", instrumentedPackages = "com.garlevel.timerrewards")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HatTimerTest {
	/** Runs frames until the countdown's alarm is set for later and GlobalTimer's thread has ended. */
	private static Host countdownStarted(Host host, ShadowAlarmManager alarms) {
		// The alarm must exist and lie in the future, and no thread may still have GlobalTimer on
		// its stack. This lets the countdown's setup finish before the test reads the timer text
		// or the alarm's time.
		return GameStates.until(host, () -> alarms.peekNextScheduledAlarm() != null
				&& alarms.peekNextScheduledAlarm().getTriggerAtMs() > ShadowSystem.currentTimeMillis()
				&& Thread.getAllStackTraces().keySet().stream()
						.noneMatch(t -> Arrays.toString(t.getStackTrace()).contains(GlobalTimer.class.getName())));
	}

	@Test
	public void aLostHatComesBackAfterThirtyMinutesInTheGameAndThroughTheAlarmWhenClosed() throws Exception {
		Host host = GameStates.loseALevel(GameStates.firstStartToMap());
		assertEquals(4, GameConstant.CURRENT_HATS);
		ShadowAlarmManager alarms = shadowOf(host.activity.getSystemService(AlarmManager.class));
		countdownStarted(host, alarms).frames(2);
		// A text starting 29:5 means between 29:50 and 29:59 remain, so only seconds have passed.
		assertTrue(MatchThreeCanvas.hatTimer.getCurrentTimeText(0).startsWith("29:5"));
		// The 5000 ms tolerance covers the frames run since the alarm was set.
		assertEquals(ShadowSystem.currentTimeMillis() + 30 * 60000, alarms.peekNextScheduledAlarm().getTriggerAtMs(), 5000);

		// 29 minutes is one short of the countdown, so the count must stay 4. The last minute
		// brings it to 5.
		ShadowSystemClock.advanceBy(Duration.ofMinutes(29));
		host.frames(2);
		assertEquals(4, GameConstant.CURRENT_HATS);
		ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
		host.frames(2);
		assertEquals(5, GameConstant.CURRENT_HATS);
		assertNull(GlobalStorage.getInstance().getValue("REWARD_TIME_SERVER_Life"));

		// a second loss starts the countdown again; the alarm brings the hat back while the game is away
		countdownStarted(GameStates.loseALevel(host), alarms);
		// With the activity paused and stopped, no frames run, so only the alarm can bring the hat
		// back.
		host.controller.pause().stop();
		// Idling the main looper for 30 minutes moves the clock past the alarm's time before the
		// alarm is fired by hand.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		shadowOf(Looper.getMainLooper()).idle();
		// With no frames running, the count is read from storage, where handling the alarm must
		// have written it.
		assertEquals(5, GlobalStorage.getInstance().getValue("Life"));
		Notification note = shadowOf(host.activity.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
		assertEquals("Energy Full. Time to Play!", note.extras.getString(Notification.EXTRA_TITLE));
	}
}
