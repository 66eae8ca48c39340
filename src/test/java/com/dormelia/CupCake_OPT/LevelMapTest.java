/*
 * Drives the level map through a hosted game at 800x1280 by tapping screen coordinates, then
 * checks ChallengeScreen's state, static progress fields and drawn pixels. Most tests start with
 * menu, which sets the intro, hat, unlock and booster-help statics before any frame runs, and then
 * toMap taps PLAY. Level buttons are found through Map.levels and shifted by the scroller's
 * offset, so taps land on a button wherever the map has scrolled. The tests share static game
 * state, so each one sets what it relies on.
 */
package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Process;

import com.dormelia.CupCake_OPT.scenes.ChallengeScreen;
import com.dormelia.CupCake_OPT.scenes.WinLostPage;
import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.gameengine.SceneEngine;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.LevelInfo;
import com.garlevel.util.Map;
import com.garlevel.util.SoundManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

/**
 * The level map's jobs, tapped as a player would at 800x1280. Each test starts the game afresh
 * with the progress it needs (set after the start has loaded the saved progress).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelMapTest {

	/**
	 * Shorthand for the ChallengeScreen singleton, whose state each test reads after its taps.
	 */
	private static ChallengeScreen map() {
		return ChallengeScreen.getInstance();
	}

	/** A fresh start to the main menu, intros seen, hats full and levels 1..unlocked open. */
	private static Host menu(int unlocked) {
		// Nulling savedObject keeps the new Host from resuming a canvas left by an earlier test.
		GameActivity.savedObject = null;
		Host host = new Host();
		// A count of 1 for the disclaimer and the character intro means neither page covers the
		// menu or the map.
		GameConstant.DISCLAIMER_COUNT = 1;
		GameConstant.CHARACTER_INFO_COUNT = 1;
		WinLostPage.chef_hat_help = 1;
		GameConstant.CURRENT_HATS = GameConstant.TOTAL_HATS;
		Map.maxUnlockedLevels = unlocked;
		// Filling shown_new_booster with 1 and setting speacial_cake_booster_help keeps booster
		// news from covering the play popup.
		Arrays.fill(ChallengeScreen.shown_new_booster, 1);
		ChallengeScreen.speacial_cake_booster_help = 1;
		return host.frames(150);
	}

	/** PLAY on the main menu, then the map loads. */
	private static Host toMap(Host host) {
		return host.tap(400, 1100).frames(60);
	}

	/**
	 * Only y scrolls: the scroller's offset is subtracted from the level's map y, so a button at
	 * map y 7480 with 7000 scrolled is drawn at screen y 480.
	 */
	private static int[] onScreen(int level) {
		LevelInfo info = (LevelInfo) Map.levels.get(level);
		return new int[] { info.getX(), info.getY() - info.getSmoothSCroller().getScrolledY() };
	}

	private static Host tapLevel(Host host, int level) {
		// No frames run after the tap, so callers add frames when the result needs time to show.
		int[] at = onScreen(level);
		return host.tap(at[0], at[1]);
	}

	/** Whether the screen at (dx, dy) from a level button's centre shows that pixel of the image. */
	private static boolean shows(Host host, int level, int dx, int dy, ImageLoadInfo image) {
		int[] at = onScreen(level);
		Bitmap b = image.getImage();
		// Both sides are sampled relative to a centre, and width >> 1 and height >> 1 give the
		// bitmap's centre. So (25, -10) compares the screen pixel 25 right of and 10 above the
		// button's centre with the image pixel at the same offset from its own centre.
		return host.pixel(at[0] + dx, at[1] + dy) == b.getPixel((b.getWidth() >> 1) + dx, (b.getHeight() >> 1) + dy);
	}

	/** Level 7 (index 6) offers the pearl booster (control 14); its stripe bomb (15) is locked. */
	private static Host playPopupOfLevel7() {
		// Unlocking seven levels opens index 6.
		Host host = toMap(menu(7));
		// The 12 frames let the popup open before its controls are tapped.
		return tapLevel(host, 6).frames(12);
	}

	@Test
	public void characterIntroShowsOnceAndItsPlayOpensTheMap() {
		Host host = menu(1);
		// The count is zeroed after menu set it, so the intro shows when the map opens.
		GameConstant.CHARACTER_INFO_COUNT = 0;
		toMap(host);
		assertEquals(ChallengeScreen.CHARACTER_INFO_STATE, map().getChallangeState());
		// The intro's PLAY button at (400, 920) must leave the map in MAP_STATE.
		host.tap(400, 920);
		assertEquals(ChallengeScreen.MAP_STATE, map().getChallangeState());
		// Zeroing the count and reloading it proves that the tap stored 1.
		GameConstant.CHARACTER_INFO_COUNT = 0;
		GameConstant.loadDisClaimer(); // what the next start does
		assertEquals(1, GameConstant.CHARACTER_INFO_COUNT);
	}

	@Test
	public void chefHatIntroCoversTheMapUntilItsOk() {
		Host host = menu(1);
		WinLostPage.chef_hat_help = 0; // as after the first lost level
		toMap(host);
		// While the chef hat intro covers the map, a level tap is swallowed and the state stays
		// MAP_STATE.
		tapLevel(host, 0);
		assertEquals(ChallengeScreen.MAP_STATE, map().getChallangeState());
		// The intro's OK sets chef_hat_help to 1, after which the same level tap starts loading
		// the level.
		host.tap(400, 937);
		assertEquals(1, WinLostPage.chef_hat_help);
		tapLevel(host, 0);
		assertEquals(ChallengeScreen.LOADING_PLAY_STATE, map().getChallangeState());
	}

	@Test
	public void levelButtonsShowFinishedOpenAndLockedLevelsWithStars() {
		Host host = toMap(menu(3));
		((LevelInfo) Map.levels.get(0)).setLevelStars(2);
		host.frames(1);
		// With three levels open, indices 0 and 2 both show the unlocked image, whether finished
		// or not, and index 3 shows the locked one.
		assertTrue(shows(host, 0, 25, -10, Constants.SCORE_MODE_UNLOCK));
		assertTrue(shows(host, 2, 25, -10, Constants.SCORE_MODE_UNLOCK));
		assertTrue(shows(host, 3, 25, -10, Constants.SCORE_MODE_LOCKED));
		int[] at = onScreen(0);
		Bitmap star = Constants.SMALL_STAR.getImage();
		// The first star's centre is expected a quarter of a button width plus a quarter of a star
		// left of the button's centre, and half a button height less half a star below it. For a
		// 100 by 80 button and a 20 by 20 star, that is 30 left and 30 down.
		int w = Constants.SCORE_MODE_CLICKED.getWidth(), h = Constants.SCORE_MODE_CLICKED.getHeight();
		assertEquals(star.getPixel(star.getWidth() >> 1, star.getHeight() >> 1),
				host.pixel(at[0] - (w >> 2) - (star.getWidth() >> 2), at[1] + (h >> 1) - (star.getHeight() >> 1)));
	}

	@Test
	public void anOpenLevelOpensItsPlayPopupALockedOneDoesNot() {
		Host host = toMap(menu(1));
		// With only level 1 open, index 1 is locked, so its tap leaves the state at MAP_STATE.
		tapLevel(host, 1);
		assertEquals(ChallengeScreen.MAP_STATE, map().getChallangeState());
		tapLevel(host, 0).frames(12);
		assertEquals(ChallengeScreen.PLAY_STATE, map().getChallangeState());
		// The popup's control 7 holds the title, and the zero-based index 0 reads as Level 1.
		assertEquals("Level 1", ((TextControl) Util.findControl(map().getPlayPopContainer(), 7)).getText());
	}

	@Test
	public void withNoHatsALevelOpensTheBuyHatsPage() {
		Host host = toMap(menu(1));
		// The hats are emptied after the map is shown, so the level tap sees zero and opens the
		// buy page instead of the popup.
		GameConstant.CURRENT_HATS = 0;
		tapLevel(host, 0);
		assertEquals(ChallengeScreen.BUY_CHEF_HAT_STATE, map().getChallangeState());
	}

	@Test
	public void hudShowsTheRefillCountdownWhileHatsAreMissing() {
		Host host = toMap(menu(1));
		// The HUD pixel is sampled with full hats and again a frame after the hats drop to 3. The
		// refill text must read as two digits, a colon and two digits.
		int full = host.pixel(200, 40);
		GameConstant.CURRENT_HATS = 3;
		host.frames(1);
		assertNotEquals(full, host.pixel(200, 40));
		assertTrue(MatchThreeCanvas.hatTimer.getCurrentTimeText(0).matches("\\d\\d:\\d\\d"));
	}

	@Test
	public void settingsPanelSlidesOpenAndTogglesSoundAndMusic() {
		Host host = toMap(menu(1));
		// Control 1's y grows as the panel slides down, so a larger y after 10 frames shows that
		// it opened.
		int closed = Util.findControl(map().getSettingContainer(), 1).getY();
		host.tap(760, 40).frames(10);
		assertTrue(Util.findControl(map().getSettingContainer(), 1).getY() > closed);
		boolean sound = SoundManager.getInstance().isSoundOff(), music = SoundManager.getInstance().isMusicOff();
		// With the panel open, the asserts expect (760, 120) to be the sound switch and (760, 40)
		// the music switch.
		host.tap(760, 120);
		assertEquals(!sound, SoundManager.getInstance().isSoundOff());
		host.tap(760, 40);
		assertEquals(!music, SoundManager.getInstance().isMusicOff());
	}

	@Test
	public void howToPlayOpensFromSettingsAndCloses() {
		Host host = toMap(menu(1));
		// (760, 200) is the panel's how-to-play item; the 10 frames let the page open before its
		// close button at (735, 110) is tapped.
		host.tap(760, 40).frames(10).tap(760, 200);
		assertEquals(ChallengeScreen.HOW_TO_PLAY_STATE, map().getChallangeState());
		host.frames(10).tap(735, 110);
		assertEquals(ChallengeScreen.MAP_STATE, map().getChallangeState());
	}

	@Test
	public void infoOpensFromSettingsAndItsLinkOpensTheBrowser() {
		Host host = toMap(menu(1));
		host.tap(760, 40).frames(10).tap(760, 280);
		assertEquals(ChallengeScreen.INFO_STATE, map().getChallangeState());
		// the address, wider than the page, wraps: its link is at least two lines of its title's
		assertTrue(Util.findControl(map().getInfo(), 12).getHeight() > 3 * Util.findControl(map().getInfo(), 11).getHeight() / 2);
		// Robolectric records the started activity instead of opening a browser, so the intent's
		// action and data can be read back.
		host.frames(10).tap(400, 525);
		Intent browser = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://terms.samplegames.example/english/", browser.getDataString());
		host.tap(725, 107);
		assertEquals(ChallengeScreen.MAP_STATE, map().getChallangeState());
	}

	@Test
	public void quitFromSettingsAsksThenStaysOrQuitsAfterSaving() {
		Host host = toMap(menu(1));
		// (760, 360) is the panel's quit item, and No at (240, 753) dismisses the question.
		host.tap(760, 40).frames(10).tap(760, 360);
		assertEquals(ChallengeScreen.EXIT_STATE, map().getChallangeState());
		host.frames(10).tap(240, 753); // No
		assertEquals(ChallengeScreen.MAP_STATE, map().getChallangeState());
		host.tap(760, 40).frames(10).tap(760, 360).frames(10);
		// The hats are set to 4 just before Yes, so a stored Life of 4 shows that Yes saved the
		// current count before ending the process. ShadowProcess only records the kill, so the
		// test run goes on.
		GameConstant.CURRENT_HATS = 4;
		host.tap(550, 753); // Yes
		assertEquals(4, com.garlevel.util.GlobalStorage.getInstance().getValue("Life"));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void aLockedBoosterShowsTheLockHelpUntilItIsClosed() {
		Host host = playPopupOfLevel7();
		// Pressing the locked booster at (480, 930) shows its lock help, and (700, 568) closes
		// that help, which releases the button while the popup stays open.
		ExternalBoosterControl stripeBomb = (ExternalBoosterControl) Util.findControl(map().getPlayPopContainer(), 15);
		host.tap(480, 930);
		assertTrue(stripeBomb.isPressed());
		host.tap(700, 568);
		assertFalse(stripeBomb.isPressed());
		assertEquals(ChallengeScreen.PLAY_STATE, map().getChallangeState());
	}

	@Test
	public void aBoosterWithoutStockOpensTheBuyPageWithStockItIsPicked() {
		Host host = playPopupOfLevel7();
		// With no stock at index 4, the tap at (320, 930) opens the buy page, and back closes it
		// after 2 frames. With one in stock, the same tap selects the booster instead.
		GameConstant.Booster_Count[4] = 0;
		host.tap(320, 930);
		assertTrue(map().isBuy_external_booster());
		host.activity.onBackPressed();
		host.frames(2);
		assertFalse(map().isBuy_external_booster());
		GameConstant.Booster_Count[4] = 1;
		host.tap(320, 930);
		assertTrue(ChallengeScreen.selectedBooster[4]);
	}

	@Test
	public void playStartsTheSelectedLevel() {
		Host host = playPopupOfLevel7();
		host.tap(400, 1042);
		assertEquals(Constants.INGAME_SCREEN, SceneEngine.getEngine().getCurrentSceneID());
		// level_selected is zero-based, so level 7 is 6.
		assertEquals(6, LevelCakeAI.level_selected);
	}

	@Test
	public void closingThePlayPopupReturnsToTheMap() {
		Host host = playPopupOfLevel7();
		// (715, 206) closes the popup, and back does the same for a reopened popup.
		host.tap(715, 206);
		assertEquals(ChallengeScreen.MAP_STATE, map().getChallangeState());
		tapLevel(host, 6).frames(12);
		host.activity.onBackPressed();
		assertEquals(ChallengeScreen.MAP_STATE, map().getChallangeState());
	}
}
