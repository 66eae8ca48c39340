/*
 * Drives the level-map scene as one shared instance whose challangeState picks what update, paint
 * and the three pointer handlers do. The two loading states build popup containers a step at a
 * time, one counter value per update call, then hand over to the map, the character intro, the
 * new-booster popup or the pre-level play popup. Each popup is built from a layout file, gets its
 * fonts, palettes and texts in code, and gets an event handler that moves to another state through
 * setChallangeState, so most navigation happens inside those handlers. The purchase and coupon
 * flows pass booster_select and the click_*_perchased flags between the buy, confirmation and info
 * popups. Paint and the pointer handlers also share external_lock_help_open and
 * buy_external_booster to decide which overlay receives input.
 */
package com.dormelia.CupCake_OPT.scenes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.gameengine.GameScene;
import com.garlevel.gameengine.SceneEngine;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.util.Map;
import com.garlevel.util.SoundManager;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.DMOCustomAnalytics;
import com.dormelia.CupCake_OPT.ExternalBoosterControl;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.LevelCakeAI;
import com.dormelia.CupCake_OPT.MatchThreeCanvas;
import com.dormelia.CupCake_OPT.StarCustomControl;

public class ChallengeScreen extends GameScene {

	/**
	 * Created on the first getInstance call and reused afterwards, so every field here keeps its
	 * value between visits to the scene.
	 */
	private static ChallengeScreen challengeScreen;
	/**
	 * State codes compared by value in paint, update and the pointer handlers; a state with no
	 * case in one of those switches falls into default there and does nothing.
	 */
	public static final int LOADING_MAP_STATE = 0;
	public static final int MAP_STATE = 1;
	public static final int LOADING_PLAY_STATE = 2;
	public static final int PLAY_STATE = 3;
	public static final int EXIT_STATE = 4;
	public static final int INFO_STATE = 5;
	public static final int BUY_CHEF_HAT_STATE = 6;
	public static final int NEW_BOOSTER_STATE = 7;
	public static final int HOW_TO_PLAY_STATE = 8;
	public static final int BUY_COMFIRMATION_STATE = 9;
	public static final int BUY_INFO_STATE = 10;
	public static final int CHARACTER_INFO_STATE = 11;
	public static final int COUPAN_POPUP_STATE = 12;
	/**
	 * Zero or less means the special-booster help has not been dismissed yet, and its close button
	 * sets 1 and saves. While it is unset and the selected level offers an external booster, the
	 * help is drawn over the play popup and takes all pointer input in PLAY_STATE.
	 */
	public static int speacial_cake_booster_help = 0;
	/**
	 * Indexed like a row of GameConstant.InternalBoosters. The new-booster popup's Continue
	 * handler writes 1 at the index it showed, and checkNewBoosterUnlock compares each row entry
	 * with the value stored here.
	 */
	public static int[] shown_new_booster = new int[11];
	/**
	 * Starts at LOADING_MAP_STATE, so the first update calls run the map loading steps before
	 * anything else.
	 */
	int challangeState = LOADING_MAP_STATE;
	/**
	 * Built in step 3 of LOADING_PLAY_STATE from the A corner images and then given to
	 * ResourceManager as box 0 by loadPlayPopupContainer; the red variant below is built in step 4
	 * from the R corners.
	 */
	public static CornersPNGBox PngBoxpinkBorder;
	public static CornersPNGBox PngBoxRedBorder;
	private ScrollableContainer speacial_cake_booster_screen;
	/**
	 * Popup containers, each null until its loader has run; the paint and pointer cases that use
	 * one rely on the loading steps having built it first.
	 */
	ScrollableContainer playPopContainer, settingContainer,
			characterInfoContainer, new_booster_unlock_screen,
			how_to_play_screen, buy_confirmation,
			external_booster_lock_help, buy_info;
	ScrollableContainer redeem_popup;
	private ScrollableContainer exit, info, chef_hat_purchase, buy_booster,
			chef_hat_intro;
	/**
	 * Selection flags indexed by booster type. In this scene only indices 4 and 8 are written, by
	 * the play popup's booster buttons, and they copy the selected state of controls 14 and 15.
	 */
	public static boolean[] selectedBooster = new boolean[11];
	/**
	 * Set by paint in PLAY_STATE whenever a booster control is marked pressed; while true, pointer
	 * input in PLAY_STATE goes to the lock-help popup, whose close button clears it again.
	 */
	private boolean external_lock_help_open = false;
	/**
	 * Set by paint in PLAY_STATE whenever a booster control has its count-zero flag; while true,
	 * pointer input goes to the buy popup until its close button clears the flag and the controls.
	 */
	private boolean buy_external_booster = false;
	/**
	 * Text taken from the coupon dialog, trimmed; it becomes the empty string when OK is pressed
	 * with blank input.
	 */
	String userInputCoupen = "";
	/**
	 * The buy popup's 10, 15 and 20 buttons set exactly one of these to choose the pack; the
	 * confirmation handler tests them in the order 5, 10, 20.
	 */
	public boolean click_5_perchased = false, click_10_perchased = false,
			click_20_perchased = false;
	/**
	 * Which purchase the confirmation and info popups act on: 0 for the pearl booster, 1 for the
	 * strip bomb booster, 2 for chef hats and -1 for none. With -1 neither the confirmation
	 * buttons nor the info close button change state.
	 */
	public int booster_select = -1;
	/**
	 * True between a press and the next release in MAP_STATE when the press landed on the redeem
	 * button, so paintHud draws its pressed image meanwhile.
	 */
	private boolean redeemClick = false;
	/**
	 * Set from outside through setRedemmInvalid, then read and cleared by setChallangeState when
	 * the coupon popup state is entered.
	 */
	boolean redemmInvalid = false;
	/**
	 * Map view that paint, update and the map-state pointer handlers delegate to when the touch is
	 * not meant for the HUD or settings.
	 */
	Map map;

	public void setExternal_lock_help_open(boolean external_lock_help_open) {
		this.external_lock_help_open = external_lock_help_open;
	}

	public boolean isBuy_external_booster() {
		return buy_external_booster;
	}

	public void setBuy_external_booster(boolean buy_external_booster) {
		this.buy_external_booster = buy_external_booster;
	}

	public int getBooster_select() {
		return booster_select;
	}

	public void setBooster_select(int booster_select) {
		this.booster_select = booster_select;
	}

	/**
	 * Puts the booster purchase flow back to idle. Controls 14 and 15 of the play popup are the
	 * pearl and strip bomb boosters; when the play popup has not been loaded yet only the fields
	 * are cleared.
	 */
	public void resetBoosterVariables() {
		booster_select = -1;
		external_lock_help_open = false;
		buy_external_booster = false;
		click_5_perchased = false;
		click_10_perchased = false;
		click_20_perchased = false;
		booster_select = -1;
		ExternalBoosterControl externalPearlBoosterControl;
		ExternalBoosterControl externalStripBombBoosterControl;
		if (playPopContainer != null) {
			externalPearlBoosterControl = (ExternalBoosterControl) Util
					.findControl(playPopContainer, 14);
			externalStripBombBoosterControl = (ExternalBoosterControl) Util
					.findControl(playPopContainer, 15);
			// Clearing the pressed and count-zero flags matters because paint reopens the lock
			// help or the buy popup on every PLAY_STATE frame while either flag is still set.
			if (externalPearlBoosterControl.isPressed()) {
				external_lock_help_open = false;
				externalPearlBoosterControl.setPressed(false);
			}
			if (externalStripBombBoosterControl.isPressed()) {
				external_lock_help_open = false;
				externalStripBombBoosterControl.setPressed(false);
			}
			if (externalStripBombBoosterControl.isBoosterCountZeroPressed()) {
				externalStripBombBoosterControl
						.setBoosterCountZeroPressed(false);
			}
			if (externalPearlBoosterControl.isBoosterCountZeroPressed()) {
				externalPearlBoosterControl.setBoosterCountZeroPressed(false);
			}
		}
	}

	/**
	 * Private so that getInstance is the only way to get the scene; the Map is built once here and
	 * kept for the life of the instance.
	 */
	private ChallengeScreen() {
		map = new Map();
	}

	/**
	 * Last level row read by checkSpecial_cake_available or loadPlayPopupContainer; only indices 4
	 * and 8 affect the play popup.
	 */
	private int[] externalBoosters;
	/**
	 * Index found by checkNewBoosterUnlock, or -1; the new-booster popup uses it both to choose
	 * its icon and text and to mark that booster as shown.
	 */
	int lastshown = -1;

	/** Checks whether a booster unlocked for the selected level has not been shown yet. */
	private boolean checkNewBoosterUnlock() {
		// Scans in index order and stops at the first hit, so one booster is announced per level
		// start. Example: a row {0, 1, 1} with shown_new_booster all 0 returns true with lastshown
		// 1; once Continue writes 1 at index 1, the next call returns true with lastshown 2.
		int[] internalBoosters = GameConstant.InternalBoosters[LevelCakeAI.level_selected];
		boolean show = false;
		// Reset before the scan so a false result leaves -1 instead of an index found for an
		// earlier level.
		lastshown = -1;
		for (int i = 0; i < internalBoosters.length; i++) {
			if (internalBoosters[i] > 0
					&& internalBoosters[i] != shown_new_booster[i]) {
				show = true;
				lastshown = i;
				break;
			}
		}
		return show;
	}

	/**
	 * True when the selected level's ExternalBoosters row has any positive entry. It also stores
	 * that row in externalBoosters, and it runs on every PLAY_STATE frame and pointer event, since
	 * paint and the handlers call it each time.
	 */
	private boolean checkSpecial_cake_available() {
		externalBoosters = GameConstant.ExternalBoosters[LevelCakeAI.level_selected];
		boolean available = false;
		for (int i = 0; i < externalBoosters.length; i++) {
			if (externalBoosters[i] > 0) {
				available = true;
				break;
			}
		}

		return available;
	}

	/**
	 * Step index for the two loading states; update reads it and increments it once after every
	 * call in LOADING_MAP_STATE and LOADING_PLAY_STATE.
	 */
	int counter = 0;

	/**
	 * Creates the scene on the first call and returns that same object on every later call.
	 */
	public static ChallengeScreen getInstance() {
		if (challengeScreen == null) {
			challengeScreen = new ChallengeScreen();

		}
		return challengeScreen;

	}

	/**
	 * Loads only the star image; loading step 6 calls it.
	 */
	public void loadImage() {
		Constants.STAR_IMAGE.loadImage();
	}

	/**
	 * Every state change restarts counter at 0, so a loading state always begins at its first
	 * step. Entering the coupon popup while redemmInvalid is set replaces the message with the
	 * invalid text once and clears the flag; entering it otherwise shows the success text. This
	 * needs the popup to be loaded; if it is not, only the state changes and the flag stays set.
	 */
	public void setChallangeState(int challangeState) {
		// The new state is stored last, after any popup text change below, so the coupon popup
		// already holds the right message when it is first drawn.
		counter = 0;
		if (challangeState == COUPAN_POPUP_STATE && redeem_popup != null) {
			if (redemmInvalid) {
				redemmInvalid = false;
				MultilineTextControl mtx = (MultilineTextControl) Util
						.findControl(redeem_popup, 3);
				mtx.setText("Redeem Coupon Invalid.");
				mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
				mtx.setPallate(35);
				mtx.setSelectionPallate(35);
				mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
				// Control 3 is the popup's message; the container is realigned after each text
				// change so its layout follows the new text.
				Util.reallignContainer(redeem_popup);
			} else {
				((MultilineTextControl) Util.findControl(redeem_popup, 3)).setText("Your Redeem Coupon successfully.");
				Util.reallignContainer(redeem_popup);
			}
		}
		this.challangeState = challangeState;
	}

	public int getChallangeState() {
		return challangeState;
	}

	public ScrollableContainer getBuy_booster() {
		return buy_booster;
	}

	/**
	 * Full height of control 1 of the settings layout, the sliding panel, measured in
	 * loadSettingContainer.
	 */
	int settingHeight = 0;
	/**
	 * Height of control 9 of the settings layout; it sets both the collapsed position and the
	 * slide step.
	 */
	int controlHeight = 0;
	/**
	 * Pixels the settings panel moves per update, half of controlHeight.
	 */
	int speed = 0;
	/**
	 * settingPressed makes update slide the panel open and settingPressedAgain makes it slide
	 * closed. The settings buttons swap the two, and after any of these handlers at most one of
	 * them is true.
	 */
	boolean settingPressed = false;
	boolean settingPressedAgain = false;

	/**
	 * Makes the following updates slide the settings panel closed.
	 */
	public void reset() {
		settingPressedAgain = true;
		settingPressed = false;
	}

	@Override
	public void paint(Canvas c, Paint p) {
		// The map states draw map, HUD and settings panel as a base, and the popup states add a
		// full-screen fill and their popup over it, so later calls in a case draw over earlier
		// ones.
		switch (challangeState) {
		case LOADING_MAP_STATE:
			// Only a plain background, the loading image at the screen centre and text a quarter
			// of the image height below centre; no popup is used here, since the popups are not
			// built yet at this point.
			p.setColor(0xff9476d2);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, c, p);
			p.reset();
			GraphicsUtil.drawBitmap(c, Constants.LOADING_IMAGE.getImage(),
					Constants.SCREEN_WIDTH >> 1,
					Constants.SCREEN_HEIGHT >> 1, 80, p);
			Constants.GAME_LOADING_FONT.setColor(34);
			Constants.GAME_LOADING_FONT.drawString(c, "Loading....",
					(Constants.SCREEN_WIDTH >> 1),
					(Constants.SCREEN_HEIGHT >> 1)
							+ (Constants.LOADING_IMAGE.getHeight() >> 2),
					272, p);
			break;

		case MAP_STATE:
			map.paintMap(c, p);
			paintHud(c, p);

			// The toggles are synced with SoundManager on every frame so they show sound settings
			// changed anywhere; a selected toggle means off. Control 4 is music and control 3 is
			// sound.
			ToggleIconControl musicIconControl = (ToggleIconControl) Util
					.findControl(settingContainer, 4);

			if (musicIconControl != null) {
				if (SoundManager.getInstance().isMusicOff()) {
					musicIconControl.setToggleSelected(true);
				} else {
					musicIconControl.setToggleSelected(false);
				}
			}
			ToggleIconControl soundIconControl = (ToggleIconControl) Util
					.findControl(settingContainer, 3);

			if (soundIconControl != null) {
				if (SoundManager.getInstance().isSoundOff()) {
					soundIconControl.setToggleSelected(true);
				} else {
					soundIconControl.setToggleSelected(false);
				}
			}
			settingContainer.paintUI(c, p);
			// While the chef hat intro has not been dismissed it is drawn over the map and HUD,
			// and MAP_STATE pointer input goes to it alone under the same test.
			if (WinLostPage.chef_hat_help == 0) {
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
						Constants.SCREEN_HEIGHT, c, p, 0);
				chef_hat_intro.paintUI(c, p);
			}
			break;
		// Keeps drawing the map while update builds the play popup step by step, so this loading
		// state shows no loading screen.
		case LOADING_PLAY_STATE:

			map.paintMap(c, p);
			paintHud(c, p);
			ToggleIconControl musicIconControl2 = (ToggleIconControl) Util
					.findControl(settingContainer, 4);

			if (musicIconControl2 != null) {
				if (SoundManager.getInstance().isMusicOff()) {
					musicIconControl2.setToggleSelected(true);
				} else {
					musicIconControl2.setToggleSelected(false);
				}
			}
			ToggleIconControl soundIconControl2 = (ToggleIconControl) Util
					.findControl(settingContainer, 3);

			if (soundIconControl2 != null) {
				if (SoundManager.getInstance().isSoundOff()) {
					soundIconControl2.setToggleSelected(true);
				} else {
					soundIconControl2.setToggleSelected(false);
				}
			}

			settingContainer.paintUI(c, p);

			break;
		case PLAY_STATE:
			map.paintMap(c, p);
			paintHud(c, p);
			musicIconControl = (ToggleIconControl) Util.findControl(
					settingContainer, 4);

			if (musicIconControl != null) {
				if (SoundManager.getInstance().isMusicOff()) {
					musicIconControl.setToggleSelected(true);
				} else {
					musicIconControl.setToggleSelected(false);
				}
			}
			soundIconControl = (ToggleIconControl) Util.findControl(
					settingContainer, 3);

			if (soundIconControl != null) {
				if (SoundManager.getInstance().isSoundOff()) {
					soundIconControl.setToggleSelected(true);
				} else {
					soundIconControl.setToggleSelected(false);
				}
			}

			settingContainer.paintUI(c, p);

			// The play popup is drawn over a full-screen fill, then whatever overlay its booster
			// controls ask for.
			p.setColor(android.graphics.Color.BLACK);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, c, p, 180);
			playPopContainer.paintUI(c, p);
			ExternalBoosterControl externalPearlBoosterControl = (ExternalBoosterControl) Util
					.findControl(playPopContainer, 14);
			ExternalBoosterControl externalStripBombBoosterControl = (ExternalBoosterControl) Util
					.findControl(playPopContainer, 15);

			// These checks both draw an overlay and set the flag that the pointer handlers route
			// by, so an overlay starts taking input only after a frame has drawn it.
			if (externalPearlBoosterControl.isPressed()) {
				external_lock_help_open = true;
				external_booster_lock_help.paintUI(c, p);
			}
			if (externalStripBombBoosterControl.isPressed()) {
				external_lock_help_open = true;
				external_booster_lock_help.paintUI(c, p);
			}
			// Each count-zero overlay draws its own fill first, so the buy popup sits over a
			// second fill on top of the play popup.
			if (externalStripBombBoosterControl.isBoosterCountZeroPressed()) {
				buy_external_booster = true;
				p.setColor(android.graphics.Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
						Constants.SCREEN_HEIGHT, c, p, 180);
				p.reset();
				buy_booster.paintUI(c, p);
			}
			if (externalPearlBoosterControl.isBoosterCountZeroPressed()) {
				buy_external_booster = true;
				p.setColor(android.graphics.Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
						Constants.SCREEN_HEIGHT, c, p, 180);
				p.reset();
				buy_booster.paintUI(c, p);
			}
			// Drawn last, so the special-booster help covers any other overlay; the pointer
			// handlers give it first priority under the same test.
			if (speacial_cake_booster_help <= 0
					&& checkSpecial_cake_available()) {
				speacial_cake_booster_screen.paintUI(c, p);

			}
			break;

		case EXIT_STATE:

			map.paintMap(c, p);
			paintHud(c, p);

			settingContainer.paintUI(c, p);
			p.setColor(android.graphics.Color.BLACK);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, c, p, 180);
			exit.paint(c, p);

			break;

		case INFO_STATE:
			map.paintMap(c, p);
			paintHud(c, p);

			settingContainer.paintUI(c, p);
			p.setColor(android.graphics.Color.BLACK);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, c, p, 180);
			info.paint(c, p);

			break;

		case BUY_CHEF_HAT_STATE:

			map.paintMap(c, p);
			paintHud(c, p);

			settingContainer.paintUI(c, p);
			p.setColor(android.graphics.Color.BLACK);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, c, p, 180);
			// Control 26 gets its font, palette and the hat timer text on every frame so the
			// countdown stays current; prepareDisplay runs after the text change and before the
			// popup is painted.
			TextControl tx = (TextControl) Util.findControl(chef_hat_purchase,
					26);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(30);
			tx.setSelectionPallate(30);
			tx.setText(MatchThreeCanvas.getMatchThreeCanvas().hatTimer
					.getCurrentTimeText(0));

			Util.prepareDisplay(chef_hat_purchase);
			chef_hat_purchase.paint(c, p);

			break;
		case NEW_BOOSTER_STATE:
			map.paintMap(c, p);
			paintHud(c, p);

			settingContainer.paintUI(c, p);
			p.setColor(android.graphics.Color.BLACK);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, c, p, 180);
			new_booster_unlock_screen.paintUI(c, p);

			break;

		case HOW_TO_PLAY_STATE:

			map.paintMap(c, p);
			paintHud(c, p);

			settingContainer.paintUI(c, p);
			p.setColor(android.graphics.Color.BLACK);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, c, p, 180);
			how_to_play_screen.paintUI(c, p);

			break;
		// Confirmation, buy info, character info and coupon states use a fill value of 190 instead
		// of 180; p.reset after the popup leaves the Paint cleared for the next drawing call.
		case BUY_COMFIRMATION_STATE:

			map.paintMap(c, p);
			paintHud(c, p);

			settingContainer.paintUI(c, p);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, c, p, 190);
			buy_confirmation.paintUI(c, p);
			p.reset();

			break;
		case BUY_INFO_STATE:

			map.paintMap(c, p);
			paintHud(c, p);

			settingContainer.paintUI(c, p);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, c, p, 190);
			buy_info.paintUI(c, p);
			p.reset();

			break;
		case CHARACTER_INFO_STATE:

			map.paintMap(c, p);
			paintHud(c, p);
			settingContainer.paintUI(c, p);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, c, p, 190);
			p.reset();
			characterInfoContainer.paintUI(c, p);
			p.reset();
			break;
		case COUPAN_POPUP_STATE:
			map.paintMap(c, p);
			paintHud(c, p);
			settingContainer.paintUI(c, p);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, c, p, 190);
			redeem_popup.paintUI(c, p);
			p.reset();
			break;

		default:
			break;
		}
	}

	/**
	 * Draws the top bar: chef hat panel with hat icon and count, the plus button, the refill timer
	 * while hats are below the maximum, and the redeem button. Every position is derived from
	 * image sizes and scale values, so the layout follows the loaded assets.
	 */
	private void paintHud(Canvas g, Paint paintObject) {
		GraphicsUtil.drawScaleWidhtBitmap(g,
				Constants.UPBAR_PANEL_1_IMAGE.getImage(), 0, 0, 0, true,
				Constants.SCREEN_WIDTH, paintObject);
		GraphicsUtil.drawBitmap(g, Constants.CHEF_HAT_PANEL.getImage(), 0, 0,
				0, paintObject);
		Bitmap image = Constants.chefHat.getImage();
		// The hat's x is half its own width plus a scaled offset of 6; its y is the vertical
		// centre of the panel.
		int x = Constants.chefHat.getImage().getWidth() >> 1;
		int y = (Constants.CHEF_HAT_PANEL.getImage().getHeight() >> 1);
		GraphicsUtil.drawBitmap(g, image, x
				+ com.garlevel.util.Util.getResourcesScaleValue(6,
						Constants.resourcesScalingX),
				y, 80, paintObject);

		Constants.GFONT_SassoonInfantCom_FONT.setColor(21);
		// Count text x is the panel centre plus a scaled 25 minus half the text width, so the
		// number stays centred on one point as its digit count changes. Example: panel width 160,
		// scaled 25 staying 25 and text width 20 give 80 + 25 - 10 = 95.
		int xpos = (Constants.CHEF_HAT_PANEL.getWidth() >> 1)
				+ com.garlevel.util.Util.getResourcesScaleValue(25,
						Constants.resourcesScalingX)
				- (Constants.GFONT_SassoonInfantCom_FONT
						.getStringWidth(GameConstant.CURRENT_HATS + "") >> 1);
		int ypos = (Constants.CHEF_HAT_PANEL.getHeight() >> 1);
		Constants.GFONT_SassoonInfantCom_FONT.drawString(g,
				GameConstant.CURRENT_HATS + "", xpos, ypos, 272, paintObject);

		// The plus and the timer appear only while hats can still be gained; at the maximum the
		// disabled plus is drawn, and the pointer handlers likewise ignore taps on the panel.
		if (GameConstant.CURRENT_HATS < GameConstant.TOTAL_HATS) {
			GraphicsUtil.drawBitmap(g, Constants.PLUS_ENABLED.getImage(),
					Constants.CHEF_HAT_PANEL.getImage().getWidth(),
					Constants.CHEF_HAT_PANEL.getImage().getHeight() >> 1,
					80, paintObject);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(21);

			// Timer panel x is panel width plus half the panel width plus a scaled 4; its text
			// uses the same base but adds a quarter of the plus image width instead.
			GraphicsUtil.drawBitmap(g,
					Constants.TIMER_PANEL.getImage(),
					Constants.CHEF_HAT_PANEL.getImage().getWidth()
							+ (Constants.CHEF_HAT_PANEL.getImage().getWidth() >> 1)
							+ com.garlevel.util.Util.getResourcesScaleValue(4,
									Constants.resourcesScalingX),
					Constants.CHEF_HAT_PANEL.getImage().getHeight() >> 1,
					80, paintObject);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(23);

			Constants.GFONT_SassoonInfantCom_FONT.drawString(
					g,
					MatchThreeCanvas.getMatchThreeCanvas().hatTimer
							.getCurrentTimeText(0),
					Constants.CHEF_HAT_PANEL.getImage().getWidth()
							+ (Constants.CHEF_HAT_PANEL.getImage().getWidth() >> 1)
							+ (Constants.PLUS_ENABLED.getWidth() >> 2),
					Constants.CHEF_HAT_PANEL.getHeight() >> 1, 272,
					paintObject);

		} else {
			GraphicsUtil.drawBitmap(g, Constants.PLUS_DISABLED.getImage(),
					Constants.CHEF_HAT_PANEL.getImage().getWidth(),
					Constants.CHEF_HAT_PANEL.getImage().getHeight() >> 1,
					80, paintObject);
		}
		// redeem button
		int redeemImageScaleHeightValue = Constants.BUY_BUTTON_IMAGE.getHeight();
		// Redeem button x is screen width minus one and a half settings-image widths minus the
		// button width, which puts it left of the settings column. Example: width 800, settings
		// image 80 and button 200 give 800 - 80 - 40 - 200 = 480. The three pointer handlers test
		// this same rectangle, so both must change together.
		if (redeemClick) {
			GraphicsUtil
					.drawBitmap(
							g,
							Constants.BUY_BUTTON_CLICK_IMAGE.getImage(),
							Constants.SCREEN_WIDTH
									- Constants.SETTING_IMAGE.getWidth()
									- (Constants.SETTING_IMAGE.getWidth() >> 1)
									- Constants.BUY_BUTTON_IMAGE.getWidth(), 0,
							0, paintObject);
		} else {
			GraphicsUtil.drawBitmap(g, Constants.BUY_BUTTON_IMAGE.getImage(),
					Constants.SCREEN_WIDTH
							- Constants.SETTING_IMAGE.getWidth()
							- (Constants.SETTING_IMAGE.getWidth() >> 1)
							- Constants.BUY_BUTTON_IMAGE.getWidth(), 0,
					0, paintObject);
		}

		// The label is centred on the button: the same base minus half the button width, 580 in
		// the example above, at half the button height.
		Constants.GFONT_SassoonInfantCom_FONT.setColor(21);
		// Redeem Code

		Constants.GFONT_SassoonInfantCom_FONT
				.drawString(
						g,
						"Redeem Code",
						Constants.SCREEN_WIDTH
								- Constants.SETTING_IMAGE.getWidth()
								- (Constants.SETTING_IMAGE.getWidth() >> 1)
								- (Constants.BUY_BUTTON_IMAGE.getWidth() >> 1),
						redeemImageScaleHeightValue >> 1, 272, paintObject);
	}

	public boolean isRedemmInvalid() {
		return redemmInvalid;
	}

	public void setRedemmInvalid(boolean redemmInvalid) {
		this.redemmInvalid = redemmInvalid;
	}

	@Override
	public void update() {
		// Loading states advance one step per call; MAP, EXIT, INFO and HOW_TO_PLAY only slide the
		// settings panel (MAP also updates the map); the remaining states do nothing here.
		switch (challangeState) {
		case LOADING_MAP_STATE:
			// Steps without a case (3, 5, 7, 9, 11 to 16 and 19) do no work, so loading the map
			// scene takes 21 update calls, from step 0 to step 20.
			switch (counter) {
			case 0:
				// Step 0 clears purchase and coupon state left over from an earlier visit before
				// anything is built.
				Constants.BUY_BUTTON_IMAGE.loadImage();
				Constants.BUY_BUTTON_CLICK_IMAGE.loadImage();
				Constants.BOOSTER_TIME_POPUP.loadImage();
				Constants.BOOSTER_MOVE_POPUP.loadImage();
				Constants.BOOSTER_SPOON_POPUP.loadImage();
				click_5_perchased = false;
				click_10_perchased = false;
				click_20_perchased = false;
				booster_select = -1;
				redemmInvalid = false;
				break;
			// Within a step, order matters through ResourceManager: each loader writes the shared
			// slots it needs right before building its container, and later loaders overwrite
			// them.
			case 1:
				loadSpecialCakeScreen();
				loadNewBoosterUnlockScreen();
				loadHowToPlayScreen();
				loadSettingContainer();
				loadExternalLockHelpScreen();
				break;

			case 2:
				loadBuyInfo();
				loadInfoScreen();
				loadExitScreen();
				break;
			case 4:
				loadBuyChefHatScreen();
				loadBuyConfirmation();
				break;
			case 6:
				// The chef hat intro is built only while it has not been dismissed; paint and the
				// MAP_STATE pointer handlers use it only while chef_hat_help is exactly 0.
				loadImage();
				if (WinLostPage.chef_hat_help <= 0) {
					loadChefHatIntroSCreen();
				}
				break;
			case 8:
				loadRedeemCoupanPopup();
				break;

			case 10:
				loadCharacterInfo();
				break;
			case 17:
				loadBuyBoosterScreen();
				break;

			case 18:
				// Saves persisted settings once every popup has been built.
				GameConstant.saveRms();
				break;

			// counter is set to 0 here and again by setChallangeState, then incremented after the
			// switch, so it ends at 1; only the loading states read it, and entering one through
			// setChallangeState sets it back to 0. The character intro is shown first while
			// CHARACTER_INFO_COUNT is 0.
			case 20:
				settingPressed = false;
				settingPressedAgain = false;
				counter = 0;
				SoundManager.getInstance().playMusic(SoundManager.SOUND_BGMUSIC);
				if (GameConstant.CHARACTER_INFO_COUNT == 0) {
					setChallangeState(CHARACTER_INFO_STATE);
					break;
				}
				setChallangeState(MAP_STATE);
				break;

			}
			counter++;
			break;
		case MAP_STATE:
			map.updateMap();
			// Opening keeps moving while the next y stays at or below -2 × controlHeight; closing
			// keeps moving while it stays at or above -settingHeight + controlHeight. Example:
			// settingHeight 600, controlHeight 80, speed 40: y goes from -520 to -160 in nine
			// updates when opening and back to -520 when closing.
			if (settingPressed) {
				Container settingbox = (Container) Util.findControl(
						settingContainer, 1);

				if (settingbox.getY() + speed <= -(controlHeight * 2))
					settingbox.setY(settingbox.getY() + speed);
			} else if (settingPressedAgain) {
				Container settingbox = (Container) Util.findControl(
						settingContainer, 1);

				if (settingbox.getY() - speed >= -settingHeight + controlHeight)
					settingbox.setY(settingbox.getY() - speed);
			}
			break;
		case LOADING_PLAY_STATE:

			// Corner images must be loaded (steps 0 and 1) before the boxes are built (3 and 4),
			// and the pink box must exist before step 5, which hands it to ResourceManager; steps
			// 2 and 6 to 9 do nothing.
			switch (counter) {
			case 0:
				Constants.CORNER_A1_IMAGE.loadImage();
				Constants.CORNER_A2_IMAGE.loadImage();
				Constants.CORNER_A3_IMAGE.loadImage();
				Constants.CORNER_A4_IMAGE.loadImage();
				break;
			case 1:
				Constants.CORNER_R1_IMAGE.loadImage();
				Constants.CORNER_R2_IMAGE.loadImage();
				Constants.CORNER_R3_IMAGE.loadImage();
				Constants.CORNER_R4_IMAGE.loadImage();
				break;
			case 3:
				// The fourth argument is the box's fill value; the external lock help and purchase
				// popups pass their own values to the same constructor.
				PngBoxpinkBorder = new CornersPNGBox(
						Constants.CORNER_A1_IMAGE.getImage(),
						Constants.CORNER_A2_IMAGE.getImage(),
						Constants.CORNER_A3_IMAGE.getImage(), -1,
						Constants.CORNER_A4_IMAGE.getImage());
				break;
			case 4:
				PngBoxRedBorder = new CornersPNGBox(
						Constants.CORNER_R1_IMAGE.getImage(),
						Constants.CORNER_R2_IMAGE.getImage(),
						Constants.CORNER_R3_IMAGE.getImage(), -1,
						Constants.CORNER_R4_IMAGE.getImage());
				break;
			case 5:
				loadPlayPopupContainer();

				break;

			// Step 10 chooses between the new-booster popup and the play popup; the unlock popup
			// is filled for lastshown before the state changes, so its first frame already shows
			// that booster.
			case 10:
				counter = 0;
				if (checkNewBoosterUnlock()) {
					Util.prepareDisplay(new_booster_unlock_screen);
					resetNewBoosterInfo(lastshown);
					setChallangeState(NEW_BOOSTER_STATE);
				} else {
					setChallangeState(PLAY_STATE);
				}
				break;

			}
			counter++;
			break;

		case EXIT_STATE:
			if (settingPressed) {
				Container settingbox = (Container) Util.findControl(
						settingContainer, 1);

				if (settingbox.getY() + speed <= -(controlHeight * 2))
					settingbox.setY(settingbox.getY() + speed);
			} else if (settingPressedAgain) {
				Container settingbox = (Container) Util.findControl(
						settingContainer, 1);

				if (settingbox.getY() - speed >= -settingHeight + controlHeight)
					settingbox.setY(settingbox.getY() - speed);
			}
			break;

		case INFO_STATE:
			if (settingPressed) {
				Container settingbox = (Container) Util.findControl(
						settingContainer, 1);

				if (settingbox.getY() + speed <= -(controlHeight * 2))
					settingbox.setY(settingbox.getY() + speed);
			} else if (settingPressedAgain) {
				Container settingbox = (Container) Util.findControl(
						settingContainer, 1);

				if (settingbox.getY() - speed >= -settingHeight + controlHeight)
					settingbox.setY(settingbox.getY() - speed);
			}
			break;

		// No per-frame logic in these states; the settings panel stays wherever it last stopped.
		case BUY_CHEF_HAT_STATE:

			break;
		case COUPAN_POPUP_STATE:

			break;
		case NEW_BOOSTER_STATE:

			break;
		case HOW_TO_PLAY_STATE:
			if (settingPressed) {
				Container settingbox = (Container) Util.findControl(
						settingContainer, 1);

				if (settingbox.getY() + speed <= -(controlHeight * 2))
					settingbox.setY(settingbox.getY() + speed);
			} else if (settingPressedAgain) {
				Container settingbox = (Container) Util.findControl(
						settingContainer, 1);

				if (settingbox.getY() - speed >= -settingHeight + controlHeight)
					settingbox.setY(settingbox.getY() - speed);
			}
			break;
		case BUY_COMFIRMATION_STATE:
			break;
		case BUY_INFO_STATE:
			break;

		default:
			break;
		}

	}

	/**
	 * loading character info screen
	 */
	private void loadCharacterInfo() {
		// Clears ResourceManager first, so no slot from an earlier loader survives; slots 8 and 9
		// both get the close image here.
		ResourceManager.getInstance().clear();
		ResourceManager.getInstance().setFontResource(0,
				Constants.GAME_LOADING_FONT);
		ResourceManager.getInstance().setImageResource(0,
				Constants.CORNER_A1_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1,
				Constants.CORNER_A2_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(2,
				Constants.CORNER_A3_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(3,
				Constants.CORNER_A4_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(4,
				Constants.CHARACTER_BOX_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5,
				Constants.CHARACTER_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6,
				Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(7,
				Constants.PLAY_BUTTON_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(8,
				Constants.CLOSE_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(9,
				Constants.CLOSE_IMAGE.getImage());

		CornersPNGBox box = new CornersPNGBox(
				ResourceManager.getInstance().getImageResource(0),
				ResourceManager.getInstance().getImageResource(1),
				ResourceManager.getInstance().getImageResource(2), 0,
				ResourceManager.getInstance().getImageResource(3));

		ResourceManager.getInstance().setPNGBoxResource(0, box);

		try {
			characterInfoContainer = Util.loadContainer(GTantra.getFileByteData(
					"/characterInfo.menuex", GameActivity.getInstance()), 800,
					1280, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					false);

			// Controls are looked up by layout id and cast; each id must match a control of that
			// type in the layout file or the cast fails and the catch below prints the error.
			TextControl textControl = (TextControl) Util.findControl(
					characterInfoContainer, 4);
			textControl.setText("Chef Louis");
			textControl.setFont(Constants.GAME_LOADING_FONT);
			textControl.setSelectionFont(Constants.GAME_LOADING_FONT);
			textControl.setPallate(36);
			textControl.setSelectionPallate(36);

			MultilineTextControl mtx = (MultilineTextControl) Util.findControl(
					characterInfoContainer, 5);
			mtx.setText("Ready for the Cupcake Challenge?");
			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setPallate(24);
			mtx.setSelectionPallate(24);

			MultilineTextControl mtx1 = (MultilineTextControl) Util
					.findControl(characterInfoContainer, 6);
			mtx1.setText("Enter the dreamland and play.");
			mtx1.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx1.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx1.setPallate(24);
			mtx1.setSelectionPallate(24);

			TextControl textControlplay = (TextControl) Util.findControl(
					characterInfoContainer, 8);
			textControlplay.setText("Play");
			textControlplay.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			textControlplay.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			textControlplay.setPallate(15);
			textControlplay.setSelectionPallate(15);
			Util.reallignContainer(characterInfoContainer);
			characterInfoContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					// Only event id 4 is acted on; buttons 2 and 8 both store CHARACTER_INFO_COUNT
					// as 1, persist it with saveDisClaimer and go to the map, so the intro is not
					// shown again on later loads.
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						case 2:
							SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
							GameConstant.CHARACTER_INFO_COUNT = 1;
							GameConstant.saveDisClaimer();
							setChallangeState(MAP_STATE);

							break;
						case 8:
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							GameConstant.CHARACTER_INFO_COUNT = 1;
							GameConstant.saveDisClaimer();
							setChallangeState(MAP_STATE);
							break;

						default:
							break;
						}

					}

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Load Buy booster information screen */
	private void loadBuyInfo() {
		// Does not clear ResourceManager, so slots above 5 keep whatever an earlier loader stored.
		// It uses the same layout file as the special-booster help, with its own message in
		// control 4.
		ResourceManager.getInstance().setFontResource(0,
				Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(0,
				Constants.CORNER_A1_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(1,
				Constants.CORNER_A2_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(2,
				Constants.CORNER_A3_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(3,
				Constants.CORNER_A4_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(4,
				Constants.CLOSE_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(5,
				Constants.CLOSE_CLICK_IMAGE.getImage());

		CornersPNGBox box = new CornersPNGBox(ResourceManager.getInstance()
				.getImageResource(0), ResourceManager.getInstance()
				.getImageResource(1), ResourceManager.getInstance()
				.getImageResource(2), 0xff3cbbfc, ResourceManager
				.getInstance().getImageResource(3));

		ResourceManager.getInstance().setPNGBoxResource(0, box);

		try {
			buy_info = Util.loadContainer(GTantra.getFileByteData(
					"/specialCakeBoosterScreen.menuex", GameActivity
							.getInstance()), 320, 480, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, false);
			MultilineTextControl mtx = (MultilineTextControl) Util
					.findControl(buy_info, 4);
			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setText("Press the redeem button to manually enter the code that you receive via SMS. In-case the purchase does not reflect automatically, ensure you have allowed SMS permission for Cupcake Dreamland and that you have a valid SIM card in your device.");
			mtx.setPallate(35);
			mtx.setSelectionPallate(35);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			Util.reallignContainer(buy_info);
			buy_info.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {

						case 2:
							SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
							// Close returns to where the purchase began: chef hats (2) came from
							// the map, pearl (0) and strip bomb (1) from the play popup.
							// booster_select stays as it is; with -1 no state change happens.
							if (booster_select == 2) {

								setChallangeState(MAP_STATE);
							} else if (booster_select == 0) {

								setChallangeState(PLAY_STATE);
							} else if (booster_select == 1) {

								setChallangeState(PLAY_STATE);
							}
							break;

						default:
							break;
						}

					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Load redeem coupan popup screen */
	private void loadRedeemCoupanPopup() {
		// The coupon result popup reuses the purchase confirmation layout; both of its buttons, 5
		// labelled CANCEL and 6 labelled OK, just return to the map.
		ResourceManager.getInstance().setFontResource(0,
				Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(0,
				Constants.CORNER_A1_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(1,
				Constants.CORNER_A2_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(2,
				Constants.CORNER_A3_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(3,
				Constants.CORNER_A4_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(4,
				Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(5,
				Constants.PLAY_BUTTON_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(6,
				Constants.BUY_BUTTON_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(7,
				Constants.BUY_BUTTON_CLICK_IMAGE.getImage());

		CornersPNGBox box = new CornersPNGBox(ResourceManager.getInstance()
				.getImageResource(0), ResourceManager.getInstance()
				.getImageResource(1), ResourceManager.getInstance()
				.getImageResource(2), 0xff3cbbfc, ResourceManager
				.getInstance().getImageResource(3));

		ResourceManager.getInstance().setPNGBoxResource(0, box);

		try {
			redeem_popup = Util.loadContainer(GTantra.getFileByteData(
					"/buyConfirmation.menuex", GameActivity.getInstance()),
					800, 1280, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					false);
			MultilineTextControl mtx = (MultilineTextControl) Util
					.findControl(redeem_popup, 3);
			// Default text; setChallangeState swaps in the success or invalid message each time
			// COUPAN_POPUP_STATE is entered.
			mtx.setText("Your Redeem Coupon successfully.");
			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setPallate(35);
			mtx.setSelectionPallate(35);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			TextControl tx = (TextControl) Util.findControl(redeem_popup, 5);
			tx.setText("CANCEL");

			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(15);
			tx.setSelectionPallate(15);
			TextControl tx1 = (TextControl) Util.findControl(redeem_popup, 6);
			tx1.setText("OK");

			tx1.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx1.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx1.setPallate(15);
			tx1.setSelectionPallate(15);

			Util.reallignContainer(redeem_popup);

			redeem_popup.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {
						case 5:

							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							setChallangeState(MAP_STATE);
							break;

						case 6:

							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							setChallangeState(MAP_STATE);
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/** Load play popup screen */
	private void loadPlayPopupContainer() {
		// Loads every image it then stores in slots 9 to 14, plus the star images; slots 0 to 8
		// are not written here and keep what the last loader left in them.
		Constants.PLAY_BUTTON_CLICK_IMAGE.loadImage();
		Constants.PLAY_BUTTON_NORMAL_IMAGE.loadImage();
		Constants.CORNER_A1_IMAGE.loadImage();
		Constants.CORNER_A2_IMAGE.loadImage();
		Constants.CORNER_A3_IMAGE.loadImage();
		Constants.CORNER_A4_IMAGE.loadImage();
		Constants.CHARACTER_BOX_IMAGE.loadImage();
		Constants.CHARACTER_IMAGE.loadImage();
		Constants.CLOSE_IMAGE.loadImage();
		Constants.CLOSE_CLICK_IMAGE.loadImage();
		Constants.STAR_IMAGE.loadImage();
		Constants.STAR_DISABLED_IMAGE.loadImage();

		ResourceManager.getInstance().setFontResource(0,
				Constants.GAME_LOADING_FONT);
		ResourceManager.getInstance().setFontResource(1,
				Constants.GFONT_SassoonInfantCom_FONT);
		ResourceManager.getInstance().setFontResource(2,
				Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(9,
				Constants.CHARACTER_BOX_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(10,
				Constants.CHARACTER_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(11,
				Constants.CLOSE_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(12,
				Constants.CLOSE_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(13,
				Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(14,
				Constants.PLAY_BUTTON_CLICK_IMAGE.getImage());

		// Needs PngBoxpinkBorder from step 3 of LOADING_PLAY_STATE; before that step runs the
		// static field is still null.
		ResourceManager.getInstance()
				.setPNGBoxResource(0, ChallengeScreen.PngBoxpinkBorder);

		try {
			playPopContainer = Util.loadContainer(GTantra.getFileByteData(
					"/playPop.menuex", GameActivity.getInstance()), 800, 1280,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					MatchThreeCanvas.IS_TOUCH_DEVICE);
			TextControl textControl = (TextControl) Util.findControl(
					playPopContainer, 7);
			textControl.setFont(Constants.GAME_LOADING_FONT);
			textControl.setSelectionFont(Constants.GAME_LOADING_FONT);
			textControl.setPallate(11);
			textControl.setSelectionPallate(11);
			// Labels are one-based: level_selected 0 shows "Level 1".
			textControl.setText("Level " + (LevelCakeAI.level_selected + 1));

			// Intro analytics exist only for the first six levels, indices 0 to 5; later levels
			// send none.
			if (LevelCakeAI.level_selected == 0) {
				DMOCustomAnalytics
						.Level_1_IntroPopup((LevelCakeAI.level_selected + 1));
			} else if (LevelCakeAI.level_selected == 1) {
				DMOCustomAnalytics
						.Level2_IntroPopup((LevelCakeAI.level_selected + 1));
			} else if (LevelCakeAI.level_selected == 2) {
				DMOCustomAnalytics
						.Level3_IntroPopup((LevelCakeAI.level_selected + 1));
			} else if (LevelCakeAI.level_selected == 3) {
				DMOCustomAnalytics
						.Level4_IntroPopup((LevelCakeAI.level_selected + 1));
			} else if (LevelCakeAI.level_selected == 4) {
				DMOCustomAnalytics
						.Level5_IntroPopup((LevelCakeAI.level_selected + 1));
			} else if (LevelCakeAI.level_selected == 5) {
				DMOCustomAnalytics
						.Level6_IntroPopup((LevelCakeAI.level_selected + 1));
			}

			TextControl textControl1 = (TextControl) Util.findControl(
					playPopContainer, 10);
			textControl1.setText("Chef Louis");
			textControl1.setFont(Constants.GAME_LOADING_FONT);
			textControl1.setPallate(14);
			textControl1.setSelectionPallate(14);
			textControl1.setSelectionFont(Constants.GAME_LOADING_FONT);

			TextControl textboosterChoose = (TextControl) Util.findControl(
					playPopContainer, 12);
			textboosterChoose.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			textboosterChoose.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			textboosterChoose.setPallate(10);
			textboosterChoose.setSelectionPallate(10);
			textboosterChoose.setText("Pick Your Boosters");
			TextControl textControlplay = (TextControl) Util.findControl(
					playPopContainer, 16);
			textControlplay.setText("Play");
			textControlplay.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			textControlplay.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			textControlplay.setPallate(15);
			textControlplay.setSelectionPallate(15);

			// Controls 3, 4 and 5 are the first, second and third star. Each gets setShow(false),
			// then setShowStar(true) once the level's count reaches its position. Example: count 2
			// sets it on controls 3 and 4 only.
			int count = GameConstant.LEVEL_STAR_COUNT[LevelCakeAI.level_selected];
			StarCustomControl scc = (StarCustomControl) Util.findControl(
					playPopContainer, 3);
			scc.setShow(false);
			if (count >= 1) {
				scc.setShowStar(true);
			}
			scc = (StarCustomControl) Util.findControl(playPopContainer, 4);
			scc.setShow(false);
			if (count >= 2) {
				scc.setShowStar(true);
			}
			scc = (StarCustomControl) Util.findControl(playPopContainer, 5);
			scc.setShow(false);
			if (count >= 3) {
				scc.setShowStar(true);
			}

			final ExternalBoosterControl externalPearlBoosterControl = (ExternalBoosterControl) Util
					.findControl(playPopContainer, 14);
			final ExternalBoosterControl externalStripBombBoosterControl = (ExternalBoosterControl) Util
					.findControl(playPopContainer, 15);
			// Only indices 4 (pearl, control 14) and 8 (strip bomb, control 15) matter: a positive
			// entry unlocks the control and zero or less locks it. Other indices match no case in
			// either switch.
			externalBoosters = GameConstant.ExternalBoosters[LevelCakeAI.level_selected];
			for (int i = 0; i < externalBoosters.length; i++) {
				if (externalBoosters[i] > 0) {
					switch (i) {
					case 4:
						externalPearlBoosterControl.setBoosterType(4);
						externalPearlBoosterControl.setLocked(false);
						break;

					case 8:
						externalStripBombBoosterControl.setBoosterType(8);
						externalStripBombBoosterControl.setLocked(false);
						break;
					}
				} else {
					switch (i) {
					case 4:
						externalPearlBoosterControl.setBoosterType(4);
						externalPearlBoosterControl.setLocked(true);
						break;

					case 8:
						externalStripBombBoosterControl.setBoosterType(8);
						externalStripBombBoosterControl.setLocked(true);
						break;
					}
				}
			}

			Util.prepareDisplay(playPopContainer);
			playPopContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {
						// Close returns to the map; selections already made stay in
						// selectedBooster.
						case 6:

							setChallangeState(ChallengeScreen.MAP_STATE);
							SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
							break;

						case 14:

							DMOCustomAnalytics.navigation_action(
									"Pearl_Booster_Click", "Play_Popup", "", "");
							// Same logic for buttons 14 and 15. With stock and locked: mark
							// pressed so paint opens the lock help. With stock and unlocked:
							// toggle selection and copy it to selectedBooster. Without stock and
							// locked: mark pressed. Without stock and unlocked: set up the buy
							// popup for this booster and mark count-zero so paint opens it.
							// Selection is cleared in every branch except the toggle.
							if (GameConstant.Booster_Count[4] > 0) {
								SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
								if (externalPearlBoosterControl.isLocked()) {
									externalPearlBoosterControl.setPressed(true);
									externalPearlBoosterControl
											.setSelectedBooster(false);
									selectedBooster[4] = false;
									break;
								}
								externalPearlBoosterControl.setPressed(false);
								if (externalPearlBoosterControl
										.isSelectedBooster()) {
									externalPearlBoosterControl
											.setSelectedBooster(false);
								} else {
									externalPearlBoosterControl
											.setSelectedBooster(true);
								}
								selectedBooster[4] = externalPearlBoosterControl
										.isSelectedBooster();

							} else {
								SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
								if (externalPearlBoosterControl.isLocked()) {
									externalPearlBoosterControl
											.setBoosterCountZeroPressed(false);
									externalPearlBoosterControl.setPressed(true);
								} else {
									// Runs before the count-zero flag is set, so the buy popup
									// already shows this booster's icons and title on the first
									// frame paint draws it.
									getInstance().resetLoadBuyBoosterImage(4);
									externalPearlBoosterControl
											.setBoosterCountZeroPressed(true);
									externalPearlBoosterControl.setPressed(false);
								}
								selectedBooster[4] = false;

							}

							break;

						case 15:

							DMOCustomAnalytics.navigation_action(
									"Stripe_Bomb_Booster_Click", "Play_Popup",
									"", "");
							if (GameConstant.Booster_Count[8] > 0) {
								SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);

								if (externalStripBombBoosterControl.isLocked()) {
									externalStripBombBoosterControl
											.setPressed(true);
									externalStripBombBoosterControl
											.setSelectedBooster(false);
									selectedBooster[8] = false;
									break;
								}
								externalStripBombBoosterControl.setPressed(false);
								if (externalStripBombBoosterControl
										.isSelectedBooster()) {
									externalStripBombBoosterControl
											.setSelectedBooster(false);
								} else {
									externalStripBombBoosterControl
											.setSelectedBooster(true);
								}
								selectedBooster[8] = externalStripBombBoosterControl
										.isSelectedBooster();

							} else {
								SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);

								if (externalStripBombBoosterControl.isLocked()) {
									externalStripBombBoosterControl
											.setBoosterCountZeroPressed(false);
									externalStripBombBoosterControl
											.setPressed(true);
								} else {
									getInstance().resetLoadBuyBoosterImage(8);
									externalStripBombBoosterControl
											.setBoosterCountZeroPressed(true);
									externalStripBombBoosterControl
											.setPressed(false);
								}
								selectedBooster[8] = false;

							}
							break;

						case 16:
							// Play stops music, calls diableButton, sends the per-level analytics
							// for levels 0 to 5, then sets InGameScreen to its loading status
							// before making it the current scene, so that scene begins by loading.
							SoundManager.getInstance().stopMusic();
							GameActivity.getInstance().diableButton();

							if (LevelCakeAI.level_selected == 0) {
								DMOCustomAnalytics
										.Press_Play_level_1((LevelCakeAI.level_selected + 1));
							} else if (LevelCakeAI.level_selected == 1) {
								DMOCustomAnalytics
										.Press_Play_level_2((LevelCakeAI.level_selected + 1));
							} else if (LevelCakeAI.level_selected == 2) {
								DMOCustomAnalytics
										.Press_Play_level_3((LevelCakeAI.level_selected + 1));
							} else if (LevelCakeAI.level_selected == 3) {
								DMOCustomAnalytics
										.Press_Play_level_4((LevelCakeAI.level_selected + 1));
							} else if (LevelCakeAI.level_selected == 4) {
								DMOCustomAnalytics
										.Press_Play_level_5((LevelCakeAI.level_selected + 1));
							} else if (LevelCakeAI.level_selected == 5) {
								DMOCustomAnalytics
										.Press_Play_level_6((LevelCakeAI.level_selected + 1));
							}
							InGameScreen.getInstance().setGameStatus(InGameScreen.LOADING_INGAME_STATUS);
							SceneEngine.getEngine().setCurrentScene(
									InGameScreen.getInstance());
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("e ... " + e.getMessage());
		}

	}

	/** Load Settings screen control */
	private void loadSettingContainer() {
		// Writes image slots 0 to 7 and 10 to 14; slots 8 and 9 keep what an earlier loader
		// stored.
		Constants.SETTING_CLICK_IMAGE.loadImage();
		Constants.SETTING_IMAGE.loadImage();
		Constants.PAUSE_CLICK_IMAGE.loadImage();
		Constants.PAUSE_IMAGE.loadImage();
		Constants.QUIT_CLICK_IMAGE.loadImage();
		Constants.QUIT_IMAGE.loadImage();
		Constants.INFO_CLICK_IMAGE.loadImage();
		Constants.INFO_IMAGE.loadImage();
		Constants.UPBAR_PANEL_IMAGE.loadImage();
		Constants.HELP_CLICK_IMAGE.loadImage();
		Constants.HELP_IMAGE.loadImage();
		Constants.SOUND_OFF_IMAGE.loadImage();
		Constants.SOUND_ON_IMAGE.loadImage();
		Constants.MUSIC_OFF_IMAGE.loadImage();
		Constants.MUSIC_ON_IMAGE.loadImage();
		Constants.QUIT_CLICK_IMAGE.loadImage();
		Constants.QUIT_IMAGE.loadImage();

		ResourceManager.getInstance().setImageResource(0,
				Constants.SETTING_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1,
				Constants.SETTING_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(2,
				Constants.SOUND_ON_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(3,
				Constants.SOUND_OFF_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(4,
				Constants.MUSIC_ON_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5,
				Constants.MUSIC_OFF_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6,
				Constants.HELP_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(7,
				Constants.HELP_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(10,
				Constants.QUIT_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(11,
				Constants.QUIT_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(12,
				Constants.INFO_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(13,
				Constants.INFO_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(14,
				Constants.UPBAR_PANEL_IMAGE.getImage());

		try {
			settingContainer = Util.loadContainer(GTantra.getFileByteData(
					"/setting.menuex", GameActivity.getInstance()), 800, 1280,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					MatchThreeCanvas.IS_TOUCH_DEVICE);
			Util.prepareDisplay(settingContainer);

			Container st_container = (Container) Util.findControl(
					settingContainer, 1);

			DummyControl dcframes = (DummyControl) Util.findControl(
					settingContainer, 9);

			ToggleIconControl tc = (ToggleIconControl) Util.findControl(
					settingContainer, 4);

			if (tc != null) {
				if (SoundManager.getInstance().isMusicOff()) {
					tc.setToggleSelected(true);
				} else {
					tc.setToggleSelected(false);
				}
			}
			tc = (ToggleIconControl) Util.findControl(settingContainer, 3);

			if (tc != null) {
				if (SoundManager.getInstance().isSoundOff()) {
					tc.setToggleSelected(true);
				} else {
					tc.setToggleSelected(false);
				}
			}

			// The collapsed position y = -settingHeight + controlHeight leaves only the bottom
			// controlHeight pixels of the panel on screen. Example: 600 and 80 give y = -520 with
			// 80 pixels showing.
			settingHeight = st_container.getHeight();
			controlHeight = dcframes.getHeight();
			// The shift halves and drops any remainder: a control height of 81 gives a step of 40.
			speed = controlHeight >> 1;
			int y = -settingHeight + controlHeight;
			st_container.setY(y);

			settingContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {

						// Buttons 8 to 11 each flip the panel between opening and closing; 9, 10
						// and 11 also switch to Help, Info or Exit. Help is realigned after the
						// state change, Info before it.
						case 8:
							if (settingPressed) {
								settingPressedAgain = true;
								settingPressed = false;
							} else {
								settingPressedAgain = false;
								settingPressed = true;
							}
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);

							break;
						case 9:
							if (settingPressed) {
								settingPressedAgain = true;
								settingPressed = false;
							} else {
								settingPressedAgain = false;
								settingPressed = true;
							}

							DMOCustomAnalytics.navigation_action("Help_Click",
									"Map Screen", "", "");

							setChallangeState(HOW_TO_PLAY_STATE);
							if (how_to_play_screen != null)
								Util.reallignContainer(how_to_play_screen);
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);

							break;
						case 10:
							if (settingPressed) {
								settingPressedAgain = true;
								settingPressed = false;
							} else {
								settingPressedAgain = false;
								settingPressed = true;
							}

							DMOCustomAnalytics.navigation_action("Info_Click",
									"Map Screen", "", "");

							if (info != null)
								Util.reallignContainer(info);
							setChallangeState(INFO_STATE);
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);

							break;
						case 11:
							if (settingPressed) {
								settingPressedAgain = true;
								settingPressed = false;
							} else {
								settingPressedAgain = false;
								settingPressed = true;
							}
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							setChallangeState(EXIT_STATE);
							break;

						}
					} else if (event.getEventId() == 1) {
						switch (event.getSource().getId()) {

						// Event id 1 comes from the two toggles: 3 flips sound, 4 flips music and
						// restarts the background track when music is now on.
						case 3:
							SoundManager.getInstance().soundSwitchToggle();
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							break;
						case 4:
							SoundManager.getInstance().musicSwitchToggle();
							if (!SoundManager.getInstance().isMusicOff()) {
								SoundManager.getInstance().playMusic(SoundManager.SOUND_BGMUSIC);
							}
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							break;

						}

					}
				}
			});

		} catch (Exception e) {

		}

	}

	@Override
	public void pointerPressed(int x, int y) {

		// Popup states pass every press to their own popup only; MAP_STATE and PLAY_STATE choose
		// between several targets.
		switch (challangeState) {
		case MAP_STATE:
			if (WinLostPage.chef_hat_help == 0) {
				chef_hat_intro.pointerPressed(x, y);
			} else {
				// MAP_STATE routing, first match wins: redeem button (only marks it pressed), chef
				// hat panel, the area below the top bar (settings column, else the map), and the
				// rest of the top bar (settings column only). The settings column is a strip at
				// the right edge as wide as the settings image plus a scaled 10, and ht tall.
				if (com.garlevel.util.Util.isInRect(Constants.SCREEN_WIDTH
						- Constants.SETTING_IMAGE.getWidth()
						- (Constants.SETTING_IMAGE.getWidth() >> 1)
						- Constants.BUY_BUTTON_IMAGE.getWidth(), 0,
						Constants.BUY_BUTTON_IMAGE.getWidth(),
						Constants.BUY_BUTTON_IMAGE.getHeight(), x, y)) {
					SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
					redeemClick = true;
				} else if (com.garlevel.util.Util.isInRect(
						Constants.CHEF_HAT_PANEL.getImage().getWidth() >> 1, 0,
						Constants.CHEF_HAT_PANEL.getImage().getWidth() * 2,
						Constants.CHEF_HAT_PANEL.getImage().getHeight(), x, y)) {

					// The chef hat area starts at half the panel width and is twice the panel
					// width wide. Example: a 100-wide panel covers x from 50 to 249. Taps there do
					// nothing once the hat count is at its maximum.
					if (GameConstant.CURRENT_HATS < GameConstant.TOTAL_HATS) {
						SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
						setChallangeState(BUY_CHEF_HAT_STATE);
					}
				} else if (com.garlevel.util.Util.isInRect(0, Constants.UPBAR_PANEL_1_IMAGE
						.getHeight(), Constants.SCREEN_WIDTH,
						Constants.SCREEN_HEIGHT
								- Constants.UPBAR_PANEL_1_IMAGE.getHeight(), x,
						y)) {
					// ht is the touchable settings height: settingHeight - 2 × controlHeight while
					// open, the settings image height while closed. Example: 600 and 80 give 440
					// open. It follows the flag rather than the panel's current y, so during a
					// slide it already uses the target size.
					int ht = settingHeight;
					if (settingPressed) {
						ht = settingHeight - (controlHeight * 2);
					} else {
						ht = Constants.SETTING_IMAGE.getHeight();
					}
					if (com.garlevel.util.Util.isInRect(
							Constants.SCREEN_WIDTH
									- Constants.SETTING_IMAGE.getWidth()
									- com.garlevel.util.Util.getScaleValue(10,
											Constants.resourcesScalingX), 0,
							Constants.SETTING_IMAGE.getWidth()
									+ com.garlevel.util.Util.getScaleValue(10,
											Constants.resourcesScalingX), ht,
							x, y)) {
						settingContainer.pointerPressed(x, y);
					} else {
						map.pointerPressed(x, y);
					}
				} else {
					int ht = settingHeight;
					if (settingPressed) {
						ht = settingHeight - (controlHeight * 2);
					} else {
						ht = Constants.SETTING_IMAGE.getHeight();
					}
					if (com.garlevel.util.Util.isInRect(
							Constants.SCREEN_WIDTH
									- Constants.SETTING_IMAGE.getWidth()
									- com.garlevel.util.Util.getScaleValue(10,
											Constants.resourcesScalingX), 0,
							Constants.SETTING_IMAGE.getWidth()
									+ com.garlevel.util.Util.getScaleValue(10,
											Constants.resourcesScalingX), ht,
							x, y)) {
						settingContainer.pointerPressed(x, y);
					}
				}
			}
			break;
		case PLAY_STATE:
			// Same priority as the overlays paint draws: special-booster help, then lock help,
			// then buy popup, then the play popup; exactly one container gets each event.
			if (speacial_cake_booster_help <= 0
					&& checkSpecial_cake_available()) {

				speacial_cake_booster_screen.pointerPressed(x, y);
			} else if (external_lock_help_open) {
				external_booster_lock_help.pointerPressed(x, y);

			} else if (buy_external_booster) {
				buy_booster.pointerPressed(x, y);

			} else {
				playPopContainer.pointerPressed(x, y);
			}

			break;

		case EXIT_STATE:
			exit.pointerPressed(x, y);
			break;

		case INFO_STATE:
			info.pointerPressed(x, y);
			break;

		case BUY_CHEF_HAT_STATE:
			chef_hat_purchase.pointerPressed(x, y);
			break;
		case NEW_BOOSTER_STATE:
			new_booster_unlock_screen.pointerPressed(x, y);
			break;

		case HOW_TO_PLAY_STATE:
			how_to_play_screen.pointerPressed(x, y);
			break;
		case BUY_COMFIRMATION_STATE:
			buy_confirmation.pointerPressed(x, y);
			break;
		case BUY_INFO_STATE:
			buy_info.pointerPressed(x, y);
			break;
		case CHARACTER_INFO_STATE:
			characterInfoContainer.pointerPressed(x, y);
			break;
		case COUPAN_POPUP_STATE:
			redeem_popup.pointerPressed(x, y);
			break;

		default:
			break;
		}
	}

	@Override
	public void pointerReleased(int x, int y) {

		switch (challangeState) {
		case MAP_STATE:

			if (WinLostPage.chef_hat_help == 0) {
				chef_hat_intro.pointerReleased(x, y);
			} else {
				if (com.garlevel.util.Util.isInRect(Constants.SCREEN_WIDTH
						- Constants.SETTING_IMAGE.getWidth()
						- (Constants.SETTING_IMAGE.getWidth() >> 1)
						- Constants.BUY_BUTTON_IMAGE.getWidth(), 0,
						Constants.BUY_BUTTON_IMAGE.getWidth(),
						Constants.BUY_BUTTON_IMAGE.getHeight(), x, y)) {
					// Only the release opens the coupon dialog; the press just set redeemClick,
					// which is cleared at the end of this case on every MAP_STATE release.
					showInputBoxDialog();
				} else if (com.garlevel.util.Util.isInRect(
						Constants.CHEF_HAT_PANEL.getImage().getWidth() >> 1, 0,
						Constants.CHEF_HAT_PANEL.getImage().getWidth() * 2,
						Constants.CHEF_HAT_PANEL.getImage().getHeight(), x, y)) {

					// The chef hat purchase also opens on release, and on drag, without playing
					// the touch sound.
					if (GameConstant.CURRENT_HATS < GameConstant.TOTAL_HATS) {
						setChallangeState(BUY_CHEF_HAT_STATE);
					}
				} else if (com.garlevel.util.Util.isInRect(0, Constants.UPBAR_PANEL_1_IMAGE
						.getHeight(), Constants.SCREEN_WIDTH,
						Constants.SCREEN_HEIGHT
								- Constants.UPBAR_PANEL_1_IMAGE.getHeight(), x,
						y)) {
					int ht = settingHeight;
					if (settingPressed) {
						ht = settingHeight - (controlHeight * 2);
					} else {
						ht = Constants.SETTING_IMAGE.getHeight();
					}
					if (com.garlevel.util.Util.isInRect(
							Constants.SCREEN_WIDTH
									- Constants.SETTING_IMAGE.getWidth()
									- com.garlevel.util.Util.getScaleValue(10,
											Constants.resourcesScalingX), 0,
							Constants.SETTING_IMAGE.getWidth()
									+ com.garlevel.util.Util.getScaleValue(10,
											Constants.resourcesScalingX), ht,
							x, y)) {
						settingContainer.pointerReleased(x, y);
					} else {
						map.pointerReleased(x, y);
					}
				} else {
					int ht = settingHeight;
					if (settingPressed) {
						ht = settingHeight - (controlHeight * 2);
					} else {
						ht = Constants.SETTING_IMAGE.getHeight();
					}
					if (com.garlevel.util.Util.isInRect(
							Constants.SCREEN_WIDTH
									- Constants.SETTING_IMAGE.getWidth()
									- com.garlevel.util.Util.getScaleValue(10,
											Constants.resourcesScalingX), 0,
							Constants.SETTING_IMAGE.getWidth()
									+ com.garlevel.util.Util.getScaleValue(10,
											Constants.resourcesScalingX), ht,
							x, y)) {
						settingContainer.pointerReleased(x, y);
					}
				}
			}
			// Cleared on any release, including ones that land away from the button, so the
			// pressed image never sticks.
			redeemClick = false;

			break;
		case PLAY_STATE:
			if (speacial_cake_booster_help <= 0
					&& checkSpecial_cake_available()) {

				speacial_cake_booster_screen.pointerReleased(x, y);
			} else if (external_lock_help_open) {
				external_booster_lock_help.pointerReleased(x, y);

			} else if (buy_external_booster) {
				buy_booster.pointerReleased(x, y);

			} else {
				playPopContainer.pointerReleased(x, y);
			}

			break;

		case EXIT_STATE:
			exit.pointerReleased(x, y);
			break;

		case INFO_STATE:

			info.pointerReleased(x, y);
			break;

		case BUY_CHEF_HAT_STATE:
			chef_hat_purchase.pointerReleased(x, y);
			break;
		case NEW_BOOSTER_STATE:
			new_booster_unlock_screen.pointerReleased(x, y);
			break;

		case HOW_TO_PLAY_STATE:
			how_to_play_screen.pointerReleased(x, y);
			break;
		case BUY_COMFIRMATION_STATE:
			buy_confirmation.pointerReleased(x, y);
			break;
		case BUY_INFO_STATE:
			buy_info.pointerReleased(x, y);
			break;
		case CHARACTER_INFO_STATE:
			characterInfoContainer.pointerReleased(x, y);
			break;
		case COUPAN_POPUP_STATE:
			redeem_popup.pointerReleased(x, y);
			break;

		default:
			break;
		}

	}

	@Override
	public void pointerDragged(int x, int y) {

		switch (challangeState) {
		case MAP_STATE:
			if (WinLostPage.chef_hat_help == 0) {
				chef_hat_intro.pointerDragged(x, y);
			} else {
				// Drags over the redeem button go nowhere; elsewhere the routing is the same as
				// for a press, including opening the chef hat purchase.
				if (!com.garlevel.util.Util.isInRect(Constants.SCREEN_WIDTH
						- Constants.SETTING_IMAGE.getWidth()
						- (Constants.SETTING_IMAGE.getWidth() >> 1)
						- Constants.BUY_BUTTON_IMAGE.getWidth(), 0,
						Constants.BUY_BUTTON_IMAGE.getWidth(),
						Constants.BUY_BUTTON_IMAGE.getHeight(), x, y)) {
					if (com.garlevel.util.Util.isInRect(Constants.CHEF_HAT_PANEL.getImage().getWidth() >> 1,
							0, Constants.CHEF_HAT_PANEL.getImage().getWidth() * 2,
							Constants.CHEF_HAT_PANEL.getImage().getHeight(), x, y)) {

						if (GameConstant.CURRENT_HATS < GameConstant.TOTAL_HATS) {
							setChallangeState(BUY_CHEF_HAT_STATE);
						}
					} else if (com.garlevel.util.Util.isInRect(
							0,
							Constants.UPBAR_PANEL_1_IMAGE.getHeight(),
							Constants.SCREEN_WIDTH,
							Constants.SCREEN_HEIGHT
									- Constants.UPBAR_PANEL_1_IMAGE.getHeight(),
							x, y)) {
						int ht = settingHeight;
						if (settingPressed) {
							ht = settingHeight - (controlHeight * 2);
						} else {
							ht = Constants.SETTING_IMAGE.getHeight();
						}
						if (com.garlevel.util.Util.isInRect(
								Constants.SCREEN_WIDTH
										- Constants.SETTING_IMAGE.getWidth()
										- com.garlevel.util.Util.getScaleValue(10,
												Constants.resourcesScalingX),
								0,
								Constants.SETTING_IMAGE.getWidth()
										+ com.garlevel.util.Util.getScaleValue(10,
												Constants.resourcesScalingX),
								ht, x, y)) {
							settingContainer.pointerDragged(x, y);
						} else {
							map.pointerDragged(x, y);
						}
					} else {
						int ht = settingHeight;
						if (settingPressed) {
							ht = settingHeight - (controlHeight * 2);
						} else {
							ht = Constants.SETTING_IMAGE.getHeight();
						}
						if (com.garlevel.util.Util.isInRect(
								Constants.SCREEN_WIDTH
										- Constants.SETTING_IMAGE.getWidth()
										- com.garlevel.util.Util.getScaleValue(10,
												Constants.resourcesScalingX),
								0,
								Constants.SETTING_IMAGE.getWidth()
										+ com.garlevel.util.Util.getScaleValue(10,
												Constants.resourcesScalingX),
								ht, x, y)) {
							settingContainer.pointerDragged(x, y);
						}
					}
				}
			}
			break;
		case PLAY_STATE:
			if (speacial_cake_booster_help <= 0
					&& checkSpecial_cake_available()) {

				speacial_cake_booster_screen.pointerDragged(x, y);
			} else if (external_lock_help_open) {
				external_booster_lock_help.pointerDragged(x, y);

			} else if (buy_external_booster) {
				buy_booster.pointerDragged(x, y);

			} else {
				playPopContainer.pointerDragged(x, y);
			}

			break;

		case EXIT_STATE:
			exit.pointerDragged(x, y);
			break;

		case INFO_STATE:
			info.pointerDragged(x, y);
			break;

		case BUY_CHEF_HAT_STATE:
			chef_hat_purchase.pointerDragged(x, y);
			break;
		case NEW_BOOSTER_STATE:
			new_booster_unlock_screen.pointerDragged(x, y);
			break;

		case HOW_TO_PLAY_STATE:
			how_to_play_screen.pointerDragged(x, y);
			break;
		case BUY_COMFIRMATION_STATE:
			buy_confirmation.pointerDragged(x, y);
			break;
		case BUY_INFO_STATE:
			buy_info.pointerDragged(x, y);
			break;
		case CHARACTER_INFO_STATE:
			characterInfoContainer.pointerDragged(x, y);
			break;
		case COUPAN_POPUP_STATE:
			redeem_popup.pointerDragged(x, y);
			break;

		default:
			break;
		}
	}

	/**
	 * Buttons 2 and 6 return to the map; button 7 saves and calls destory on the activity. Slots 0
	 * to 9 and box 0 are written before the layout is loaded.
	 */
	public void loadExitScreen() {
		ResourceManager.getInstance().setFontResource(0,
				Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(0,
				Constants.CORNER_A1_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(1,
				Constants.CORNER_A2_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(2,
				Constants.CORNER_A3_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(3,
				Constants.CORNER_A4_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(4,
				Constants.CLOSE_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(5,
				Constants.CLOSE_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(6,
				Constants.BUY_BUTTON_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(7,
				Constants.BUY_BUTTON_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(8,
				Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(9,
				Constants.PLAY_BUTTON_CLICK_IMAGE.getImage());

		CornersPNGBox box = new CornersPNGBox(ResourceManager.getInstance()
				.getImageResource(0), ResourceManager.getInstance()
				.getImageResource(1), ResourceManager.getInstance()
				.getImageResource(2), 0, ResourceManager.getInstance()
				.getImageResource(3));

		ResourceManager.getInstance().setPNGBoxResource(0, box);

		try {
			exit = Util.loadContainer(GTantra.getFileByteData("/exit.menuex",
					GameActivity.getInstance()), 320, 480,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			MultilineTextControl mtx = (MultilineTextControl) Util.findControl(
					exit, 9);
			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setPallate(29);
			mtx.setSelectionPallate(29);
			TextControl tx = (TextControl) Util.findControl(exit, 3);
			tx.setFont(Constants.GAME_LOADING_FONT);
			tx.setSelectionFont(Constants.GAME_LOADING_FONT);
			tx.setPallate(20);
			tx.setSelectionPallate(20);
			TextControl tx1 = (TextControl) Util.findControl(exit, 6);
			tx1.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx1.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx1.setPallate(15);
			tx1.setSelectionPallate(15);
			TextControl tx2 = (TextControl) Util.findControl(exit, 7);
			tx2.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx2.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx2.setPallate(15);
			tx2.setSelectionPallate(15);

			Util.reallignContainer(exit);

			exit.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {

						case 2:

							SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
							setChallangeState(MAP_STATE);
							break;
						case 6:

							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							setChallangeState(MAP_STATE);
							break;

						// Saving comes before destory so persisted settings are written before the
						// activity is shut down.
						case 7:
							GameConstant.saveRms();
							GameActivity.getInstance().destory();
							break;

						default:
							break;
						}

					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Button 5 sets chef_hat_help to 1 and saves; the state stays MAP_STATE and paint simply stops
	 * drawing the intro. The realign at the end runs after the try block whether or not loading
	 * succeeded.
	 */
	public void loadChefHatIntroSCreen() {
		ResourceManager.getInstance().setFontResource(0,
				Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(0,
				Constants.chefHat.getImage());
		ResourceManager.getInstance().setImageResource(1,
				Constants.GLOW_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(2,
				Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(3,
				Constants.PLAY_BUTTON_CLICK_IMAGE.getImage());

		try {
			chef_hat_intro = Util.loadContainer(GTantra.getFileByteData(
					"/chefHatIntroScreen.menuex", GameActivity.getInstance()),
					320, 480, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					false);
			MultilineTextControl mtx = (MultilineTextControl) Util.findControl(
					chef_hat_intro, 4);
			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setText("Lose a Chef Hat when you lose a level. Get one every 30 minutes.");
			mtx.setPallate(24);
			mtx.setSelectionPallate(24);

			TextControl tx = (TextControl) Util.findControl(chef_hat_intro, 5);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(24);
			tx.setSelectionPallate(24);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			chef_hat_intro.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						case 5:
							WinLostPage.chef_hat_help = 1;
							GameConstant.saveRms();
							break;
						}
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
		Util.reallignContainer(chef_hat_intro);
	}

	/** Loading game information screen */
	public void loadInfoScreen() {
		// Clears ResourceManager like loadCharacterInfo. Controls are filled from infoStr by
		// index, and link buttons 12, 16, 19 and 30 open infoStr entries 7, 9, 11 and 13; button
		// 21 closes.
		ResourceManager.getInstance().clear();
		ResourceManager.getInstance().setFontResource(0,
				Constants.GAME_LOADING_FONT);
		ResourceManager.getInstance().setImageResource(0,
				Constants.CORNER_A1_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1,
				Constants.CORNER_A2_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(2,
				Constants.CORNER_A3_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(3,
				Constants.CORNER_A4_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(4,
				Constants.CLOSE_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5,
				Constants.CLOSE_IMAGE.getImage());
		CornersPNGBox box = new CornersPNGBox(ResourceManager.getInstance()
				.getImageResource(0), ResourceManager.getInstance()
				.getImageResource(1), ResourceManager.getInstance()
				.getImageResource(2), 0, ResourceManager.getInstance()
				.getImageResource(3));

		ResourceManager.getInstance().setPNGBoxResource(0, box);

		try {

			info = Util.loadContainer(GTantra.getFileByteData("/info.menuex",
					GameActivity.getInstance()), 320, 480,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, false);
			TextControl tx = (TextControl) Util.findControl(info, 3);
			// Title uses the loading font with palette 20; body controls below use the other font
			// with palette 25, and link controls use 28.
			tx.setText(infoStr[0]);
			tx.setFont(Constants.GAME_LOADING_FONT);
			tx.setSelectionFont(Constants.GAME_LOADING_FONT);
			tx.setPallate(20);
			tx.setSelectionPallate(20);

			tx = (TextControl) Util.findControl(info, 6);
			tx.setText(infoStr[1]);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(25);
			tx.setSelectionPallate(25);
			tx = (TextControl) Util.findControl(info, 7);
			tx.setText(infoStr[2]);

			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(25);
			tx.setSelectionPallate(25);
			tx = (TextControl) Util.findControl(info, 8);
			tx.setText(infoStr[3]);

			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(25);
			tx.setSelectionPallate(25);

			MultilineTextControl mtx = (MultilineTextControl) Util.findControl(
					info, 26);
			mtx.setText(infoStr[4]);

			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setPallate(25);
			mtx.setSelectionPallate(25);

			mtx = (MultilineTextControl) Util.findControl(info, 27);
			mtx.setText(infoStr[5]);

			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setPallate(25);
			mtx.setSelectionPallate(25);

			tx = (TextControl) Util.findControl(info, 11);
			tx.setText(infoStr[6]);

			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(25);
			tx.setSelectionPallate(25);

			mtx = (MultilineTextControl) Util.findControl(info, 12);
			mtx.setText(infoStr[7]);

			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setPallate(28);
			mtx.setSelectionPallate(28);

			mtx = (MultilineTextControl) Util.findControl(info, 15);
			mtx.setText(infoStr[8]);

			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setPallate(25);
			mtx.setSelectionPallate(25);

			mtx = (MultilineTextControl) Util.findControl(info, 16);
			mtx.setText(infoStr[9]);

			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setPallate(28);
			mtx.setSelectionPallate(28);

			tx = (TextControl) Util.findControl(info, 18);
			tx.setText(infoStr[10]);

			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(25);
			tx.setSelectionPallate(25);

			mtx = (MultilineTextControl) Util.findControl(info, 19);
			mtx.setText(infoStr[11]);
			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setPallate(28);
			mtx.setSelectionPallate(28);

			mtx = (MultilineTextControl) Util.findControl(info, 29);
			mtx.setText(infoStr[12]);
			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setPallate(25);
			mtx.setSelectionPallate(25);

			mtx = (MultilineTextControl) Util.findControl(info, 30);
			mtx.setText(infoStr[13]);
			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setPallate(28);
			mtx.setSelectionPallate(28);

			tx = (TextControl) Util.findControl(info, 23);
			tx.setText(infoStr[14]);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(25);
			tx.setSelectionPallate(25);
			mtx = (MultilineTextControl) Util.findControl(info, 24);
			mtx.setText(infoStr[15]);
			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setPallate(28);
			mtx.setSelectionPallate(28);
			Util.reallignContainer(info);
			info.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {
						// Each link button logs the navigation with its link text, then opens the
						// same infoStr entry through GameActivity.openUrl.
						case 12:
							DMOCustomAnalytics.navigation_action(
									"global terms of use", "Info Popup",
									"Browser", infoStr[7]);
							GameActivity.openUrl(infoStr[7]);
							break;
						case 16:
							DMOCustomAnalytics.navigation_action(
									"suplemental terms of use", "Info Popup",
									"Browser", infoStr[9]);
							GameActivity.openUrl(infoStr[9]);
							break;

						case 19:
							DMOCustomAnalytics.navigation_action(
									"privacy_policy", "Info Popup", "Browser",
									infoStr[11]);
							GameActivity.openUrl(infoStr[11]);
							break;

						case 30:
							DMOCustomAnalytics.navigation_action(
									"addendum to privacy", "Info Popup",
									"Browser", infoStr[13]);
							GameActivity.openUrl(infoStr[13]);
							break;

						case 21:

							SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
							setChallangeState(MAP_STATE);
							break;

						default:
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Order must match loadInfoScreen: 0 title, 1 to 3 header lines, 4 and 5 credits, then label
	 * and link pairs at 6/7, 8/9, 10/11 and 12/13, and 14/15 a heading and its text. Reordering
	 * changes both what each control shows and which link each button opens.
	 */
	String[] infoStr = {
			"Game Info",
			"Cupcake Dreamland",
			"V 1.0",
			"OCT 2015",

			"Developed by Sample Studio Limited.",

			"\ufffd Sample Studio Limited 2015",

			"GLOBAL TERMS OF USE",

			"http://terms.samplegames.example/english/",

			"India Supplemental Terms to GTOU",

			"http://www.samplegames.example/supplemental-gtou.html",

			"Global Privacy Policy ",

			"http://www.samplegames.example/privacy-policy.html", "India Addendum for Privacy Policy ",
			"http://www.samplegames.example/addendum-to-global-privacy-policy.html", "Disclaimer",
			"Please consider that this app contains social media links to connect with others, in-app purchases that cost real money, the option to accept push notifications to let you know when we have exciting updates like new content, links to on-line stores to purchase real products, registration to create or sign in using a Sample Games/an existing account, advertising for some third parties as well as advertising for the Sample Games Family of Companies." };

	/** Loading special cake information screen. */
	public void loadSpecialCakeScreen() {
		// Uses the same layout file as the buy info popup, with its own message in control 4 and a
		// close button that dismisses the help for good.
		ResourceManager.getInstance().setFontResource(0,
				Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(0,
				Constants.CORNER_A1_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(1,
				Constants.CORNER_A2_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(2,
				Constants.CORNER_A3_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(3,
				Constants.CORNER_A4_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(4,
				Constants.CLOSE_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(5,
				Constants.CLOSE_CLICK_IMAGE.getImage());

		CornersPNGBox box = new CornersPNGBox(ResourceManager.getInstance()
				.getImageResource(0), ResourceManager.getInstance()
				.getImageResource(1), ResourceManager.getInstance()
				.getImageResource(2), 0xff3cbbfc, ResourceManager
				.getInstance().getImageResource(3));

		ResourceManager.getInstance().setPNGBoxResource(0, box);

		try {

			speacial_cake_booster_screen = Util.loadContainer(GTantra
					.getFileByteData("/specialCakeBoosterScreen.menuex",
							GameActivity.getInstance()), 320, 480,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, false);
			MultilineTextControl mtx = (MultilineTextControl) Util
					.findControl(speacial_cake_booster_screen, 4);
			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setPallate(24);
			mtx.setSelectionPallate(24);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setText("Tap the new booster icon to activate.");

			Util.reallignContainer(speacial_cake_booster_screen);
			speacial_cake_booster_screen.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {

						// Sets the dismissed flag and saves before switching, so the PLAY_STATE
						// test that gives the help priority fails from the next frame on.
						case 2:
							SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
							speacial_cake_booster_help = 1;
							GameConstant.saveRms();
							setChallangeState(PLAY_STATE);
							break;

						default:
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/** Loading external lock help screen. */
	public void loadExternalLockHelpScreen() {
		// Uses the R corner images, which are loaded in step 1 of LOADING_PLAY_STATE, and its own
		// fill value for box 0.
		ResourceManager.getInstance().setFontResource(0,
				Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(0,
				Constants.CORNER_R1_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(1,
				Constants.CORNER_R2_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(2,
				Constants.CORNER_R3_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(3,
				Constants.CORNER_R4_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(4,
				Constants.CLOSE_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(5,
				Constants.CLOSE_CLICK_IMAGE.getImage());

		CornersPNGBox box = new CornersPNGBox(ResourceManager.getInstance()
				.getImageResource(0), ResourceManager.getInstance()
				.getImageResource(1), ResourceManager.getInstance()
				.getImageResource(2), 0xfff74264, ResourceManager
				.getInstance().getImageResource(3));

		ResourceManager.getInstance().setPNGBoxResource(0, box);

		try {

			external_booster_lock_help = Util.loadContainer(GTantra
					.getFileByteData("/externalBoosterLockHelp.menuex",
							GameActivity.getInstance()), 320, 480,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, false);
			MultilineTextControl mtx = (MultilineTextControl) Util
					.findControl(external_booster_lock_help, 4);
			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setText("Booster locked. But fear not, for it will become available later in the adventure!");

			mtx.setPallate(24);
			mtx.setSelectionPallate(24);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			Util.reallignContainer(external_booster_lock_help);
			external_booster_lock_help.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {

						// Clears the flag and the pressed state of both booster controls;
						// otherwise the next PLAY_STATE frame would set the flag and reopen this
						// popup.
						case 2:

							SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);

							ExternalBoosterControl externalPearlBoosterControl = (ExternalBoosterControl) Util
									.findControl(playPopContainer, 14);
							ExternalBoosterControl externalStripBombBoosterControl = (ExternalBoosterControl) Util
									.findControl(playPopContainer, 15);
							external_lock_help_open = false;
							externalPearlBoosterControl.setPressed(false);
							externalStripBombBoosterControl.setPressed(false);
							setChallangeState(PLAY_STATE);
							break;

						default:
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/** Loading buy chef hat screen. */
	public void loadBuyChefHatScreen() {
		// Containers 11 and 16 are hidden and left out of their parent's size calculation; button
		// 10 sets booster_select to 2 and opens the confirmation.
		ResourceManager.getInstance().setFontResource(0,
				Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(0,
				Constants.CORNER_A1_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(1,
				Constants.CORNER_A2_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(2,
				Constants.CORNER_A3_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(3,
				Constants.CORNER_A4_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(4,
				Constants.CLOSE_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(5,
				Constants.CLOSE_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(6,
				Constants.BOOSTER_BG_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(7,
				Constants.chefHat.getImage());

		ResourceManager.getInstance().setImageResource(8,
				Constants.BUY_BUTTON_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(9,
				Constants.BUY_BUTTON_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(10,
				Constants.TIME_ICON_ON_IMAGE.getImage());

		CornersPNGBox box = new CornersPNGBox(ResourceManager.getInstance()
				.getImageResource(0), ResourceManager.getInstance()
				.getImageResource(1), ResourceManager.getInstance()
				.getImageResource(2), 0, ResourceManager.getInstance()
				.getImageResource(3));

		ResourceManager.getInstance().setPNGBoxResource(0, box);

		try {

			chef_hat_purchase = Util.loadContainer(GTantra.getFileByteData(
					"/buyChefHat.menuex", GameActivity.getInstance()), 800,
					1280, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			TextControl tx = (TextControl) Util.findControl(chef_hat_purchase,
					3);
			tx.setFont(Constants.GAME_LOADING_FONT);
			tx.setSelectionFont(Constants.GAME_LOADING_FONT);
			tx.setPallate(20);
			tx.setSelectionPallate(20);

			tx = (TextControl) Util.findControl(chef_hat_purchase, 9);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(24);
			tx.setSelectionPallate(24);

			tx = (TextControl) Util.findControl(chef_hat_purchase, 10);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(30);
			tx.setText("INR 5");
			tx.setSelectionPallate(30);

			tx = (TextControl) Util.findControl(chef_hat_purchase, 20);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(30);
			tx.setSelectionPallate(30);

			tx = (TextControl) Util.findControl(chef_hat_purchase, 14);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(24);
			tx.setSelectionPallate(24);

			tx = (TextControl) Util.findControl(chef_hat_purchase, 15);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(30);
			tx.setSelectionPallate(30);

			MultilineTextControl mtx = (MultilineTextControl) Util.findControl(
					chef_hat_purchase, 27);
			mtx.setFont(Constants.GAME_LOADING_FONT);
			mtx.setSelectionFont(Constants.GAME_LOADING_FONT);
			mtx.setPallate(24);
			mtx.setSelectionPallate(24);
			// Hidden containers are also excluded from wrap sizing so the realign below lays out
			// the popup as if they were absent.
			Container dio = (Container) Util.findControl(chef_hat_purchase, 11);
			dio.setVisible(false);
			dio.setSkipParentWrapSizeCalc(true);

			dio = (Container) Util.findControl(chef_hat_purchase, 16);
			dio.setVisible(false);
			dio.setSkipParentWrapSizeCalc(true);

			Util.reallignContainer(chef_hat_purchase);

			chef_hat_purchase.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {

						case 2:

							SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
							setChallangeState(MAP_STATE);
							break;
						case 10:
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							booster_select = 2;
							setChallangeState(BUY_COMFIRMATION_STATE);
							break;

						default:
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

		Util.reallignContainer(chef_hat_purchase);
	}

	/**
	 * Resets the booster icons and title of the booster buy popup.
	 */
	public void resetLoadBuyBoosterImage(int index) {
		// Needs buy_booster from loading step 17. Index 4 sets pearl icons and title, 8 strip bomb
		// icons and title, 2 spoon icons without touching the title; any other index only restyles
		// the title.
		ImageControl ic = (ImageControl) Util.findControl(buy_booster, 8);
		ImageControl ic_1 = (ImageControl) Util.findControl(buy_booster, 13);
		ImageControl ic_2 = (ImageControl) Util.findControl(buy_booster, 29);

		TextControl tx = (TextControl) Util.findControl(buy_booster, 3);
		tx.setFont(Constants.GAME_LOADING_FONT);
		tx.setSelectionFont(Constants.GAME_LOADING_FONT);
		tx.setPallate(20);
		tx.setSelectionPallate(20);
		switch (index) {

		case 4:
			ic.setIcon(Constants.BOOSTER_PEARL.getImage());
			ic_1.setIcon(Constants.BOOSTER_PEARL.getImage());
			ic_2.setIcon(Constants.BOOSTER_PEARL.getImage());

			tx.setText("Buy Pearl Cake");

			break;

		case 2:
			ic.setIcon(Constants.BOOSTER_SPOON.getImage());
			ic_1.setIcon(Constants.BOOSTER_SPOON.getImage());
			ic_2.setIcon(Constants.BOOSTER_SPOON.getImage());

			break;

		case 8:
			ic.setIcon(Constants.BOOSTER_STRIP_BOMB.getImage());
			ic_1.setIcon(Constants.BOOSTER_STRIP_BOMB.getImage());
			ic_2.setIcon(Constants.BOOSTER_STRIP_BOMB.getImage());
			tx.setText("Buy TruffleBomb Cake");

			break;

		}
		// A new buy flow always starts with no pack chosen and no purchase selected.
		click_5_perchased = false;
		click_10_perchased = false;
		click_20_perchased = false;
		booster_select = -1;
		Util.reallignContainer(buy_booster);
	}

	/** Loading booster buy popup screen. */
	public void loadBuyBoosterScreen() {
		// Starts with time icons and the pearl title until resetLoadBuyBoosterImage sets them for
		// the booster that was tapped.
		ResourceManager.getInstance().setFontResource(0,
				Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(0,
				Constants.CORNER_A1_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(1,
				Constants.CORNER_A2_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(2,
				Constants.CORNER_A3_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(3,
				Constants.CORNER_A4_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(4,
				Constants.CLOSE_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(5,
				Constants.CLOSE_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(6,
				Constants.BOOSTER_BG_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(7,
				Constants.chefHat.getImage());

		ResourceManager.getInstance().setImageResource(8,
				Constants.BUY_BUTTON_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(9,
				Constants.BUY_BUTTON_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(10,
				Constants.TIME_ICON_ON_IMAGE.getImage());

		CornersPNGBox box = new CornersPNGBox(ResourceManager.getInstance()
				.getImageResource(0), ResourceManager.getInstance()
				.getImageResource(1), ResourceManager.getInstance()
				.getImageResource(2), 0, ResourceManager.getInstance()
				.getImageResource(3));

		ResourceManager.getInstance().setPNGBoxResource(0, box);

		try {

			buy_booster = Util.loadContainer(GTantra.getFileByteData(
					"/buyBooster.menuex", GameActivity.getInstance()), 800,
					1280, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			TextControl tx = (TextControl) Util.findControl(buy_booster, 3);
			tx.setFont(Constants.GAME_LOADING_FONT);
			tx.setSelectionFont(Constants.GAME_LOADING_FONT);
			tx.setPallate(20);
			tx.setSelectionPallate(20);
			tx.setText("Buy Pearl Cake");
			tx = (TextControl) Util.findControl(buy_booster, 9);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(24);
			tx.setSelectionPallate(24);

			tx = (TextControl) Util.findControl(buy_booster, 10);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(30);
			tx.setSelectionPallate(30);

			tx = (TextControl) Util.findControl(buy_booster, 20);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(30);
			tx.setSelectionPallate(30);

			tx = (TextControl) Util.findControl(buy_booster, 14);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(24);
			tx.setSelectionPallate(24);

			tx = (TextControl) Util.findControl(buy_booster, 30);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(24);
			tx.setSelectionPallate(24);

			tx = (TextControl) Util.findControl(buy_booster, 15);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(30);
			tx.setSelectionPallate(30);
			ImageControl ic = (ImageControl) Util.findControl(buy_booster, 8);
			ic.setIcon(Constants.TIME_ICON_ON_IMAGE.getImage());
			ic = (ImageControl) Util.findControl(buy_booster, 13);
			ic.setIcon(Constants.TIME_ICON_ON_IMAGE.getImage());
			ic = (ImageControl) Util.findControl(buy_booster, 29);
			ic.setIcon(Constants.TIME_ICON_ON_IMAGE.getImage());

			Util.reallignContainer(buy_booster);
			Util.prepareDisplay(buy_booster);
			buy_booster.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {
						// Close clears the count-zero flag on both booster controls and the
						// routing flag, so paint stops reopening this popup.
						case 2:
							SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
							ExternalBoosterControl externalPearlBoosterControl = (ExternalBoosterControl) Util
									.findControl(playPopContainer, 14);
							ExternalBoosterControl externalStripBombBoosterControl = (ExternalBoosterControl) Util
									.findControl(playPopContainer, 15);
							buy_external_booster = false;
							externalPearlBoosterControl
									.setBoosterCountZeroPressed(false);
							externalStripBombBoosterControl
									.setBoosterCountZeroPressed(false);
							setChallangeState(PLAY_STATE);
							break;

						// Buttons 10, 15 and 20 choose the 5, 10 or 20 pack. The pearl control is
						// checked first, so booster_select becomes 0 when it has count-zero and 1
						// when only the strip bomb has; with neither, nothing happens.
						case 10:

							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);

							System.out.println("click on sendMessageToServer: ");
							ExternalBoosterControl externalPearlBoosterControl1 = (ExternalBoosterControl) Util
									.findControl(playPopContainer, 14);
							ExternalBoosterControl externalStripBombBoosterControl1 = (ExternalBoosterControl) Util
									.findControl(playPopContainer, 15);

							if (externalPearlBoosterControl1
									.isBoosterCountZeroPressed()) {
								click_5_perchased = true;
								click_10_perchased = false;
								click_20_perchased = false;
								booster_select = 0;
								setChallangeState(BUY_COMFIRMATION_STATE);
							} else if (externalStripBombBoosterControl1
									.isBoosterCountZeroPressed()) {

								click_5_perchased = true;
								click_10_perchased = false;
								click_20_perchased = false;
								booster_select = 1;
								setChallangeState(BUY_COMFIRMATION_STATE);
							}

							break;
						case 15:
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);

							ExternalBoosterControl externalPearlBoosterControl2 = (ExternalBoosterControl) Util
									.findControl(playPopContainer, 14);
							ExternalBoosterControl externalStripBombBoosterControl2 = (ExternalBoosterControl) Util
									.findControl(playPopContainer, 15);

							if (externalPearlBoosterControl2
									.isBoosterCountZeroPressed()) {
								click_5_perchased = false;
								click_10_perchased = true;
								click_20_perchased = false;
								booster_select = 0;
								setChallangeState(BUY_COMFIRMATION_STATE);
							} else if (externalStripBombBoosterControl2
									.isBoosterCountZeroPressed()) {

								click_5_perchased = false;
								click_10_perchased = true;
								click_20_perchased = false;
								booster_select = 1;
								setChallangeState(BUY_COMFIRMATION_STATE);
							}

							break;

						case 20:
							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);

							ExternalBoosterControl externalPearlBoosterControl3 = (ExternalBoosterControl) Util
									.findControl(playPopContainer, 14);
							ExternalBoosterControl externalStripBombBoosterControl3 = (ExternalBoosterControl) Util
									.findControl(playPopContainer, 15);

							if (externalPearlBoosterControl3
									.isBoosterCountZeroPressed()) {
								click_5_perchased = false;
								click_10_perchased = false;
								click_20_perchased = true;
								booster_select = 0;
								setChallangeState(BUY_COMFIRMATION_STATE);
							} else if (externalStripBombBoosterControl3
									.isBoosterCountZeroPressed()) {

								click_5_perchased = false;
								click_10_perchased = false;
								click_20_perchased = true;
								booster_select = 1;
								setChallangeState(BUY_COMFIRMATION_STATE);
							}

							break;
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

		Util.reallignContainer(buy_booster);
	}

	/** Loading new booster unlock screen. */
	public void loadNewBoosterUnlockScreen() {
		// Slot 6 is not written here and keeps what an earlier loader stored.
		ResourceManager.getInstance().setFontResource(0,
				Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(0,
				Constants.CORNER_A1_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(1,
				Constants.CORNER_A2_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(2,
				Constants.CORNER_A3_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(3,
				Constants.CORNER_A4_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(4,
				Constants.CLOSE_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(5,
				Constants.CLOSE_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(7,
				Constants.BOOSTER_SPOON.getImage());

		ResourceManager.getInstance().setImageResource(8,
				Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(9,
				Constants.PLAY_BUTTON_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(10,
				Constants.GLOW_IMAGE.getImage());

		CornersPNGBox box = new CornersPNGBox(ResourceManager.getInstance()
				.getImageResource(0), ResourceManager.getInstance()
				.getImageResource(1), ResourceManager.getInstance()
				.getImageResource(2), 0, ResourceManager.getInstance()
				.getImageResource(3));

		ResourceManager.getInstance().setPNGBoxResource(0, box);

		try {

			new_booster_unlock_screen = Util.loadContainer(GTantra
					.getFileByteData("/newBoosterUnlock.menuex", GameActivity
							.getInstance()), 320, 480, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, false);

			new_booster_unlock_screen.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {
						// Buttons 8 and 9 share one handler through the fall-through; it needs
						// lastshown to be 0 or more, which step 10 of LOADING_PLAY_STATE
						// guarantees before entering NEW_BOOSTER_STATE.
						case 8:

						case 9:

							SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
							shown_new_booster[lastshown] = 1;
							GameConstant.saveRms();
							setChallangeState(PLAY_STATE);
							break;

						default:
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		Util.reallignContainer(new_booster_unlock_screen);
	}

	/**
	 * Sets up the new booster unlock popup for the given booster.
	 * 
	 * @param booster
	 *            index of the unlocked booster
	 */
	public void resetNewBoosterInfo(int booster) {
		// Fills the popup for one internal booster: 0 extra moves, 1 extra time, 2 spoon. Any
		// other index leaves the icon, description and name from the previous call, though the
		// shared texts are still set.
		ImageControl ic = (ImageControl) Util.findControl(
				new_booster_unlock_screen, 4);

		MultilineTextControl mtx = (MultilineTextControl) Util.findControl(
				new_booster_unlock_screen, 10);
		mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
		mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
		mtx.setPallate(24);
		mtx.setSelectionPallate(24);

		MultilineTextControl mtx1 = (MultilineTextControl) Util.findControl(
				new_booster_unlock_screen, 7);
		mtx1.setFont(Constants.GFONT_SassoonInfantCom_FONT);
		mtx1.setPallate(24);
		mtx1.setSelectionPallate(24);

		mtx = (MultilineTextControl) Util.findControl(
				new_booster_unlock_screen, 10);
		mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
		mtx.setPallate(24);
		mtx.setSelectionPallate(24);
		mtx.setText("Get 3 Boosters Free.");

		TextControl tx = (TextControl) Util.findControl(
				new_booster_unlock_screen, 3);
		tx.setFont(Constants.GAME_LOADING_FONT);
		tx.setSelectionFont(Constants.GAME_LOADING_FONT);
		tx.setPallate(20);
		tx.setSelectionPallate(20);

		TextControl tx1 = (TextControl) Util.findControl(
				new_booster_unlock_screen, 6);
		tx1.setFont(Constants.GFONT_SassoonInfantCom_FONT);
		tx1.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
		tx1.setPallate(25);
		tx1.setSelectionPallate(25);

		tx = (TextControl) Util.findControl(new_booster_unlock_screen, 8);
		tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
		tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
		tx.setPallate(24);
		tx.setSelectionPallate(24);
		tx.setText("Continue");

		switch (booster) {
		case 0:

			ic.setIcon(Constants.BOOSTER_MOVE_POPUP.getImage());

			mtx1.setText("Get 5 extra moves.");

			tx1.setText("Extra Moves");

			break;

		case 1:
			ic.setIcon(Constants.BOOSTER_TIME_POPUP.getImage());

			mtx1.setText("Get 15 seconds extra time.");

			tx1.setText("Time");

			break;

		case 2:
			ic.setIcon(Constants.BOOSTER_SPOON_POPUP.getImage());
			mtx1.setText("Use Spoon to break any cell.");

			tx1.setText("Spoon");
			break;

		}

		Util.reallignContainer(new_booster_unlock_screen);
	}

	/** Loading the how to play screen. */
	public void loadHowToPlayScreen() {
		// Control 50 gets no selection font, unlike the other text controls here; close button 2
		// returns to the map.
		Constants.HOW_TO_PLAY.loadImage();
		Constants.COMBIN_SCREEN_LINE.loadImage();
		ResourceManager.getInstance().setFontResource(0,
				Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(0,
				Constants.CORNER_A1_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(1,
				Constants.CORNER_A2_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(2,
				Constants.CORNER_A3_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(3,
				Constants.CORNER_A4_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(4,
				Constants.CLOSE_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(5,
				Constants.CLOSE_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(6,
				Constants.HOW_TO_PLAY.getImage());
		ResourceManager.getInstance().setImageResource(7,
				Constants.COMBIN_SCREEN_LINE.getImage());
		ResourceManager.getInstance().setImageResource(8,
				Constants.CUPCAKE_PINK.getImage());

		ResourceManager.getInstance().setImageResource(9,
				Constants.CUPCAKE_HORIZONTAL_PINK.getImage());

		ResourceManager.getInstance().setImageResource(10,
				Constants.CUPCAKE_BOMB_PINK.getImage());

		ResourceManager.getInstance().setImageResource(11,
				Constants.BOOSTER_PEARL.getImage());

		CornersPNGBox box = new CornersPNGBox(ResourceManager.getInstance()
				.getImageResource(0), ResourceManager.getInstance()
				.getImageResource(1), ResourceManager.getInstance()
				.getImageResource(2), 0, ResourceManager.getInstance()
				.getImageResource(3));

		ResourceManager.getInstance().setPNGBoxResource(0, box);

		try {

			how_to_play_screen = Util.loadContainer(GTantra.getFileByteData(
					"/how_to_play.menuex", GameActivity.getInstance()), 800,
					1280, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			TextControl tx = (TextControl) Util.findControl(how_to_play_screen,
					3);
			tx.setFont(Constants.GAME_LOADING_FONT);
			tx.setSelectionFont(Constants.GAME_LOADING_FONT);
			tx.setPallate(20);
			tx.setSelectionPallate(20);

			tx = (TextControl) Util.findControl(how_to_play_screen, 8);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 50);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);

			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 14);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 26);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 38);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 46);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 62);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			how_to_play_screen.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {

						case 2:

							SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
							setChallangeState(MAP_STATE);
							break;

						default:
							break;
						}
					}
				}
			});
		} catch (Exception e) {
		}

		Util.reallignContainer(how_to_play_screen);
	}

	/** Loading the purchase confirmation popup screen. */
	public void loadBuyConfirmation() {
		// Shares its layout file with the coupon result popup; control 3 is the message and 5 and
		// 6 the two buttons.
		ResourceManager.getInstance().setFontResource(0,
				Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(0,
				Constants.CORNER_A1_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(1,
				Constants.CORNER_A2_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(2,
				Constants.CORNER_A3_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(3,
				Constants.CORNER_A4_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(4,
				Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(5,
				Constants.PLAY_BUTTON_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(6,
				Constants.BUY_BUTTON_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(7,
				Constants.BUY_BUTTON_CLICK_IMAGE.getImage());

		CornersPNGBox box = new CornersPNGBox(ResourceManager.getInstance()
				.getImageResource(0), ResourceManager.getInstance()
				.getImageResource(1), ResourceManager.getInstance()
				.getImageResource(2), 0xff3cbbfc, ResourceManager
				.getInstance().getImageResource(3));

		ResourceManager.getInstance().setPNGBoxResource(0, box);

		try {

			buy_confirmation = Util.loadContainer(GTantra.getFileByteData(
					"/buyConfirmation.menuex", GameActivity.getInstance()),
					800, 1280, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					false);
			MultilineTextControl mtx = (MultilineTextControl) Util
					.findControl(buy_confirmation, 3);
			mtx.setText("In addition to this payment, SMS charges of RS. 3 will apply.");
			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setPallate(35);
			mtx.setSelectionPallate(35);
			mtx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			TextControl tx = (TextControl) Util
					.findControl(buy_confirmation, 5);
			tx.setText("CANCEL");

			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(15);
			tx.setSelectionPallate(15);
			TextControl tx1 = (TextControl) Util
					.findControl(buy_confirmation, 6);
			tx1.setText("OK");

			tx1.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx1.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx1.setPallate(15);
			tx1.setSelectionPallate(15);

			Util.reallignContainer(buy_confirmation);
			buy_confirmation.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {

						case 5:

							SoundManager.getInstance().playSound(SoundManager.SOUND_CLOSE_SOUND);
							// Cancel on chef hats goes back to the chef hat popup. Cancel on a
							// booster returns to PLAY_STATE, where the buy popup shows again
							// because the booster control's count-zero flag is still set.
							if (booster_select == 2) {

								setChallangeState(BUY_CHEF_HAT_STATE);
								click_5_perchased = false;
								click_10_perchased = false;
								click_20_perchased = false;
								booster_select = -1;
							} else if (booster_select == 0
									|| booster_select == 1) {

								Util.prepareDisplay(buy_booster);
								booster_select = -1;
								click_5_perchased = false;
								click_10_perchased = false;
								click_20_perchased = false;
								setChallangeState(PLAY_STATE);
							}

							break;

						case 6:

							SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
							// OK sends one billing message and moves to BUY_INFO_STATE: chef hats
							// have a single pack, boosters pick theirs by the pack flags in the
							// order 5, 10, 20. With no flag set, or booster_select -1, nothing is
							// sent and the state stays.
							if (booster_select == 2) {

								// Each branch logs the purchase to analytics first, then sends
								// product id, price, quantity and code through SmsBillingMain
								// together with the number from getIMEINumer.
								DMOCustomAnalytics.chef_hat_purchased(
										"ChefHats_5", "5", "5.0",
										"Chef Hats", Map.maxUnlockedLevels,
										GameActivity.channel_name);
								GameActivity.getInstance().getSmsBillingMain()
										.SendMessageToServer(
												GameActivity
														.getInstance()
														.getSmsBillingMain()
														.getIMEINumer(),
												"ChefHats_5", "5", "5", "CH");
								setChallangeState(BUY_INFO_STATE);
							} else if (booster_select == 0) {

								if (click_5_perchased) {
									DMOCustomAnalytics.external_booster_purchased(
											"PearlCake_2", "2", "5.0",
											"Pearl_Cale", InGameScreen
													.getInstance()
													.getLevel_number(),
											GameActivity.channel_name);
									GameActivity
											.getInstance()
											.getSmsBillingMain()
											.SendMessageToServer(
													GameActivity
															.getInstance()
															.getSmsBillingMain()
															.getIMEINumer(),
													"PearlCake_2", "5", "2",
													"PC5");
									setChallangeState(BUY_INFO_STATE);
								}

								else if (click_10_perchased) {
									DMOCustomAnalytics.external_booster_purchased(
											"PearlCake_5", "5", "10.0",
											"Pearl_Cale", InGameScreen
													.getInstance()
													.getLevel_number(),
											GameActivity.channel_name);
									GameActivity
											.getInstance()
											.getSmsBillingMain()
											.SendMessageToServer(
													GameActivity
															.getInstance()
															.getSmsBillingMain()
															.getIMEINumer(),
													"PearlCake_5", "10", "5",
													"PC10");
									setChallangeState(BUY_INFO_STATE);
								}

								else if (click_20_perchased) {
									DMOCustomAnalytics.external_booster_purchased(
											"PearlCake_10", "10", "20.0",
											"Pearl_Cale", InGameScreen
													.getInstance()
													.getLevel_number(),
											GameActivity.channel_name);
									GameActivity
											.getInstance()
											.getSmsBillingMain()
											.SendMessageToServer(
													GameActivity
															.getInstance()
															.getSmsBillingMain()
															.getIMEINumer(),
													"PearlCake_10", "20", "10",
													"PC20");
									setChallangeState(BUY_INFO_STATE);
								}

							} else if (booster_select == 1) {
								if (click_5_perchased) {
									DMOCustomAnalytics.external_booster_purchased(
											"TruffleBombCombo_2", "2", "5.0",
											"Truffle_Bomb", InGameScreen
													.getInstance()
													.getLevel_number(),
											GameActivity.channel_name);
									GameActivity
											.getInstance()
											.getSmsBillingMain()
											.SendMessageToServer(
													GameActivity
															.getInstance()
															.getSmsBillingMain()
															.getIMEINumer(),
													"TruffleBombCombo_2", "5",
													"2", "TC5");
									setChallangeState(BUY_INFO_STATE);
								}

								else if (click_10_perchased) {
									DMOCustomAnalytics.external_booster_purchased(
											"TruffleBombCombo_5", "10", "10.0",
											"Truffle_Bomb", InGameScreen
													.getInstance()
													.getLevel_number(),
											GameActivity.channel_name);
									GameActivity
											.getInstance()
											.getSmsBillingMain()
											.SendMessageToServer(
													GameActivity
															.getInstance()
															.getSmsBillingMain()
															.getIMEINumer(),
													"TruffleBombCombo_5", "10",
													"5", "TC10");
									setChallangeState(BUY_INFO_STATE);
								}

								else if (click_20_perchased) {
									DMOCustomAnalytics.external_booster_purchased(
											"TruffleBombCombo_10", "20",
											"20.0", "Truffle_Bomb",
											InGameScreen.getInstance()
													.getLevel_number(),
											GameActivity.channel_name);
									GameActivity
											.getInstance()
											.getSmsBillingMain()
											.SendMessageToServer(
													GameActivity
															.getInstance()
															.getSmsBillingMain()
															.getIMEINumer(),
													"TruffleBombCombo_10",
													"20", "10", "TC20");
									setChallangeState(BUY_INFO_STATE);
								}

							}

							break;

						default:
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ScrollableContainer getPlayPopContainer() {
		return playPopContainer;
	}

	public ScrollableContainer getSettingContainer() {
		return settingContainer;
	}

	public ScrollableContainer getInfo() {
		return info;
	}

	public ScrollableContainer getHow_to_play_screen() {
		return how_to_play_screen;
	}

	public ScrollableContainer getExit() {
		return exit;
	}

	@Override
	public int getCurrentScene() {
		return Constants.CHALLENGE_SCREEN;
	}

	/** Shows the coupon code input dialog. */
	public void showInputBoxDialog() {
		// Opens a modal coupon dialog. setCancelable(false) means only its two buttons close it;
		// the redeem result comes back outside this method.
		final EditText input = new EditText(GameActivity.getInstance());
		input.requestFocus();

		input.setInputType(InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
		// LengthFilter caps the field at 7 characters as they are typed.
		int maxLength = 7;
		InputFilter[] fArray = new InputFilter[1];
		fArray[0] = new InputFilter.LengthFilter(maxLength);
		input.setFilters(fArray);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				GameActivity.getInstance());

		alertDialogBuilder.setTitle("Enter Coupon Code");
		alertDialogBuilder.setView(input);
		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);

						// Blank or whitespace-only input becomes the empty string and is still
						// passed to RedeemCoupon.
						if (input.getText().toString().trim().length() <= 0) {
							userInputCoupen = "";
						} else {
							input.clearFocus();
							userInputCoupen = input.getText().toString().trim();
						}
						GameActivity.getInstance().getSmsBillingMain()
								.RedeemCoupon(userInputCoupen);

					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
								input.clearFocus();
								dialog.cancel();
							}
						});
		AlertDialog alertDialog = alertDialogBuilder.create();
		input.performClick();
		alertDialog.show();
	}
}
