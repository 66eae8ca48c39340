/*
 * Builds analytics events for game play, a numbered first-time tutorial funnel, purchases, timing
 * and navigation, and sends each through one logging path. Every event method fills a fresh
 * JSONObject with string or number fields, then calls LogEvent, which gets a manager from
 * getAnalyticsInstance and hands it the event name and payload. The class holds no state, so the
 * manager is looked up again for every event: the shared one if that lookup succeeds, otherwise a
 * new one tied to the GameActivity application context. Each event method wraps its work in a
 * catch-all, so a bad argument or a logging failure drops that one event without reaching the
 * caller.
 */
package com.dormelia.CupCake_OPT;

import com.garlevel.fontcheck.customdraw.GameActivity;
import com.disneymobile.analytics.DMOAnalytics;

import org.json.JSONObject;

/**
 * Static-only helper with no fields. The level-type to message chain for values 0 to 5 is copied
 * into each game-play method, so a new mode has to be added to every copy before its events carry
 * a message.
 */
public class DMOCustomAnalytics {

	/**
	 * Returns the shared manager when the library provides one; if that lookup throws anything, it
	 * falls back to constructing a manager here. Nothing stores the result, so the fallback runs
	 * again on every later call for as long as the shared lookup keeps throwing.
	 */
	public static DMOAnalytics getAnalyticsInstance(){
		DMOAnalytics analytics;
		try {
			analytics = DMOAnalytics.sharedAnalyticsManager();
		} catch (Exception e) {
			// No shared manager yet, so create one with the app credentials

			 String yourKey = "YOUR_DMO_APP_KEY";

			 String yourSecret = "YOUR_DMO_APP_SECRET";

			 // Needs GameActivity.getInstance() to return a live activity. An exception thrown
			 // inside this catch block is not handled here: it passes through LogEvent to the
			 // calling event method, whose own catch drops the event.
			 analytics = new DMOAnalytics(
			 GameActivity.getInstance().getApplicationContext(), yourKey,
			 yourSecret);

		}
		return analytics;
	}

	/**
	 * Sends a separate LEVEL_RETRY event rather than a game_action, and its payload has only the
	 * level field.
	 */
	public static void levelRetry(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			// The level is stored as text, e.g. 7 becomes "7". Every other game event stores level
			// as a JSON number, so the two event kinds hold different value types under the same
			// key.
			jsonObj.put("level", levelNumber+"");

			DMOCustomAnalytics.LogEvent("LEVEL_RETRY", jsonObj);
		} catch (Exception e) {
			
		}
	}

	/**
	 * Single path every event method takes to reach the analytics library; event names used in
	 * this class are LEVEL_RETRY, game_action, payment_action, step_timing and navigation_action.
	 */
	public static void LogEvent(String event, JSONObject objct) {
		// No catch here, so a failure in getAnalyticsInstance or in the library call propagates to
		// the caller. Each event method in this class catches it.
		getAnalyticsInstance().logAnalyticsEventWithContext(event, objct);

	}

	/**
	 * Game-start event: fixed context and action tags, an empty type, the numeric level, and a
	 * message naming the mode chosen by levelType.
	 */
	public static void game_start(final int levelNumber, int levelType) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "Louis");
			jsonObj.put("action", "game_start");
			// Always the empty string for this event; other game_action events put their detail
			// value in type.
			jsonObj.put("type", "");
			jsonObj.put("level", levelNumber);
			// Values 0 to 5 each pick one mode label. Any other levelType matches no branch, so
			// the event is still sent but has no message key.
			if (levelType == 0) {
				jsonObj.put("message", "SCORE GAME MODE");
			} else if (levelType == 1) {
				jsonObj.put("message", "COLLECT CUKES GAME MODE");

			} else if (2 == levelType) {
				jsonObj.put("message", "DROP INGREDIENTS GAMEMODE");
			} else if (3 == levelType) {
				jsonObj.put("message", "MELT CREAM GAMEMODE");
			} else if (4 == levelType) {
				jsonObj.put("message", "MASTER CHEF GAMEMODE");
			} else if (5 == levelType) {
				jsonObj.put("message", "DROP LETTER GAME MODE");
			} 

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {
			
		}
	}

	/**
	 * Win event. The type field carries moves or time depending on gamemode, and the level is
	 * added after the message.
	 */
	public static void levelWin(int levelNumber, int moves, String timer, int gamemode, int levelType) {
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "Louis");
			jsonObj.put("action", "success");

			// Sub mode 1 counts moves, otherwise the remaining time is reported
			if (gamemode == 1) {

				jsonObj.put("type",   (moves) + "");
			} else {
				// timer + "" turns a null timer into the text "null" instead of failing, so a null
				// timer still produces an event.
				jsonObj.put("type", timer + "");
			}
			if (levelType == 0) {
				jsonObj.put("message", "SCORE GAME MODE");
			} else if (levelType == 1) {
				jsonObj.put("message", "COLLECT CUKES GAME MODE");

			} else if (2 == levelType) {
				jsonObj.put("message", "DROP INGREDIENTS GAMEMODE");
			} else if (3 == levelType) {
				jsonObj.put("message", "MELT CREAM GAMEMODE");
			} else if (4 == levelType) {
				jsonObj.put("message", "MASTER CHEF GAMEMODE");
			} else if (5 == levelType) {
				jsonObj.put("message", "DROP LETTER GAME MODE");
			} 
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {
			
		}
	}

	/**
	 * Chef-mode event. moveRemain is stored exactly as passed, with no string conversion.
	 */
	public static void chefmode_activated(int levelNumber, String moveRemain, int levelType) {
		

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "Louis");
			jsonObj.put("action", "chefmode_activated");
			jsonObj.put("level", levelNumber);
			// With org.json, putting a null value removes the key, so a null moveRemain yields an
			// event with no type field.
			jsonObj.put("type", moveRemain);
			if (levelType == 0) {
				// The type 0 label is mixed case here and in the later methods, while game_start
				// and levelWin send it in upper case, so reports grouped by message see two
				// spellings for that mode.
				jsonObj.put("message", "Score Game Mode");
			} else if (levelType == 1) {
				jsonObj.put("message", "COLLECT CUKES GAME MODE");

			} else if (2 == levelType) {
				jsonObj.put("message", "DROP INGREDIENTS GAMEMODE");
			} else if (3 == levelType) {
				jsonObj.put("message", "MELT CREAM GAMEMODE");
			} else if (4 == levelType) {
				jsonObj.put("message", "MASTER CHEF GAMEMODE");
			} else if (5 == levelType) {
				jsonObj.put("message", "DROP LETTER GAME MODE");
			}

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {
			
		}
	}

	/**
	 * Primary-objective event. The type field packs a progress value and the score together with
	 * an underscore between them.
	 */
	public static void primary_object_complete(final int levelNumber, int levelType, int gameMode,int moves, String timer,
			int score) {
		

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "Louis");
			jsonObj.put("action", "Primary objective achieved");
			jsonObj.put("level", levelNumber);
			// gameMode 1 reports moves, any other value reports the timer text. Example: moves 15,
			// score 4200 gives "15_4200"; with gameMode 2 and timer "0:42" it gives "0:42_4200".
			if (gameMode == 1) {

				jsonObj.put("type", moves + "_" + score);
			} else {
				jsonObj.put("type", timer + "_" + score);
			}

			if (levelType == 0) {
				jsonObj.put("message", "Score Game Mode");
			} else if (levelType == 1) {
				jsonObj.put("message", "COLLECT CUKES GAME MODE");

			} else if (2 == levelType) {
				jsonObj.put("message", "DROP INGREDIENTS GAMEMODE");
			} else if (3 == levelType) {
				jsonObj.put("message", "MELT CREAM GAMEMODE");
			} else if (4 == levelType) {
				jsonObj.put("message", "MASTER CHEF GAMEMODE");
			} else if (5 == levelType) {
				jsonObj.put("message", "DROP LETTER GAME MODE");
			}

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {
			
		}
	}

	/**
	 * Fail event. The two objective values are sent twice: joined in type and as separate string
	 * fields.
	 */
	public static void levelLost(final int levelNumber, int current_level_type,int sub_level_type, int priPre, int secPre) {
		
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "Louis");
			jsonObj.put("action", "fail");
			jsonObj.put("level", levelNumber);
			// Example: priPre 2 and secPre 0 give type "2_0".
			jsonObj.put("type", priPre +"_" + secPre );
			if (current_level_type == 0) {
				jsonObj.put("message", "Score Game Mode");
			} else if (current_level_type == 1) {
				jsonObj.put("message", "COLLECT CUKES GAME MODE");

			} else if (2 == current_level_type) {
				jsonObj.put("message", "DROP INGREDIENTS GAMEMODE");
			} else if (3 == current_level_type) {
				jsonObj.put("message", "MELT CREAM GAMEMODE");
			} else if (4 == current_level_type) {
				jsonObj.put("message", "MASTER CHEF GAMEMODE");
			} else if (5 == current_level_type) {
				jsonObj.put("message", "DROP LETTER GAME MODE");
			}
			// Stored as strings, e.g. "2" and "0", not as numbers.
			jsonObj.put("primary_level_objective", priPre+"");
			jsonObj.put("second_level_objective", secPre+"");

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {
			
		}
	}

	/**
	 * Parameter order is stars, level type, then level number, unlike most methods here where the
	 * level comes first.
	 */
	public static void star_rating(final int numberofStars, int levelType , int levelNo) {
		
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "Louis");
			jsonObj.put("action", "star_rating");
			 
			jsonObj.put("level", levelNo);
			// Stars become text, e.g. 3 is sent as "3".
			jsonObj.put("type", numberofStars+"");

			if (levelType == 0) {
				jsonObj.put("message", "Score Game Mode");
			} else if (levelType == 1) {
				jsonObj.put("message", "COLLECT CUKES GAME MODE");

			} else if (2 == levelType) {
				jsonObj.put("message", "DROP INGREDIENTS GAMEMODE");
			} else if (3 == levelType) {
				jsonObj.put("message", "MELT CREAM GAMEMODE");
			} else if (4 == levelType) {
				jsonObj.put("message", "MASTER CHEF GAMEMODE");
			} else if (5 == levelType) {
				jsonObj.put("message", "DROP LETTER GAME MODE");
			}

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * Power-up use event; the booster name goes in type.
	 */
	public static void use_powerup(String boosterType, int leveleNo, int levelType) {
		
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "Louis");
			jsonObj.put("action", "use_powerup");
			// The + "" conversion turns a null boosterType into "null" so the event is still sent.
			jsonObj.put("type", boosterType+"");
			jsonObj.put("level", leveleNo);
			if (levelType == 0) {
				jsonObj.put("message", "Score Game Mode");
			} else if (levelType == 1) {
				jsonObj.put("message", "COLLECT CUKES GAME MODE");

			} else if (2 == levelType) {
				jsonObj.put("message", "DROP INGREDIENTS GAMEMODE");
			} else if (3 == levelType) {
				jsonObj.put("message", "MELT CREAM GAMEMODE");
			} else if (4 == levelType) {
				jsonObj.put("message", "MASTER CHEF GAMEMODE");
			} else if (5 == levelType) {
				jsonObj.put("message", "DROP LETTER GAME MODE");
			}
			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * Same payload shape as use_powerup except for the action value.
	 */
	public static void earn_powerup(String boosterType, int leveleNo, int levelType) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("action", "earn_powerup");
			jsonObj.put("context", "Louis"); 
			jsonObj.put("type", boosterType+"");// type
			jsonObj.put("level", leveleNo);

			if (levelType == 0) {
				jsonObj.put("message", "Score Game Mode");
			} else if (levelType == 1) {
				jsonObj.put("message", "COLLECT CUKES GAME MODE");

			} else if (2 == levelType) {
				jsonObj.put("message", "DROP INGREDIENTS GAMEMODE");
			} else if (3 == levelType) {
				jsonObj.put("message", "MELT CREAM GAMEMODE");
			} else if (4 == levelType) {
				jsonObj.put("message", "MASTER CHEF GAMEMODE");
			} else if (5 == levelType) {
				jsonObj.put("message", "DROP LETTER GAME MODE");
			}

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * Start of the tutorial funnel. Each action string begins with its step number, from 1 here to
	 * 46 in Press_Next_level6, so steps sort in play order: 3 opening steps, 8 for the first level
	 * and 7 for each of five more.
	 */
	public static void splashSCreen() {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "1_splash_screen");

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * Step 2 of the funnel; like step 1 it carries no level.
	 */
	public static void ClickPlay() {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "2_click_play");

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * Step 3 is the first funnel step that records the level argument. The level stored always
	 * comes from the argument, not from the method name.
	 */
	public static void chef_info_screen(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "3_click_play_level1");
			jsonObj.put("level", levelNumber);
			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * Level 1 block covers steps 4 to 11: intro popup, press play, game grid, skip, first tutorial
	 * move, second free move, completed popup, press next.
	 */
	public static void Level_1_IntroPopup(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "4_Level1_IntroPopup");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Press_Play_level_1(int levelNumber) {

		try {

			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "5_Press_Play");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * The game-grid step exists only in the level 1 block, which is why later levels take seven
	 * step numbers instead of eight.
	 */
	public static void Gamegrid_level_1(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "6_Level1_Gamegrid");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Level1_Skip(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "7_Level1_Skip");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void FirstTutorialMov_level_1(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "8_FirstTutorialMove");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Second_Move_FreePlay_level_1(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "9_Second_Move_FreePlay");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Level_Completed_Popup_level_1(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "10_Level_Completed_Popup");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Press_Next_level_1(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "11_Press_Next");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * Level 2 block covers steps 12 to 18, in the same order as level 1 but without a game-grid
	 * step. Levels 3 to 6 repeat this pattern in blocks of seven numbers.
	 */
	public static void Level2_IntroPopup(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "12_Level2_IntroPopup");
			jsonObj.put("level", levelNumber);
			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Press_Play_level_2(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "13_Press_Play");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Level2_Skip(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "14_Level2_Skip");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void FirstTutorialMove_level2(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "15_FirstTutorialMove");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Second_Move_FreePlay_level2(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "16_Second_Move_FreePlay");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Level_Completed_Popup_level2(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "17_Level_Completed_Popup");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Press_Next_level2(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "18_Press_Next");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * Level 3 block covers steps 19 to 25.
	 */
	public static void Level3_IntroPopup(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "19_Level3_IntroPopup");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Press_Play_level_3(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "20_Press_Play");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Level3_Skip(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "21_Level3_Skip");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void FirstTutorialMove_level3(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "22_FirstTutorialMove");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Second_Move_FreePlay_level3(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "23_Second_Move_FreePlay");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Level_Completed_Popup_level3(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "24_Level_Completed_Popup");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Press_Next_level3(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "25_Press_Next");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * Level 4 block covers steps 26 to 32.
	 */
	public static void Level4_IntroPopup(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "26_Level4_IntroPopup");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Press_Play_level_4(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "27_Press_Play");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Level4_Skip(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			// This action ends with an underscore, unlike the other Skip steps, so any exact-match
			// filter on action strings has to include it.
			jsonObj.put("action", "28_Level4_Skip_");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void FirstTutorialMove_level4(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "29_FirstTutorialMove");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Second_Move_FreePlay_level4(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "30_Second_Move_FreePlay");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Level_Completed_Popup_level4(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "31_Level_Completed_Popup");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Press_Next_level4(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "32_Press_Next");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * Level 5 block covers steps 33 to 39.
	 */
	public static void Level5_IntroPopup(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "33_Level5_IntroPopup");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Press_Play_level_5(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "34_Press_Play");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Level5_Skip(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "35_Level5_Skip");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void FirstTutorialMove_level5(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "36_FirstTutorialMove");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Second_Move_FreePlay_level5(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "37_Second_Move_FreePlay");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Level_Completed_Popup_level5(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "38_Level_Completed_Popup");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Press_Next_level5(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "39_Press_Next");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * Level 6 block covers steps 40 to 46, the last numbered step in the funnel.
	 */
	public static void Level6_IntroPopup(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "40_Level6_IntroPopup");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Press_Play_level_6(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "41_Press_Play");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Level6_Skip(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "42_Level6_Skip");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void FirstTutorialMove_level6(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "43_FirstTutorialMove");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Second_Move_FreePlay_level6(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "44_Second_Move_FreePlay");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Level_Completed_Popup_level6(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "45_Level_Completed_Popup");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	public static void Press_Next_level6(int levelNumber) {

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("context", "FTUE");
			jsonObj.put("action", "46_Press_Next");
			jsonObj.put("level", levelNumber);

			DMOCustomAnalytics.LogEvent("game_action", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * Purchase event for the pregame context. The five purchase methods build the same payload and
	 * differ only in context and in how type is filled.
	 */
	public static void external_booster_purchased(final String itemId,
			final String item_count, final String amount, final String item_name,
			 final int level_number, String moneySymbol) {
		
		try {

			JSONObject jsonObj = new JSONObject();
			// Currency is a fixed code; it does not depend on moneySymbol.
			jsonObj.put("currency", "INR");
			// Example: moneySymbol "X" gives "IN_X"; a null moneySymbol gives "IN_null".
			jsonObj.put("locale", "IN_"+moneySymbol);
			// amount must be numeric text. "1.99" is stored as a float. Text such as "abc" throws
			// NumberFormatException and a null throws NullPointerException; either way the catch
			// drops the whole event.
			jsonObj.put("amount_paid", Float.valueOf( amount));

			JSONObject item = new JSONObject();

			item.put("item_id", itemId);
			// The count is kept as the string passed in, not parsed to a number.
			item.put("item_count", item_count);
			jsonObj.put("item", item); 

			jsonObj.put("type", item_name); // Booster Type Claimed
			jsonObj.put("subtype", "consumable");
			// Context separates purchases made before a level (pregame), during one (ingame),
			// after a retry (postgame) and on the map.
			jsonObj.put("context", "pregame");

			jsonObj.put("level", level_number);

			DMOCustomAnalytics.LogEvent("payment_action", jsonObj);
		} catch (Exception e) {
			
		}
	}

	/**
	 * Same payload as external_booster_purchased, with context ingame.
	 */
	public static void internal_booster_purchased(final String itemId,
			final String item_count, final String amount, final String item_name,
			 final int level_number,String moneySymbol) {

		try {

			JSONObject jsonObj = new JSONObject();
			jsonObj.put("currency", "INR");
			jsonObj.put("locale", "IN_"+moneySymbol);
			jsonObj.put("amount_paid", Float.valueOf( amount));

			JSONObject item = new JSONObject();

			item.put("item_id", itemId);
			item.put("item_count", item_count);
			jsonObj.put("item", item);

			jsonObj.put("type", item_name); // Booster Type Claimed
			jsonObj.put("subtype", "consumable");
			jsonObj.put("context", "ingame");

			jsonObj.put("level", level_number);

			DMOCustomAnalytics.LogEvent("payment_action", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * Same payload as external_booster_purchased, with context postgame.
	 */
	public static void On_Retry_booster_purchased(final String itemId,
			final String item_count, final String amount, final String item_name,
			 final int level_number,String moneySymbol) {

		try {

			JSONObject jsonObj = new JSONObject();
			jsonObj.put("currency", "INR");
			jsonObj.put("locale", "IN_"+moneySymbol);
			jsonObj.put("amount_paid", Float.valueOf( amount));

			JSONObject item = new JSONObject();

			item.put("item_id", itemId);
			item.put("item_count", item_count);
			jsonObj.put("item", item);

			jsonObj.put("type", item_name); // Booster Type Claimed
			jsonObj.put("subtype", "consumable");
			jsonObj.put("context", "postgame");

			jsonObj.put("level", level_number);

			DMOCustomAnalytics.LogEvent("payment_action", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * Lives purchase from the map. type is fixed to lives_refill rather than taken from the item
	 * name.
	 */
	public static void chef_hat_purchased(final String itemId,
			final String item_count, final String amount, final String item_name,
			 final int level_number,String moneySymbol) {

		try {
			JSONObject jsonObj = new JSONObject();

			jsonObj.put("currency", "INR");
			jsonObj.put("locale", "IN_"+moneySymbol);
			jsonObj.put("amount_paid", Float.valueOf( amount));

			JSONObject item = new JSONObject();

			item.put("item_id", itemId);
			item.put("item_count", item_count);
			jsonObj.put("item", item);

			jsonObj.put("type", "lives_refill");
			jsonObj.put("subtype", "consumable");
			jsonObj.put("context", "map");

			jsonObj.put("level", level_number);

			DMOCustomAnalytics.LogEvent("payment_action", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * Same as chef_hat_purchased except the context is ingame.
	 */
	public static void chef_hat_purchased_ingame(final String itemId,
			final String item_count, final String amount, final String item_name,
			 final int level_number,String moneySymbol) {

		try {

			JSONObject jsonObj = new JSONObject();

			jsonObj.put("currency", "INR");
			jsonObj.put("locale", "IN_"+moneySymbol);
			jsonObj.put("amount_paid", Float.valueOf( amount));

			JSONObject item = new JSONObject();

			item.put("item_id", itemId);
			item.put("item_count", item_count);
			jsonObj.put("item", item);

			jsonObj.put("type", "lives_refill");
			jsonObj.put("subtype", "consumable");
			jsonObj.put("context", "ingame");

			jsonObj.put("level", level_number);

			DMOCustomAnalytics.LogEvent("payment_action", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * Timing event under its own step_timing name, separate from game_action.
	 */
	public static void time_action(int levelNumber, String timeTaken) {

		try {
			JSONObject jsonObj = new JSONObject();

			jsonObj.put("context", "time_mode");
			// The level number goes under location, and the elapsed time is sent as the string
			// passed in.
			jsonObj.put("location", levelNumber);
			jsonObj.put("elapsedtime", timeTaken);

			DMOCustomAnalytics.LogEvent("step_timing", jsonObj);
		} catch (Exception e) {

		}
	}

	/**
	 * Navigation event holding four caller-supplied strings: the button and the source and
	 * destination locations.
	 */
	public static void navigation_action(String button_press, String location, String inloc, String url) {
		
		try {
			JSONObject jsonObj = new JSONObject();

			jsonObj.put("button_pressed", button_press);
			jsonObj.put("from_location", location);
			jsonObj.put("to_location", inloc);
			// With org.json a null url removes the key, so navigation without a link sends only
			// the other three fields.
			jsonObj.put("target_url", url);

			 DMOCustomAnalytics.LogEvent("navigation_action", jsonObj);
		} catch (Exception e) {

		}
	}

	
}
