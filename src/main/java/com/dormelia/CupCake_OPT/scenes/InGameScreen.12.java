package com.dormelia.CupCake_OPT.scenes;

import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.gameengine.GameScene;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.LineWalker;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;
import com.dormelia.CupCake_OPT.CakeGenerator;
import com.dormelia.CupCake_OPT.CakeObject;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.MatchThreeCanvas;
import java.util.Collections;
import java.util.Vector;

public class InGameScreen extends GameScene {

	WinLostPage winLostPage;
	ScrollableContainer buy_booster;
	ScrollableContainer inGamesettingContainer;
	ScrollableContainer buy_time_moov_Container;

	/**
	 * The field is static, so the current state is shared by every InGameScreen instance. It
	 * starts at 16, the loading state.
	 */
	private static int gameStatus = 16;

	private CakeObject[][] boardStatus;

	public static CornersPNGBox PngBoxpinkBorder;

	ScrollableContainer combinationContainer;

	Vector lineVector;
	public static int letterSpeed;

	CakeGenerator generator;

	public static int currentHelpIndex;

	private int subLevelType;

	int time_FrameCount;
	int countDownFrameTime;
	String countDownFrameTimeStr;

	int counter;

	int settingHeight;
	int controlHeight;
	int setting_speed;

	Vector cakeObjectVector;

	Vector specialcakeObjectVector;
	private CakeObject[][] tempBoardStatus;

	String str;

	boolean settingPressed;
	boolean settingPressedAgain;

	int spoonPrice;

	@Override
	public void update() {

		if (settingPressed) {
			Container setting = (Container) com.garlevel.miniframework.Util.findControl(inGamesettingContainer, 1);

			if (null != setting) {
				// The step is applied only if the new Y stays at or below -(2 * controlHeight).
				// The panel can therefore stop up to one step short of that limit. Example: with
				// controlHeight 50 the limit is -100.
				if (setting.getY() + setting_speed <= -(controlHeight * 2)) {
					setting.setY(setting.getY() + setting_speed);
				}
			}
		} else if (settingPressedAgain) {
			Container setting = (Container) com.garlevel.miniframework.Util.findControl(inGamesettingContainer, 1);

			if (null != setting) {
				// The reverse slide stops at -settingHeight + controlHeight, with the same rule of
				// skipping a step that would pass the limit.
				if (setting.getY() - setting_speed >= -(settingHeight) + controlHeight) {
					setting.setY(setting.getY() - setting_speed);
				}
			}
		}

		for (int index = 0; index < lineVector.size(); index++) {
			((LineWalker) lineVector.get(index)).update(Util.getScaleValue(letterSpeed, Constants.device_y_scale));
			// Line walkers that report they are over are removed from the list.
			if (((LineWalker) lineVector.get(index)).isOver()) {
				lineVector.remove(index);
			}
		}

		// countdown clock of timed levels, one second every 25 frames
		if (subLevelType == 2) {
			if (gameStatus == 0 || gameStatus == 3 || gameStatus == 2 || gameStatus == 1 || gameStatus == 4) {
				if (time_FrameCount >= 25) {
					// Once the time reaches 0 the text is no longer rebuilt and keeps its last
					// value. time_FrameCount keeps rising without reset, so any later positive
					// time updates on the very next frame.
					if (countDownFrameTime > 0) {
						time_FrameCount = 0;

						// Minutes and seconds are taken before the 1000 ms is subtracted, so the
						// text shows the time left at the start of the tick. Example: 65000 gives
						// "01:05" and leaves 64000.
						int sec = (countDownFrameTime / 1000) % 60;
						int min = (countDownFrameTime / (60 * 1000)) % 60;

						countDownFrameTime -= 1000;

						// Pads single digits to two places. Example: min 3 and sec 7 give "03:07".
						// Minutes are taken modulo 60, so 60 minutes or more wraps around.
						if (min < 10) {
							if (sec < 10) {
								str = "0" + min + ":" + "0" + sec;
							} else {
								str = "0" + min + ":" + sec;
							}
						} else {
							if (sec < 10) {
								str = min + ":" + "0" + sec;
							} else {
								str = min + ":" + sec;
							}
						}
						countDownFrameTimeStr = str;
					}
				}
				time_FrameCount++;
			}
		}

		switch (gameStatus) {
		case 16: {
			// loading is spread over several frames, one step per frame
			switch (counter) {

			case 0: {
				getInstance().resetAllVariable();
				break;
			}
			case 1: {
				getInstance().initGameData();
				break;
			}
			case 3: {
				getInstance().initLoadEffect();
				break;
			}
			case 4: {
				getInstance().initLoadImage();
				break;
			}
			case 5: {
				getInstance().init();
				break;
			}
			case 6: {
				Constants.CORNER_A1_IMAGE.loadImage();
				Constants.CORNER_A2_IMAGE.loadImage();
				Constants.CORNER_A3_IMAGE.loadImage();
				Constants.CORNER_A4_IMAGE.loadImage();
				break;
			}

			case 7: {
				// This needs the corner images loaded by step 6, so step 7 must stay after it.
				PngBoxpinkBorder = new CornersPNGBox(Constants.CORNER_A1_IMAGE.getImage(), Constants.CORNER_A2_IMAGE.getImage(), Constants.CORNER_A3_IMAGE.getImage(), -1, Constants.CORNER_A4_IMAGE.getImage());
				break;
			}
			case 9:
				Constants.LEVEL_PANEL_IMAGE.loadImage();
				Constants.MOVE_BOX_IMAGE.loadImage();
				Constants.SCORE_BAR_B_IMAGE.loadImage();
				Constants.SCORE_BAR_P_IMAGE.loadImage();
				Constants.SCORE_BOX_IMAGE.loadImage();
				Constants.SCORE_STAR1_IMAGE.loadImage();
				Constants.SCORE_STAR2_IMAGE.loadImage();
				Constants.TOP_HUD_IMAGE.loadImage();
				Constants.STRIP_IMAGE.loadImage();
				Constants.BOTTOM_HUD_IMAGE.loadImage();

				Constants.CUPCAKE_BG.loadImage();
				Constants.GRID_BG_IMAGE.loadImage();
				Constants.GRID_EXIT_BG_IMAGE.loadImage();

				Constants.CREAM_IMAGE_0.loadImage();
				Constants.CREAM_IMAGE_1.loadImage();
				Constants.CREAM_IMAGE_2.loadImage();

				Constants.BUISUIT_BLOCKER.loadImage();
				Constants.SUGER_BLOCKER.loadImage();

				Constants.LETTER_BOX_IMAGE.loadImage();

				Constants.SETTING_IMAGE.loadImage();
				break;

			case 10:
				Constants.BOOSTER_CIRCLE_IMAGE.loadImage();
				Constants.BOOSTER_BG_IMAGE.loadImage();
				Constants.CUPCAKE_BLUE.loadImage();
				Constants.GRILL_BLOCKER_1_IMAGE.loadImage();
				Constants.GRILL_BLOCKER_2_IMAGE.loadImage();
				break;

			case 11:
				try {
					loadOutOfMovesContainer();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 12:
				loadObjectiveContainer();
				break;
			case 13:
				loadSettingContainer();
				break;
			case 14:
				loadPauseContainer();
				break;
			case 15:
				loadCombinationsContainer();
				break;

			case 16:
				loadHowToPlayScreen();
				break;
			case 17:
				loadInfoScreen();
				break;

			case 18:
				loadBuyBoosterScreen();
				break;
			case 19:
				loadBuyConfirmation();
				break;
			case 20:
				loadBuyInfo();
				break;
			case 21:
				loadBuy_Time_Move_Booster();
				break;
			case 50:
				SoundManager.getInstance().stopMusic();
				SoundManager.getInstance().playMusic(1);
				setGameStatus(15);
				counter = 0;
				break;
			}
			// This also runs after step 50 resets counter to 0, so the next loading pass starts at
			// step 1 and skips step 0. Unlisted counter values (2, 8, 22 to 49) only spend a
			// frame.
			counter++;
			break;
		}

		case 1:
			CheckLevelEndConditions();

			// Moves to state 21 when noMoreMoveCheck returns false and the generator reports that
			// every cake has settled.
			if (!noMoreMoveCheck() && generator.isAllSattaledDown()) {
				setGameStatus(21);
			}

			break;
		case 5:
			winLostPage.update();
			break;
		case 6:
			winLostPage.update();
			break;
		case 8:
			winLostPage.update();
			break;
		case 11:
			winLostPage.update();
			break;

		case 22: {
			// shuffle the plain cakes; special cakes, blockers and empty cells keep their place
			for (int i = 0; i < 8; i++) {
				for (int j = 0; j < 8; j++) {
					if (tempBoardStatus[i][j] != null && tempBoardStatus[i][j].getCakeType() != 1
							&& tempBoardStatus[i][j].getCakeType() != 0 && tempBoardStatus[i][j].getCakeType() != 12
							&& !tempBoardStatus[i][j].isSpecialCake && !tempBoardStatus[i][j].isBlockerType) {

						CakeObject cake = tempBoardStatus[i][j];
						cakeObjectVector.add(cake);

					} else if (tempBoardStatus[i][j] != null && tempBoardStatus[i][j].getCakeType() != 1
							&& tempBoardStatus[i][j].isSpecialCake) {
						specialcakeObjectVector.add(tempBoardStatus[i][j]);
					}
				}
			}
			Collections.shuffle(cakeObjectVector);

			int vectorIndex = 0;
			for (int i = 0; i < 8; i++) {
				for (int j = 0; j < 8; j++) {
					// This test must match the collection test above exactly: each matching cell
					// takes the next shuffled cake, so a mismatch would read past the end of
					// cakeObjectVector or leave shuffled cakes unplaced.
					if (tempBoardStatus[i][j] != null && tempBoardStatus[i][j].getCakeType() != 1
							&& tempBoardStatus[i][j].getCakeType() != 0 && tempBoardStatus[i][j].getCakeType() != 12
							&& !tempBoardStatus[i][j].isSpecialCake && !tempBoardStatus[i][j].isBlockerType) {

						CakeObject cake = (CakeObject) cakeObjectVector.get(vectorIndex);
						cake.setRefrenceCol(j);
						cake.setRefrenceRow(i);
						cake.changeObjectPosition(i, j);

						cake.setCurrentPosition(i, j);
						boardStatus[i][j] = cake;
						tempBoardStatus[i][j] = null;
						vectorIndex++;

					} else if (tempBoardStatus[i][j] != null) {

						boardStatus[i][j] = tempBoardStatus[i][j];
						tempBoardStatus[i][j] = null;
					}
				}
			}

			// Emptied so the next shuffle starts from an empty list. Every entry has already been
			// placed on the board.
			cakeObjectVector.removeAllElements();

			setGameStatus(2);

			break;
		}

		case 27:

			// Snapshots each cell not of type 0 into a fresh CakeObject, placed at the cake's
			// reference row and column. The originals are then flagged to blast, and the copies
			// are kept separately in tempBoardStatus, which case 22 later reads.
			for (int i = 0; i < 8; i++) {
				for (int j = 0; j < 8; j++) {
					if (boardStatus[i][j] != null && boardStatus[i][j].getCakeType() != 0) {
						CakeObject cake = new CakeObject();
						cake.setSpecialCake(boardStatus[i][j].getSpecialCake());
						cake.setCakeType(boardStatus[i][j].getCakeType());
						cake.setCurrentPosition(boardStatus[i][j].getRefrenceRow(), boardStatus[i][j].getRefrenceCol());
						cake.setBlocker(boardStatus[i][j].getBlocker());
						cake.setCharType(boardStatus[i][j].getCharType());
						cake.setHelath(boardStatus[i][j].getHelath());
						tempBoardStatus[i][j] = cake;
						boardStatus[i][j].setBlastTheCake(true);
					}
				}
			}
			setGameStatus(25);
			break;

		}

	}

	private void loadBuy_Time_Move_Booster() {

		ResourceManager.getInstance().setFontResource(0, Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(0, Constants.CORNER_A1_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1, Constants.CORNER_A2_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(2, Constants.CORNER_A3_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(3, Constants.CORNER_A4_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(4, Constants.BOOSTER_TIME.getImage());
		ResourceManager.getInstance().setImageResource(5, Constants.BUY_BUTTON_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6, Constants.BUY_BUTTON_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(7, Constants.CLOSE_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(8, Constants.CLOSE_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(9, Constants.BOOSTER_BG_PRESS_IMAGE.getImage());
		TextControl tx, tx1, tx2, tx3;
		// Registered as PNG box resource 0 before the container is loaded from the layout file.
		CornersPNGBox pngBox = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1), ResourceManager.getInstance().getImageResource(2), 0, ResourceManager.getInstance().getImageResource(3));
		ResourceManager.getInstance().setPNGBoxResource(0, pngBox);
		try {

			// The layout was authored at 800x1280 and is scaled to the actual screen size.
			buy_time_moov_Container = com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/buy_move_time.menuex", GameActivity.getInstance()), 800, 1280, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			tx = (TextControl) com.garlevel.miniframework.Util.findControl(buy_time_moov_Container, 3);
			tx.setFont(Constants.GAME_LOADING_FONT);
			tx.setSelectionFont(Constants.GAME_LOADING_FONT);
			tx.setPallate(20);
			tx.setSelectionPallate(20);
			tx.setText("Purchase Booster");

			tx1 = (TextControl) com.garlevel.miniframework.Util.findControl(buy_time_moov_Container, 9);
			tx1.setText("Buy 5 Extra Moves");
			tx1.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx1.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx1.setPallate(24);
			tx1.setSelectionPallate(24);

			tx2 = (TextControl) com.garlevel.miniframework.Util.findControl(buy_time_moov_Container, 6);
			tx2.setText("x1");
			tx2.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx2.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx2.setPallate(24);
			tx2.setSelectionPallate(24);

			tx3 = (TextControl) com.garlevel.miniframework.Util.findControl(buy_time_moov_Container, 7);
			tx3.setText("INR 5");
			tx3.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx3.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx3.setPallate(30);
			tx3.setSelectionPallate(30);
			ImageControl imageControl1 = (ImageControl) com.garlevel.miniframework.Util.findControl(buy_time_moov_Container, 5);
			imageControl1.setIcon(Constants.TIME_ICON_ON_IMAGE.getImage());
			com.garlevel.miniframework.Util.reallignContainer(buy_time_moov_Container);
			buy_time_moov_Container.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					// Only event id 4 is handled, and all other events are ignored.
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						case 7: {
							SoundManager.getInstance().playSound(2);
							// The price depends on the sub-level type: 300 for type 1 and 400 for
							// any other type.
							if (subLevelType == 1) {
								spoonPrice = 300;
							} else {
								spoonPrice = 400;
							}
							setGameStatus(30);

							break;
						}
						case 10: {
							SoundManager.getInstance().playSound(26);
							setGameStatus(1);
							break;
						}

						}
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

		com.garlevel.miniframework.Util.reallignContainer(buy_booster);
	}

	private void loadCombinationsContainer() {

		Constants.CORNER_A1_IMAGE.loadImage();
		Constants.CORNER_A2_IMAGE.loadImage();
		Constants.CORNER_A3_IMAGE.loadImage();
		Constants.CORNER_A4_IMAGE.loadImage();

		ResourceManager.getInstance().setFontResource(0, Constants.GFONT_SassoonInfantCom_FONT);
		ResourceManager.getInstance().setImageResource(4, Constants.CLOSE_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5, Constants.CLOSE_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6, Constants.Combination_LINE.getImage());

		ResourceManager.getInstance().setImageResource(7, Constants.CUPCAKE_RAINBOW.getImage());
		ResourceManager.getInstance().setImageResource(8, Constants.CUPCAKE_BOMB_PINK.getImage());
		ResourceManager.getInstance().setImageResource(9, Constants.CUPCAKE_HORIZONTAL_GREEN.getImage());
		try {

		// Touch handling of this container follows the device's touch flag.
		combinationContainer = com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/combinationsMenu.menuex", GameActivity.getInstance()), 800, 1280, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, MatchThreeCanvas.IS_TOUCH_DEVICE);

		MultilineTextControl textcontrol = (MultilineTextControl) com.garlevel.miniframework.Util.findControl(combinationContainer, 6);
		textcontrol.setFont(Constants.GFONT_SassoonInfantCom_FONT);
		textcontrol.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);

		textcontrol.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
		textcontrol.setTouchSelectable(false);
		textcontrol.setPallate(24);
		textcontrol.setText("Create other combinations of special cakes.");

		TextControl tx = (TextControl) com.garlevel.miniframework.Util.findControl(combinationContainer, 3);
		tx.setFont(Constants.GAME_LOADING_FONT);
		tx.setSelectionFont(Constants.GAME_LOADING_FONT);
		tx.setPallate(20);

		com.garlevel.miniframework.Util.reallignContainer(combinationContainer);
		combinationContainer.setEventManager(new EventManager() {

			@Override
			public void event(Event event) {

				if (event.getEventId() == 4) {
					switch (event.getSource().getId()) {

					case 2:
						// There is no upper bound here, so the help index grows by one on every
						// press.
						currentHelpIndex++;
						break;

					}
				}
			}

		});
	} catch (Exception e) {
		e.printStackTrace();
	}

	}

}
