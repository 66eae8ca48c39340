package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertEquals;

import com.dormelia.CupCake_OPT.scenes.InGameScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** Analytics events reach the DMOAnalytics stand-in, which logs each under the tag "DMOAnalytics". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnalyticsTest {
	@Test
	public void eventsReachTheAnalytics() throws Exception {
		Host host = GameStates.loseALevel(GameStates.firstStartToMap()); // the logo, the map, a lost level
		host.controller.pause();
		host.controller.resume();
		assertEquals(Arrays.asList("app_start", "1_splash_screen", "2_click_play", "fail", "app_background", "app_foreground"), events());
	}

	@Test
	public void aWinIsReportedOnce() throws Exception {
		InGame.goal(27, 1, 30);
		InGame.until(InGame.match(InGame.enter(27), 3, 0), InGameScreen.WIN_STATUS).frames(30);
		assertEquals(1, Collections.frequency(events(), "success"));
	}

	/** The events logged so far, each game event by its action's name. */
	private static List<String> events() throws Exception {
		List<String> events = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DMOAnalytics")) {
			// game events are logged as "game_action" with their JSON; keep the action's name
			events.add(item.msg.startsWith("game_action ") ? new JSONObject(item.msg.substring(12)).getString("action") : item.msg);
		}
		return events;
	}
}
