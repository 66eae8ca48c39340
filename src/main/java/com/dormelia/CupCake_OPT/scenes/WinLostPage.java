/*
 * Runs the end-of-level overlay as a small state machine. update() moves through a loading state
 * one call at a time, using counter to spread resource loading, star scoring, unlocking and
 * analytics over separate calls, then switches to a display state. paint() and the pointer methods
 * switch on the same state field to draw, and to pass input to, the menu container that state
 * owns. Each load method fills shared ResourceManager font, image and box slots before it builds
 * its container from a menu file, so it must run right before that build. Button handlers change
 * state or hand control to ChallengeScreen, and a state of -1 makes every dispatch method do
 * nothing.
 */
package com.dormelia.CupCake_OPT.scenes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.gameengine.SceneEngine;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.timerrewards.GlobalTimer;
import com.garlevel.util.LevelInfo;
import com.garlevel.util.Map;
import com.garlevel.util.SoundManager;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.CustomObjective;
import com.dormelia.CupCake_OPT.DMOCustomAnalytics;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.LevelCakeAI;
import com.dormelia.CupCake_OPT.MatchThreeCanvas;
import com.dormelia.CupCake_OPT.StarCustomControl;

public class WinLostPage {

	/**
	 * Load states (0, 2, 6, 7) only run timed steps in update() and draw nothing. Display states
	 * (1, 3, 4, 5, 8) draw a container, and of these only 4, 5 and 8 receive pointer input.
	 */
	public static final int loadClearState = 0;
	public static final int cleareState = 1;
	public static final int loadFailedState = 2;
	public static final int failedState = 3;
	public static final int winstate = 4;
	public static final int loseState = 5;
	public static final int load_winState = 6;
	public static final int load_LostState = 7;
	public static final int buy_hat_State = 8;

	/**
	 * -1 matches no case, so paint, update and both pointer methods skip. Button handlers set it
	 * to -1 when leaving this overlay.
	 */
	int state = -1;
	/**
	 * Tracks the one-time hat intro. It is -1 until the first loss, becomes 0 on that loss so the
	 * intro is drawn over the lose screen and takes its input, and becomes 1 once the intro's
	 * button is pressed. Each change is followed by a save call, and the field is static, so it is
	 * shared across instances.
	 */
	public static int chef_hat_help = -1;
	public static CornersPNGBox PngBoxOrange;

	/**
	 * Counts update() calls spent in the current load state. setState resets it, and each load
	 * state acts only at specific counts.
	 */
	int counter = 0;
	public static CornersPNGBox PngBoxpinkBorder;
	public static CornersPNGBox pngBoxWhite;

	/**
	 * Each container stays null until its load method runs. paint and the pointer methods use them
	 * without null checks, so a display state must only be entered after its loader has run.
	 */
	ScrollableContainer levelClearedContainer, levelFailedContainer, win_Container, lose_Container,chef_hat_purchase,chef_hat_intro;

	/**
	 * Because counter is reset here, a transition made inside update() is followed by that
	 * method's counter++, so the new state starts counting at 1 rather than 0.
	 */
	public void setState(int state) {
		counter = 0;
		this.state = state;
	}

	public int getState() {
		return this.state;
	}

	/**
	 * Load states draw nothing. Display states dim the whole screen and then draw their container
	 * on top.
	 */
	public void paint(Canvas g, Paint paint) {
		switch (state) {

		case loadClearState:

			break;

		case cleareState:

			// The cleared and failed banners dim by setting the paint's alpha to 80 and resetting
			// it before drawing. The win and lose screens instead pass an alpha of 160 to
			// fillRect.
			paint.setAlpha(80);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, g, paint);

			paint.reset();
			levelClearedContainer.paintUI(g, paint);
			break;

		case loadFailedState:

			break;

		case loseState:
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, g, paint, 160);
			paint.reset();
			lose_Container.paintUI(g, paint);

			// one-time chef hat intro overlay
			if (chef_hat_help == 0) {
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
						Constants.SCREEN_HEIGHT, g, paint, 00);
				chef_hat_intro.paintUI(g, paint);
			}
			
			break;

		case winstate:
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, g, paint, 160);
			paint.reset();
			win_Container.paintUI(g, paint);
			break;
		case load_winState:

			break;
		case failedState:

			paint.setAlpha(80);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, g, paint);

			paint.reset();
			levelFailedContainer.paintUI(g, paint);
			break;

		case load_LostState:

			break;
		
		case buy_hat_State:
			// The lose dialog is drawn first and dimmed with alpha 200, so the purchase dialog
			// appears over it.
			lose_Container.paintUI(g, paint);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, g, paint,200); 

			paint.reset();
			// Control 26 is restyled and its text refreshed from hatTimer on every paint. The
			// dialog is then prepared again before drawing, so the shown time follows the timer.
			TextControl tx = (TextControl) Util.findControl(chef_hat_purchase, 26);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(30);
			tx.setSelectionPallate(30);
			tx.setText(MatchThreeCanvas.hatTimer.getCurrentTimeText(0));
			Util.prepareDisplay(chef_hat_purchase);
			chef_hat_purchase.paintUI(g, paint);
			break;
			

		}

	}

	/**
	 * Builds the level-cleared banner. Its images go into ResourceManager slots 4 to 7 and 10
	 * before the container is read, because these slots are shared and other loaders put different
	 * images in them.
	 */
	public void loadLevelClearedMessageContainer() {
		Constants.LEVEL_COMPLETE_CHARACTER_IMAGE.loadImage();
		Constants.GLOW_IMAGE.loadImage();
		Constants.LEVEL_FAILED_BG_IMAGE.loadImage();
		Constants.PAUSE_SCREEN_CHARACTER_IMAGE.loadImage();
		ResourceManager.getInstance().setImageResource(4,
				Constants.LEVEL_COMPLETE_CHARACTER_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5,
				Constants.GLOW_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6,
				Constants.LEVEL_FAILED_BG_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(7,
				Constants.PAUSE_SCREEN_CHARACTER_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(10,
				Constants.STRIP_IMAGE.getImage());
		try {
			levelClearedContainer = Util.loadContainer(
					GTantra.getFileByteData("/level_cleared.menuex",
							GameActivity.getInstance()), 800, 1280,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					MatchThreeCanvas.IS_TOUCH_DEVICE);

			final Container control = (Container) Util.findControl(
					levelClearedContainer, 1);
			TextControl cont_lvltxt = (TextControl) Util.findControl(
					levelClearedContainer, 9);
			cont_lvltxt.setFont(Constants.GAME_LOADING_FONT);
			cont_lvltxt.setPallate(11);
			// Event 5 makes container 1 clickable and queues an event 0 on it. Event 6 disables
			// it, clears its end animation, empties the event queue and starts the win load
			// sequence, which is how the banner hands over to load_winState.
			levelClearedContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {

					if (event.getEventId() == 5) {
						if (control.getId() == 1) {
							control.setClickable(true);
							EventQueue.getInstance().addEvent(
									new Event(0, control,
											null));
						}
					}
					if (event.getEventId() == 6) {
						if (control.getId() == 1) {
							control.setClickable(false);
							control.setEndAnimation(null);
							// Resetting the queue drops any events still pending for the banner
							// before the win sequence begins.
							EventQueue.getInstance().reset();
							setState(load_winState);
							InGameScreen.getInstance().setGameStatus(InGameScreen.WIN_STATUS);
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds the one-time intro dialog shown over the lose screen. It takes font slot 0 and image
	 * slots 0 to 3, overwriting whatever earlier loaders put there.
	 */
	public void loadChefHatIntroSCreen(){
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
			chef_hat_intro = Util.loadContainer(
					GTantra.getFileByteData("/chefHatIntroScreen.menuex",
							GameActivity.getInstance()), 320, 480,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,false);
			
			MultilineTextControl mtx = (MultilineTextControl)Util.findControl(chef_hat_intro, 4);
			mtx.setText("Lose a Chef Hat when you lose a level. Get one every 30 minutes.");
			mtx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			mtx.setPallate(24);
			mtx.setSelectionPallate(24);
			TextControl tx_play = (TextControl)Util.findControl(chef_hat_intro, 5);
			tx_play.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx_play.setPallate(25);
			tx_play.setSelectionPallate(25);
			tx_play.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			
			
			chef_hat_intro.setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					// Pressing control 5 marks the intro as seen and saves. From then on, paint
					// and pointer input for the lose screen go to the lose dialog instead.
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {
						case 5:
							
							chef_hat_help = 1;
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

	/**
	 * Builds the level-failed banner the same way as the cleared one, using slots 4 to 6 and 10.
	 * Its event 6 starts the lost load sequence and sets the loss status on InGameScreen.
	 */
	public void loadLevelFailedMessageContainer() {
		Constants.LEVEL_FAILED_CHARACTER_IMAGE.loadImage();
		Constants.GLOW_IMAGE.loadImage();
		Constants.LEVEL_FAILED_BG_IMAGE.loadImage();
		Constants.STRIP_IMAGE.loadImage();
		ResourceManager.getInstance().setImageResource(4,
				Constants.LEVEL_FAILED_CHARACTER_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5,
				Constants.GLOW_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6,
				Constants.LEVEL_FAILED_BG_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(10,
				Constants.STRIP_IMAGE.getImage());
		try {
			levelFailedContainer = Util.loadContainer(
					GTantra.getFileByteData("/levelFailedbanner.menuex",
							GameActivity.getInstance()), 800, 1280,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					MatchThreeCanvas.IS_TOUCH_DEVICE);
			TextControl cont_lvltxt = (TextControl) Util.findControl(
					levelFailedContainer, 9);
			cont_lvltxt.setFont(Constants.GAME_LOADING_FONT);
			cont_lvltxt.setPallate(11);

			final Container control = (Container) Util.findControl(
					levelFailedContainer, 1);
			levelFailedContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {

					if (event.getEventId() == 5) {
						if (control.getId() == 1) {
							control.setClickable(true);
							EventQueue.getInstance().addEvent(
									new Event(0, control,
											null));
						}
					}

					if (event.getEventId() == 6) {
						if (control.getId() == 1) {
							control.setClickable(false);
							control.setEndAnimation(null);
							EventQueue.getInstance().reset();
							setState(load_LostState);
							InGameScreen.getInstance().setGameStatus(InGameScreen.LOOSE_STATUS);
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Each call advances the current load state by one step. Only load states do work here, each
	 * acting at particular counter values and ending by switching to its display state.
	 */
	public void update() {
		switch (state) {

		case loadClearState:

			// The banner is loaded at count 2 and shown at count 4, so counts 0, 1 and 3 do
			// nothing.
			switch (counter) {
			case 2:
				loadLevelClearedMessageContainer();
				break;

			case 4:
				counter = 0;
				setState(cleareState);
			default:
				break;
			}
			counter++;
			break;

		case cleareState:

			break;

		case loadFailedState:
			// Count 0 loads the intro only while it has not been dismissed (chef_hat_help of -1 or
			// 0). Count 2 loads the purchase dialog and count 5 the failed banner. The failed
			// state is shown at count 10, so all three exist before any of them can be drawn.
			switch (counter) {
			case 0:
				if(chef_hat_help<=0){
				loadChefHatIntroSCreen(); 
				}
				break;
			case 2:
				
				loadBuyChefHatScreen();
				break;
			case 5:
				
				loadLevelFailedMessageContainer();
				break;
			case 10:
				counter = 0;
				setState(failedState);
			default:
				break;
			}
			counter++;
			break;

		case loseState:
			break;

		case winstate:

			break;
		case load_winState:
			switch (counter) {
			// The stars stored for the level are only ever raised. A stored 3 is left alone, and
			// otherwise the score is checked against the level's three targets from highest to
			// lowest. For example, with targets 1000, 2000 and 3000 and a stored 1, a score of
			// 2500 gives 2, while a score of 900 leaves 1.
			case 3:
				if (GameConstant.LEVEL_STAR_COUNT[LevelCakeAI.level_selected] == 3)
					break;
				if (GameConstant.LEVEL_STAR_COUNT[LevelCakeAI.level_selected] == 2) {
					if (InGameScreen.current_Score >= GameConstant.TargetScore[LevelCakeAI.level_selected][2]) {
						GameConstant.LEVEL_STAR_COUNT[LevelCakeAI.level_selected] = 3;
					}
				} else if (GameConstant.LEVEL_STAR_COUNT[LevelCakeAI.level_selected] == 1) {
					if (InGameScreen.current_Score >= GameConstant.TargetScore[LevelCakeAI.level_selected][2]) {
						GameConstant.LEVEL_STAR_COUNT[LevelCakeAI.level_selected] = 3;
					} else if (InGameScreen.current_Score >= GameConstant.TargetScore[LevelCakeAI.level_selected][1]) {
						GameConstant.LEVEL_STAR_COUNT[LevelCakeAI.level_selected] = 2;
					}

				} else {
					if (InGameScreen.current_Score >= GameConstant.TargetScore[LevelCakeAI.level_selected][2]) {
						GameConstant.LEVEL_STAR_COUNT[LevelCakeAI.level_selected] = 3;
					} else if (InGameScreen.current_Score >= GameConstant.TargetScore[LevelCakeAI.level_selected][1]) {
						GameConstant.LEVEL_STAR_COUNT[LevelCakeAI.level_selected] = 2;
					} else if (InGameScreen.current_Score >= GameConstant.TargetScore[LevelCakeAI.level_selected][0]) {
						GameConstant.LEVEL_STAR_COUNT[LevelCakeAI.level_selected] = 1;
					}
				}
				break;
			case 5:

				// The pink-bordered box is built here because loadWinContainer at count 14
				// registers it in PNG box slot 0, so this step must stay earlier in the count
				// order.
				PngBoxpinkBorder = new CornersPNGBox(Constants.CORNER_A1_IMAGE
						.getImage(), Constants.CORNER_A2_IMAGE.getImage(),
						Constants.CORNER_A3_IMAGE.getImage(), -1,
						Constants.CORNER_A4_IMAGE.getImage());

				break;
			case 11:
				// Copies the possibly raised star count into the map's entry for this level.
				LevelInfo levelInfo = (LevelInfo) Map.levels
						.get(LevelCakeAI.level_selected);
				levelInfo
						.setLevelStars(GameConstant.LEVEL_STAR_COUNT[LevelCakeAI.level_selected]);
				break;
			case 13:

				// Unlocks one more level only when the level just won is the highest unlocked one
				// and the cap has not been reached. For example, with 5 unlocked, winning index 4
				// makes 6, while winning index 2 changes nothing. The save then stores the star
				// and unlock changes.
				if (LevelCakeAI.level_selected == Map.maxUnlockedLevels - 1
						&& Map.maxUnlockedLevels != Map.MAX_LEVEL) {
					Map.maxUnlockedLevels++;
				}
				GameConstant.saveRms();
				break;

			case 14:

				// This analytics call gets the 1-based level number, whereas levelLost below is
				// passed the 0-based index.
				DMOCustomAnalytics.levelWin(LevelCakeAI.level_selected + 1, InGameScreen.getInstance().getRemaining_moves(), InGameScreen.getInstance().getRemaining_times(), InGameScreen.getInstance().getSubLevelType(), InGameScreen.getInstance().getCurrent_mode_type());
				loadWinContainer();
				break;
			case 16:
				// Only indexes 0 to 5 send a per-level popup event; any other level sends nothing
				// here.
				switch (LevelCakeAI.level_selected) {
				case 0:
					DMOCustomAnalytics
							.Level_Completed_Popup_level_1(InGameScreen
									.getInstance().getLevel_number());
					break;

				case 1:
					DMOCustomAnalytics
							.Level_Completed_Popup_level2(InGameScreen
									.getInstance().getLevel_number());
					break;

				case 2:
					DMOCustomAnalytics
							.Level_Completed_Popup_level3(InGameScreen
									.getInstance().getLevel_number());
					break;

				case 3:
					DMOCustomAnalytics
							.Level_Completed_Popup_level4(InGameScreen
									.getInstance().getLevel_number());
					break;

				case 4:
					DMOCustomAnalytics
							.Level_Completed_Popup_level5(InGameScreen
									.getInstance().getLevel_number());
					break;

				case 5:
					DMOCustomAnalytics
							.Level_Completed_Popup_level6(InGameScreen
									.getInstance().getLevel_number());
					break;
				default:
					break;
				}
				break;
			// The win screen is shown at count 20, after its container was built at count 14.
			case 20:
				counter = 0;
				setState(winstate);
			default:
				break;
			}
			counter++;
			break;
		case failedState:

			break;
		case load_LostState:
			switch (counter) {
			// The pink box is made at count 1 so that loadLostContainer at count 3 can register
			// it.
			case 1:
				PngBoxpinkBorder = new CornersPNGBox(Constants.CORNER_A1_IMAGE
						.getImage(), Constants.CORNER_A2_IMAGE.getImage(),
						Constants.CORNER_A3_IMAGE.getImage(), -1,
						Constants.CORNER_A4_IMAGE.getImage());

				break;
			case 3:


				DMOCustomAnalytics.levelLost(LevelCakeAI.level_selected, InGameScreen.getInstance().getCurrent_mode_type(), InGameScreen.getInstance().getSubLevelType(), GameConstant.primary_objective_percentate[LevelCakeAI.level_selected], GameConstant.second_objective_percentate[LevelCakeAI.level_selected]);
				
				loadLostContainer();
				break;
			case 5:
				// Each loss costs one hat. The first loss moves chef_hat_help from -1 to 0 so the
				// intro appears over the lose screen. GlobalTimer is switched on when the count is
				// 4 and it is not already on. Everything is saved before the lose screen is shown.
				GameConstant.CURRENT_HATS--;
				if(chef_hat_help==-1){
					chef_hat_help = 0;
				}
				if(!GlobalTimer.isInit && GameConstant.CURRENT_HATS ==4){
					GlobalTimer.isInit = true;
				}
				counter = 0;
				GameConstant.saveRms();
				setState(loseState);
			default:
				break;
			}
			counter++;
			break;
		}

	}

	/**
	 * Builds the win dialog. Fonts go into slots 0 and 1, images into slots 9 to 14, and
	 * PngBoxpinkBorder into PNG box slot 0, so whatever that field holds at this moment is what
	 * the dialog uses.
	 */
	private void loadWinContainer() {
		ResourceManager.getInstance().setFontResource(0,
				Constants.GAME_LOADING_FONT);
		ResourceManager.getInstance().setFontResource(1,
				Constants.GFONT_SassoonInfantCom_FONT);
		Constants.PLAY_BUTTON_CLICK_IMAGE.loadImage();
		Constants.PLAY_BUTTON_NORMAL_IMAGE.loadImage();
		Constants.CORNER_A1_IMAGE.loadImage();
		Constants.CORNER_A2_IMAGE.loadImage();
		Constants.CORNER_A3_IMAGE.loadImage();
		Constants.CORNER_A4_IMAGE.loadImage();
		Constants.GLOW_IMAGE.loadImage();
		Constants.LEVEL_COMPLETE_CHARACTER_IMAGE.loadImage();
		Constants.CLOSE_IMAGE.loadImage();
		Constants.CLOSE_CLICK_IMAGE.loadImage();
		Constants.STAR_IMAGE.loadImage();
		Constants.STAR_DISABLED_IMAGE.loadImage();

		ResourceManager.getInstance().setImageResource(9,
				Constants.GLOW_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(10,
				Constants.LEVEL_COMPLETE_CHARACTER_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(11,
				Constants.CLOSE_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(12,
				Constants.CLOSE_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(13,
				Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(14,
				Constants.PLAY_BUTTON_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setPNGBoxResource(0, PngBoxpinkBorder);
		try {
			win_Container = Util.loadContainer(
					GTantra.getFileByteData("/LevelWin.menuex",
							GameActivity.getInstance()), 800, 1280,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					MatchThreeCanvas.IS_TOUCH_DEVICE);
			TextControl TxLvl = (TextControl) Util
					.findControl(win_Container, 7);
			TxLvl.setFont(Constants.GAME_LOADING_FONT);
			TxLvl.setPallate(11);
			TxLvl.setSelectionPallate(11);
			TxLvl.setText("Level "
					+ InGameScreen.getInstance().getLevel_number());

			TextControl tx_cmplted = (TextControl) Util.findControl(
					win_Container, 17);
			tx_cmplted.setText("Level Completed!");
			tx_cmplted.setFont(Constants.GAME_LOADING_FONT);
			tx_cmplted.setPallate(20);
			tx_cmplted.setSelectionPallate(20);

			TextControl score_tx = (TextControl) Util.findControl(win_Container,
					18);
			score_tx.setFont(Constants.GAME_LOADING_FONT);
			score_tx.setPallate(9);
			score_tx.setSelectionPallate(9);
			score_tx.setText("Score: " + InGameScreen.current_Score);

			TextControl replay_tx = (TextControl) Util.findControl(
					win_Container, 16);
			replay_tx.setText("Replay");
			replay_tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			replay_tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			replay_tx.setPallate(15);
			replay_tx.setSelectionPallate(15);
			replay_tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);

			TextControl next_tx = (TextControl) Util.findControl(win_Container,
					21);
			// The last level shows Home instead of Next, but the Next handler below decides by
			// level_selected reaching 49.
			if (InGameScreen.getInstance().getLevel_number() == Map.MAX_LEVEL) {
				next_tx.setText("Home");
			} else {
				next_tx.setText("Next");
			}
			next_tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			next_tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			next_tx.setPallate(15);
			next_tx.setSelectionPallate(15);
			next_tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);

			StarCustomControl s1 = (StarCustomControl) Util.findControl(
					win_Container, 3);
			StarCustomControl s2 = (StarCustomControl) Util.findControl(
					win_Container, 4);
			StarCustomControl s3 = (StarCustomControl) Util.findControl(
					win_Container, 5);
			// Stars start at 3, and each target the score misses hides one star, checked from the
			// top. With targets 1000, 2000 and 3000, a score of 2500 hides only the third star and
			// reports 2. A score of 500 hides all three and reports 0.
			byte stars = 3;
			if (InGameScreen.current_Score < GameConstant.TargetScore[LevelCakeAI.level_selected][2]) {
				stars = 2;
				s3.setShow(false);
			}
			if (InGameScreen.current_Score < GameConstant.TargetScore[LevelCakeAI.level_selected][1]) {
				stars = 1;
				s2.setShow(false);
			}
			if (InGameScreen.current_Score < GameConstant.TargetScore[LevelCakeAI.level_selected][0]) {
				stars = 0;
				s1.setShow(false);
			}

			DMOCustomAnalytics.star_rating(stars, InGameScreen.getInstance().getCurrent_mode_type(), InGameScreen.getInstance().getLevel_number());
			System.out.println("remain Moves: " + InGameScreen.getInstance().getRemaining_moves());
			System.out.println("remain Time: " + InGameScreen.getInstance().getRemaining_times());
			DMOCustomAnalytics.time_action(LevelCakeAI.level_selected + 1, InGameScreen.getInstance().getElapsed_time());

			win_Container.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					// Event 4 triggers the buttons: 16 replays, 21 moves on and 6 returns to the
					// map. Each button first sets state to -1, so this overlay stops drawing and
					// taking input.
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {
						case 16:
							state = -1;
							// Replay recomputes the index from the 1-based level number, then asks
							// InGameScreen to load the level again.
							LevelCakeAI.level_selected = InGameScreen
									.getInstance().getLevel_number() - 1;
							InGameScreen.getInstance().setGameStatus(InGameScreen.LOADING_INGAME_STATUS);
							break;
						case 21: {

							switch (LevelCakeAI.level_selected) {
							case 0:
								DMOCustomAnalytics
										.Press_Next_level_1(InGameScreen
												.getInstance().getLevel_number());
								break;

							case 1:
								DMOCustomAnalytics
										.Press_Next_level2(InGameScreen
												.getInstance().getLevel_number());
								break;

							case 2:
								DMOCustomAnalytics
										.Press_Next_level3(InGameScreen
												.getInstance().getLevel_number());
								break;

							case 3:
								DMOCustomAnalytics
										.Press_Next_level4(InGameScreen
												.getInstance().getLevel_number());
								break;

							case 4:
								DMOCustomAnalytics
										.Press_Next_level5(InGameScreen
												.getInstance().getLevel_number());
								break;

							case 5:
								DMOCustomAnalytics
										.Press_Next_level6(InGameScreen
												.getInstance().getLevel_number());
								break;
							default:
								break;
							}

							// From index 49 on, Next unloads the in-game images and goes to the
							// map. Otherwise the index is advanced and ChallengeScreen loads the
							// next level with the background music restarted.
							if (LevelCakeAI.level_selected >= 49) {

								state = -1;
								InGameScreen.getInstance().unloadAllImages();
								SoundManager.getInstance().stopMusic();
								ChallengeScreen.getInstance().setChallangeState(ChallengeScreen.LOADING_MAP_STATE);
								SceneEngine.getEngine().setCurrentScene(
										ChallengeScreen.getInstance());
							} else {
								state = -1;
								LevelCakeAI.level_selected++;
								SoundManager.getInstance().stopMusic();
								SoundManager.getInstance().playMusic(SoundManager.SOUND_BGMUSIC);
								ChallengeScreen.getInstance().setChallangeState(ChallengeScreen.LOADING_PLAY_STATE);
								SceneEngine.getEngine().setCurrentScene(
										ChallengeScreen.getInstance());
							}
						}
							break;
						case 6:
							state = -1;
							InGameScreen.getInstance().unloadAllImages();
							SoundManager.getInstance().stopMusic();
							ChallengeScreen.getInstance().setChallangeState(ChallengeScreen.LOADING_MAP_STATE);
							SceneEngine.getEngine().setCurrentScene(
									ChallengeScreen.getInstance());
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
	 * Builds the lose dialog using the same font, image and PNG box slots as loadWinContainer,
	 * with the failed background and character in slots 9 and 10.
	 */
	private void loadLostContainer() {
		ResourceManager.getInstance().setFontResource(0,
				Constants.GAME_LOADING_FONT);
		ResourceManager.getInstance().setFontResource(1,
				Constants.GFONT_SassoonInfantCom_FONT);
		Constants.LEVEL_FAILED_BG_IMAGE.loadImage();
		Constants.PLAY_BUTTON_CLICK_IMAGE.loadImage();
		Constants.PLAY_BUTTON_NORMAL_IMAGE.loadImage();
		Constants.CORNER_A1_IMAGE.loadImage();
		Constants.CORNER_A2_IMAGE.loadImage();
		Constants.CORNER_A3_IMAGE.loadImage();
		Constants.CORNER_A4_IMAGE.loadImage();
		Constants.LEVEL_FAILED_CHARACTER_IMAGE.loadImage();
		Constants.CLOSE_IMAGE.loadImage();
		Constants.CLOSE_CLICK_IMAGE.loadImage();
		Constants.STAR_IMAGE.loadImage();
		Constants.STAR_DISABLED_IMAGE.loadImage();

		ResourceManager.getInstance().setImageResource(9,
				Constants.LEVEL_FAILED_BG_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(10,
				Constants.LEVEL_FAILED_CHARACTER_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(11,
				Constants.CLOSE_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(12,
				Constants.CLOSE_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(13,
				Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(14,
				Constants.PLAY_BUTTON_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setPNGBoxResource(0, PngBoxpinkBorder);
		try {
			lose_Container = Util.loadContainer(
					GTantra.getFileByteData("/LevelLost.menuex",
							GameActivity.getInstance()), 800, 1280,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					MatchThreeCanvas.IS_TOUCH_DEVICE);
			TextControl TxLvl = (TextControl) Util
					.findControl(lose_Container, 7);
			TxLvl.setFont(Constants.GAME_LOADING_FONT);
			TxLvl.setSelectionFont(Constants.GAME_LOADING_FONT);
			TxLvl.setPallate(11);
			TxLvl.setSelectionPallate(11);
			TxLvl.setText("Level "
					+ InGameScreen.getInstance().getLevel_number());

			TextControl tx_cmplted = (TextControl) Util.findControl(
					lose_Container, 17);
			tx_cmplted.setText("Level Failed!");
			tx_cmplted.setFont(Constants.GAME_LOADING_FONT);
			tx_cmplted.setSelectionFont(Constants.GAME_LOADING_FONT);
			tx_cmplted.setPallate(20);
			tx_cmplted.setSelectionPallate(20);

			TextControl replay_tx = (TextControl) Util.findControl(
					lose_Container, 16);
			replay_tx.setText("Retry");
			replay_tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			replay_tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			replay_tx.setPallate(15);
			replay_tx.setSelectionPallate(15);
			replay_tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);

			CustomScoreObjective csfo = (CustomScoreObjective) Util.findControl(
					lose_Container, 20);
			// Both objective controls are given the width of container 13 as their parent width.
			Container cont = (Container) Util.findControl(lose_Container, 13);
			csfo.setparentWidth(cont.getWidth());

			CustomObjective csf = (CustomObjective) Util.findControl(
					lose_Container, 21);
			csf.setparentWidth(cont.getWidth());

			lose_Container.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {
						case 16:

							// Retry always stops the music and clears the state. It restarts the
							// level only while hats remain; otherwise it re-enters the overlay in
							// buy_hat_State to offer the purchase dialog.
							SoundManager.getInstance().stopMusic();
							state = -1;
							
							if(GameConstant.CURRENT_HATS>0){
							GameConstant.saveRms();
							DMOCustomAnalytics.levelRetry(LevelCakeAI.level_selected);
							SoundManager.getInstance().stopMusic();
							SoundManager.getInstance().playMusic(SoundManager.SOUND_BGMUSIC);
							ChallengeScreen.getInstance().setChallangeState(ChallengeScreen.LOADING_PLAY_STATE);
							SceneEngine.getEngine().setCurrentScene(
									ChallengeScreen.getInstance());
							}else{
								setState(buy_hat_State);
							}
							break;
						case 6:
							// Going home saves before switching ChallengeScreen to its map state.
							state = -1;
							SoundManager.getInstance().stopMusic();
							GameConstant.saveRms();

							ChallengeScreen.getInstance().setChallangeState(ChallengeScreen.LOADING_MAP_STATE);
							SceneEngine.getEngine().setCurrentScene(
									ChallengeScreen.getInstance());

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
	 * Builds the hat purchase dialog. It fills font slot 0, image slots 0 to 10 and PNG box slot
	 * 0, so a loader that runs later and needs those slots must fill them again, as the win and
	 * lose loaders do.
	 */
	public void loadBuyChefHatScreen(){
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

		// The box is built from the image slots just filled, so it must come after those
		// setImageResource calls.
		CornersPNGBox box = new CornersPNGBox(ResourceManager.getInstance()
				.getImageResource(0), ResourceManager.getInstance()
				.getImageResource(1), ResourceManager.getInstance()
				.getImageResource(2), 0, ResourceManager.getInstance()
				.getImageResource(3));

		ResourceManager.getInstance().setPNGBoxResource(0, box);
		try {
		
			chef_hat_purchase = Util.loadContainer(
					GTantra.getFileByteData("/buyChefHat.menuex",
							GameActivity.getInstance()), 320, 480,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, false);
			TextControl tx = (TextControl)Util.findControl(chef_hat_purchase, 3);
			tx.setFont(Constants.GAME_LOADING_FONT);
			tx.setSelectionFont(Constants.GAME_LOADING_FONT); 
			tx.setPallate(20);
			tx.setSelectionPallate(20);
			
			TextControl tx_desc = (TextControl)Util.findControl(chef_hat_purchase, 9);
			tx_desc.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx_desc.setPallate(24);
			tx_desc.setSelectionPallate(24);
			
			TextControl tx_price = (TextControl)Util.findControl(chef_hat_purchase, 10);
			tx_price.setText("INR 5");
			tx_price.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx_price.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT); 
			tx_price.setPallate(30);
			tx_price.setSelectionPallate(30);
			
			TextControl tx_timer = (TextControl)Util.findControl(chef_hat_purchase, 20);
			tx_timer.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx_timer.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT); 
			tx_timer.setPallate(30);
			tx_timer.setSelectionPallate(30);
			
			TextControl tx_info = (TextControl)Util.findControl(chef_hat_purchase, 14);
			tx_info.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx_info.setPallate(24);
			tx_info.setSelectionPallate(24);
			
			TextControl tx_desc2 = (TextControl)Util.findControl(chef_hat_purchase, 15);
			tx_desc2.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx_desc2.setPallate(30);
			tx_desc2.setSelectionPallate(30);
			
			MultilineTextControl mtx = (MultilineTextControl)Util.findControl(chef_hat_purchase, 27); 
			mtx.setFont(Constants.GAME_LOADING_FONT);
			mtx.setPallate(24);
			mtx.setSelectionPallate(24);
			
			// Containers 11 and 16 are hidden and left out of their parent's wrap sizing. The
			// dialog is realigned after hiding 11 and again at the end of this method.
			Container vertical_Container =(Container)Util.findControl(chef_hat_purchase, 11);
			vertical_Container.setVisible(false);
			vertical_Container.setSkipParentWrapSizeCalc(true);
			Util.reallignContainer(chef_hat_purchase);

			Container horizontal_Container =(Container)Util.findControl(chef_hat_purchase, 16);
			horizontal_Container.setVisible(false);
			horizontal_Container.setSkipParentWrapSizeCalc(true);
			
			chef_hat_purchase.setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					// Control 10 reports the purchase to analytics, sends the purchase request and
					// returns to the lose screen at once. Control 2 returns without buying.
					// Neither changes the hat count here.
					if(event.getEventId()==4){  
						
						switch (event.getSource().getId()) {
						case 10:
							System.out.println("click on sendMessageToServer at winlost page: ");
								DMOCustomAnalytics.chef_hat_purchased_ingame("ChefHats_5", "5", "5.0", "Chef Hats", InGameScreen.getInstance().getLevel_number(), GameActivity.channel_name);
			    	        	GameActivity.getInstance().getSmsBillingMain().SendMessageToServer(GameActivity.getInstance().getSmsBillingMain().getIMEINumer(), "ChefHats_5", "5", "5", "CH");
			    	        	
							setState(loseState);
							break;
						case 2:
							setState(loseState);
						break;
							
						}
					}
					
				}
			});
			
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		Util.reallignContainer(chef_hat_purchase);
	}

	/**
	 * Presses reach only the display states that own a clickable container. While the intro is
	 * pending (chef_hat_help of 0), it takes the lose screen's presses in place of the lose
	 * dialog.
	 */
	public void pointerPressed(int x, int y) {
		switch (state) {
		case loadClearState:

			break;

		case cleareState:
			break;

		case loadFailedState:

			break;

		case loseState:
			
			if(chef_hat_help==0){
				chef_hat_intro.pointerPressed(x, y);
				
			}else{
				lose_Container.pointerPressed(x, y);
			}
			
			break;

		case winstate:
			win_Container.pointerPressed(x, y);
			break;
		case load_winState:

			break;
		case failedState:

			break;
		case load_LostState:

			break;
		case buy_hat_State:
			chef_hat_purchase.pointerPressed(x, y); 

			break;
		}

	}

	/**
	 * Releases are routed the same way as presses, so a press and its release reach the same
	 * container unless state or chef_hat_help changes between them.
	 */
	public void pointerReleased(int x, int y) {
		switch (state) {
		case loadClearState:

			break;

		case cleareState:
			break;

		case loadFailedState:

			break;

		case loseState: 
			
			if(chef_hat_help==0){
				chef_hat_intro.pointerReleased(x, y);
				
			}else{
				lose_Container.pointerReleased(x, y);
			}
			
			
			break;

		case winstate:
			win_Container.pointerReleased(x, y);
			break;
		case load_winState:

			break;
		case failedState: 

			break;
		case load_LostState:

			break;
		case buy_hat_State:
			chef_hat_purchase.pointerReleased(x, y); 

			break;
		}

	}

}
