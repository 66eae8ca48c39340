package com.dormelia.CupCake_OPT.scenes;

import com.garlevel.gameengine.GameScene;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.LineWalker;
import com.garlevel.util.Util;
import com.dormelia.CupCake_OPT.CakeGenerator;
import com.dormelia.CupCake_OPT.CakeObject;
import com.dormelia.CupCake_OPT.CakeSwaper;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.DMOCustomAnalytics;
import com.dormelia.CupCake_OPT.HelpText;
import com.dormelia.CupCake_OPT.LevelCakeAI;

public class InGameScreen extends GameScene {

	/**
	 * Shared by every instance because it is static. The game starts in state 16 and changes only
	 * through setGameStatus, which also records the previous state.
	 */
	private static int gameStatus = 16;

	private int level_number;
	private int remaining_moves;
	private int subLevelType;
	private int timeHolder;
	int counter;

	public static int[] TUTORIAL_LEVELS_PER_EACH_LEVEL;

	public static int current_mode_type = -1;

	public static int currentHelpIndex = 0;

	/** The board inst. */
	private CakeObject[][] boardStatus;

	/** The generator inst. */
	CakeGenerator generator;

	WinLostPage winLostPage;

	/** The cake swapper inst. */
	CakeSwaper cakeSwaper;

	int score_increment;

	ScrollableContainer info;
	ScrollableContainer how_to_play_screen;
	ScrollableContainer pauseContainer;
	ScrollableContainer outOfMoveContainer;
	ScrollableContainer buy_booster;
	ScrollableContainer buy_info;
	ScrollableContainer buy_confirmation;
	ScrollableContainer buy_time_moov_Container;
	ScrollableContainer inGamesettingContainer;
	ScrollableContainer combinationContainer;

	public static int cascadeCount = 0;

	public static boolean IS_TUTOTIAL_LEVEL = false;

	HelpText helpTextPopup;

	LineWalker helpLineWalker;

	boolean isSkipSelected;

	boolean bool_Extra_Move;
	boolean bool_Extra_Time;

	int chef_mode_count;

	float current_zoom;
	float target_zoom;
	int speed;
	boolean zoom_out;
	boolean zoom_in;
	int zoom_count;

	int draggingCellCol;
	int draggingCellRow;
	int pressedX;
	int pressedY;

	/**
	 * Sends a release to whichever container owns the current state. States that are not listed
	 * ignore the release.
	 */
	@Override
	public void pointerReleased(int x, int y) {

		switch (gameStatus) {
		case 1:

			inGamesettingContainer.pointerReleased(x, y);

			// Any release during play clears both extra-move and extra-time selections, even one
			// that hits nothing.
			bool_Extra_Move = false;
			bool_Extra_Time = false;

			// On tutorial level 4, after the first help step, the combination popup also gets the
			// release.
			if (IS_TUTOTIAL_LEVEL && LevelCakeAI.level_selected == 4
					&& currentHelpIndex == 1) {
				combinationContainer.pointerReleased(x, y);

			}

			if (IS_TUTOTIAL_LEVEL) {

				// skip
				int x1 = Constants.target_x;
				// The skip button sits at target_x, with its bottom edge on the grid's bottom
				// edge, so y1 is the grid bottom minus the button image height.
				int y1 = Constants.GRID_START_Y + Constants.GRID_HEIGHT
						- (Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage()
								.getHeight());
				if (isSkipSelected
						&& com.garlevel.miniframework.Util.isInRect(x1, y1,
								Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage()
										.getWidth(),
								Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage()
										.getHeight(), x, y)) {

					// Setting the help index to this level's tutorial count ends guided moves,
					// because pointerDragged restricts swaps only while the index is below that
					// count.
					currentHelpIndex = TUTORIAL_LEVELS_PER_EACH_LEVEL[LevelCakeAI.level_selected];
					// Returns early so that isSkipSelected stays as it is and nothing after the
					// switch runs.
					return;

				} else {
					isSkipSelected = false;
				}
			}
			break;
		case 5:
			winLostPage.pointerReleased(x, y);
			break;

		case 6:
			winLostPage.pointerReleased(x, y);
			break;

		case 17:
			pauseContainer.pointerReleased(x, y);
			break;
		case 18:
			outOfMoveContainer.pointerReleased(x, y);
			break;

		case 28:
			how_to_play_screen.pointerReleased(x, y);

			break;
		case 29:
			info.pointerReleased(x, y);

			break;
		case 12:
			buy_booster.pointerReleased(x, y);

			break;

		case 32:
			buy_time_moov_Container.pointerReleased(x, y);

			break;

		case 30:
			buy_confirmation.pointerReleased(x, y);

			break;
		case 31:
			buy_info.pointerReleased(x, y);

			break;

		}
	}

	/**
	 * Counts a cleared cake only when current_mode_type is 1. Cake types 2 to 7 go to slots 0 to
	 * 5, and types outside that range are not counted. A cake whose special value is 1 or 2 also
	 * adds to slot 6, so it counts twice.
	 */
	public void CountMethods(CakeObject comb) {

		if (InGameScreen.getInstance().current_mode_type == 1) {

			// each cake type counts towards its own collection slot; rocket cakes also count as special (slot 6)
			switch (comb.getCakeType()) {
			case 2:
				if (comb.getSpecialCake() == 1
						|| comb.getSpecialCake() == 2)
					InGameScreen.getInstance().UpdateCollectedCakesCount(6);
				InGameScreen.getInstance().UpdateCollectedCakesCount(0);
				break;
			case 3:
				if (comb.getSpecialCake() == 1
						|| comb.getSpecialCake() == 2)
					InGameScreen.getInstance().UpdateCollectedCakesCount(6);
				InGameScreen.getInstance().UpdateCollectedCakesCount(1);
				break;
			case 4:
				if (comb.getSpecialCake() == 1
						|| comb.getSpecialCake() == 2)
					InGameScreen.getInstance().UpdateCollectedCakesCount(6);
				InGameScreen.getInstance().UpdateCollectedCakesCount(2);
				break;
			case 5:
				if (comb.getSpecialCake() == 1
						|| comb.getSpecialCake() == 2)
					InGameScreen.getInstance().UpdateCollectedCakesCount(6);
				InGameScreen.getInstance().UpdateCollectedCakesCount(3);
				break;
			case 6:
				if (comb.getSpecialCake() == 1
						|| comb.getSpecialCake() == 2)
					InGameScreen.getInstance().UpdateCollectedCakesCount(6);
				InGameScreen.getInstance().UpdateCollectedCakesCount(4);
				break;
			case 7:
				if (comb.getSpecialCake() == 1
						|| comb.getSpecialCake() == 2)
					InGameScreen.getInstance().UpdateCollectedCakesCount(6);
				InGameScreen.getInstance().UpdateCollectedCakesCount(5);
				break;
			}

		}

	}

	/**
	 * A drag only starts a swap while in state 1, inside the grid, and with a drag origin set
	 * (draggingCellCol is not -1).
	 */
	@Override
	public void pointerDragged(int x, int y) {

		if (getGameStatus() == 1) {

			if (com.garlevel.miniframework.Util.isInRect(Constants.GRID_START_X,
					Constants.GRID_START_Y, Constants.GRID_WIDTH,
					Constants.GRID_HEIGHT, x, y)
					&& draggingCellCol != -1) {

				// The pointer must move more than half a block from the press point before it
				// picks a neighbour. With BLOCK_SIZE 64, that means more than 32 pixels.
				int blockSizeBy2 = Constants.BLOCK_SIZE >> 1;
				// r and c stay -1 if no direction passes the threshold and bounds tests.
				int c = -1, r = -1;

				// bottom
				if (Math.abs(y - pressedY) > blockSizeBy2 && y > pressedY
						&& draggingCellRow + 1 < 8) {
					c = draggingCellCol;
					r = draggingCellRow + 1;
				}
				// up
				else if (Math.abs(y - pressedY) > blockSizeBy2
						&& y < pressedY && draggingCellRow - 1 >= 0) {
					c = draggingCellCol;
					r = draggingCellRow - 1;
				}
				// left
				else if (Math.abs(x - pressedX) > blockSizeBy2
						&& x < pressedX && draggingCellCol - 1 >= 0) {
					c = draggingCellCol - 1;
					r = draggingCellRow;
				}
				// right
				else if (Math.abs(x - pressedX) > blockSizeBy2
						&& x > pressedX && draggingCellCol + 1 < 8) {
					c = draggingCellCol + 1;
					r = draggingCellRow;
				}

				if (generator.canTakeTheCakeToSwap(r, c)) {

					if (IS_TUTOTIAL_LEVEL) {
						// While tutorial steps remain, only the scripted target cells for the
						// current level and help step are accepted, and any other drag is ignored.
						// Each accepted swap moves to state 4, advances the help index, loads the
						// next help text and clears the line walker.
						if ((currentHelpIndex < TUTORIAL_LEVELS_PER_EACH_LEVEL[LevelCakeAI.level_selected])) {
							switch (LevelCakeAI.level_selected) {
							case 0:

								if ((currentHelpIndex == 0)) {
									if (((r == 4 && c == 3) || (r == 3 && c == 3))
											&& generator
													.canTakeTheCakeToSwap(
															draggingCellRow,
															draggingCellCol)) {

										cakeSwaper.initiate(boardStatus,
												draggingCellRow,
												draggingCellCol, r, c);

										setGameStatus(4);
										currentHelpIndex++;
										helpTextPopup
												.setHelpText(
														LevelCakeAI.level_selected,
														currentHelpIndex);
										helpLineWalker = null;

									}
								}
								break;
							case 1:
								if ((currentHelpIndex == 0)) {
									if (((r == 4 && c == 3) || (r == 3 && c == 3))
											&& generator
													.canTakeTheCakeToSwap(
															draggingCellRow,
															draggingCellCol)) {

										cakeSwaper.initiate(boardStatus,
												draggingCellRow,
												draggingCellCol, r, c);

										setGameStatus(4);
										currentHelpIndex++;
										helpTextPopup
												.setHelpText(
														LevelCakeAI.level_selected,
														currentHelpIndex);
										helpLineWalker = null;

									}

								} else {

									if (((r == 2 && c == 3) || (r == 3 && c == 3))
											&& generator
													.canTakeTheCakeToSwap(
															draggingCellRow,
															draggingCellCol)) {

										cakeSwaper.initiate(boardStatus,
												draggingCellRow,
												draggingCellCol, r, c);

										setGameStatus(4);
										currentHelpIndex++;
										helpTextPopup
												.setHelpText(
														LevelCakeAI.level_selected,
														currentHelpIndex);
										helpLineWalker = null;

									}

								}

								break;
							case 2:
								if ((currentHelpIndex == 0)) {
									if (((r == 4 && c == 2) || (r == 4 && c == 3))
											&& generator
													.canTakeTheCakeToSwap(
															draggingCellRow,
															draggingCellCol)) {

										cakeSwaper.initiate(boardStatus,
												draggingCellRow,
												draggingCellCol, r, c);

										setGameStatus(4);
										currentHelpIndex++;
										helpTextPopup
												.setHelpText(
														LevelCakeAI.level_selected,
														currentHelpIndex);
										helpLineWalker = null;

									}

								} else {
									if (((r == 4 && c == 3) || (r == 3 && c == 3))
											&& generator
													.canTakeTheCakeToSwap(
															draggingCellRow,
															draggingCellCol)) {

										cakeSwaper.initiate(boardStatus,
												draggingCellRow,
												draggingCellCol, r, c);

										setGameStatus(4);
										currentHelpIndex++;
										helpTextPopup
												.setHelpText(
														LevelCakeAI.level_selected,
														currentHelpIndex);
										helpLineWalker = null;

									}

								}

								break;
							case 3:
								if ((currentHelpIndex == 0)) {
									if (((r == 4 && c == 3) || (r == 3 && c == 3))
											&& generator
													.canTakeTheCakeToSwap(
															draggingCellRow,
															draggingCellCol)) {

										cakeSwaper.initiate(boardStatus,
												draggingCellRow,
												draggingCellCol, r, c);

										setGameStatus(4);
										currentHelpIndex++;
										helpTextPopup
												.setHelpText(
														LevelCakeAI.level_selected,
														currentHelpIndex);
										helpLineWalker = null;

									}

								} else {
									if (((r == 3 && c == 3) || (r == 3 && c == 4))
											&& generator
													.canTakeTheCakeToSwap(
															draggingCellRow,
															draggingCellCol)) {

										cakeSwaper.initiate(boardStatus,
												draggingCellRow,
												draggingCellCol, r, c);

										setGameStatus(4);
										currentHelpIndex++;
										helpTextPopup
												.setHelpText(
														LevelCakeAI.level_selected,
														currentHelpIndex);
										helpLineWalker = null;

									}

								}

								break;

							case 4:
								if ((currentHelpIndex == 0)) {
									if (((r == 2 && c == 4) || (r == 2 && c == 3))
											&& generator
													.canTakeTheCakeToSwap(
															draggingCellRow,
															draggingCellCol)) {

										cakeSwaper.initiate(boardStatus,
												draggingCellRow,
												draggingCellCol, r, c);

										setGameStatus(4);
										currentHelpIndex++;
										helpTextPopup
												.setHelpText(
														LevelCakeAI.level_selected,
														currentHelpIndex);
										helpLineWalker = null;

									}

								} else {
									// On level 4, after the first step, drags go to the
									// combination popup instead of the board.
									combinationContainer.pointerDragged(x, y);

								}

								break;
							case 5:

								// Level 5 checks no help index, so every step accepts the same
								// target cells.
								if (((r == 4 && c == 3) || (r == 3 && c == 3))
										&& generator
												.canTakeTheCakeToSwap(
														draggingCellRow,
														draggingCellCol)) {

									cakeSwaper.initiate(boardStatus,
											draggingCellRow,
											draggingCellCol, r, c);

									setGameStatus(4);
									currentHelpIndex++;
									helpTextPopup
											.setHelpText(
													LevelCakeAI.level_selected,
													currentHelpIndex);
									helpLineWalker = null;

								}
								break;

							}

						} else {
							cakeSwaper.initiate(boardStatus, draggingCellRow,
									draggingCellCol, r, c);
							// Clearing the drag origin makes the rest of this drag fail the check
							// above, so one press can start only one swap.
							draggingCellCol = -1;
							setGameStatus(4);
						}

					} else {

						cakeSwaper.initiate(boardStatus, draggingCellRow,
								draggingCellCol, r, c);
						draggingCellCol = -1;
						setGameStatus(4);
					}

				}

			}

		} else if (getGameStatus() == 15) {

		} else if (getGameStatus() == 17) {
			pauseContainer.pointerDragged(x, y);
		} else if (getGameStatus() == 29) {

			info.pointerDragged(x, y);
		}

		else if (getGameStatus() == 28) {

			how_to_play_screen.pointerDragged(x, y);

		} else if (getGameStatus() == 12) {

			buy_booster.pointerDragged(x, y);

		}

		else if (getGameStatus() == 32) {

			buy_time_moov_Container.pointerDragged(x, y);

		}

		else if (getGameStatus() == 30) {

			buy_confirmation.pointerDragged(x, y);

		}

		else if (getGameStatus() == 31) {

			buy_info.pointerDragged(x, y);

		}

	}

	/**
	 * Only curr 2 (spoon) is handled. Any other value restyles the title but leaves the icons and
	 * text as they were.
	 */
	public void resetLoadBuyBoosterImage(int curr) {

		ImageControl imgcontrol1 = (ImageControl) com.garlevel.miniframework.Util
				.findControl(buy_booster, 8);
		ImageControl imgcontrol2 = (ImageControl) com.garlevel.miniframework.Util
				.findControl(buy_booster, 13);
		ImageControl imgcontrol3 = (ImageControl) com.garlevel.miniframework.Util
				.findControl(buy_booster, 29);

		TextControl tx=(TextControl)com.garlevel.miniframework.Util.findControl(buy_booster,3);
		tx.setFont(Constants.GAME_LOADING_FONT);
		tx.setSelectionFont(Constants.GAME_LOADING_FONT);
		tx.setPallate(20);
		tx.setSelectionPallate(20);

		switch (curr) {

		case 2:

			imgcontrol1.setIcon(Constants.BOOSTER_SPOON.getImage());
			imgcontrol2.setIcon(Constants.BOOSTER_SPOON.getImage());
			imgcontrol3.setIcon(Constants.BOOSTER_SPOON.getImage());

			tx.setText("Buy Spoon");
			break;

		}

		// Re-lays out the container after its text and icons have changed.
		com.garlevel.miniframework.Util.reallignContainer(buy_booster);
	}

	/**
	 * The setup branches run before gameStatus is overwritten at the end, so the previous state is
	 * read from the old value. Entering 16 records 16 as its own previous state.
	 */
	public void setGameStatus(int STATE) {
		if (STATE == 16) {
			setPrevious_gameStatus(16);
		} else {
			setPrevious_gameStatus(gameStatus);

		}
		// Every state change restarts the per-state frame counter.
		counter = 0;

		if (STATE == 0) {
			// State 0 copies the generator's current board into boardStatus.
			generator.copyCurrentStatus(boardStatus);
		} else if (STATE == 12) {

			resetLoadBuyBoosterImage(2);

		}  else if (STATE == 32) {
			resetLoadBuyTimeMoveBoosterImage();
		}

		else if (STATE == 1) {
			// Entering play resets the cascade count, the timer accumulator and the score
			// multiplier, so combos never carry over from the previous state.
			cascadeCount = 0;
			timeHolder = 0;
			score_increment = 1;

			score_increment = 1;

			setAlphaToCupCakes();
		}
		else if (STATE == 11) {

			winLostPage.setState(2);

		} else if (STATE == 8) {

			winLostPage.setState(0);

		}
		// chef mode
		 else if (STATE == 10) {
			// The analytics event is sent before the zoom fields are reset. Chef mode zooms from 0
			// to 200 at speed 40.
			DMOCustomAnalytics.chefmode_activated(level_number,
					remaining_moves+"", InGameScreen.current_mode_type);
			target_zoom = 200.0F;
			current_zoom = 0;
			zoom_in = true;
			zoom_out = false;
			zoom_count = 0;
			speed = 40;
			chef_mode_count = 0;

		} else if (STATE == 7) {
			// States 7 and 21 zoom to 150. State 21 scales its speed by the device's x scale,
			// while state 7 uses a fixed 40.
			target_zoom = 150.0F;
			current_zoom = 0;
			zoom_in = true;
			zoom_out = false;
			zoom_count = 0;
			speed = 40;
			chef_mode_count = 0;
		}

		else if (STATE == 21) {
			target_zoom = 150.0F;
			current_zoom = 0;
			zoom_in = true;
			zoom_out = false;
			zoom_count = 0;
			speed = Util.getScaleValue(40, Constants.device_x_scale);
			chef_mode_count = 0;
		}

		gameStatus = STATE;
	}

	/**
	 * The text is first set to the moves defaults. A subLevelType other than 1 or 2 therefore
	 * shows moves text but keeps whatever icon was set before.
	 */
	private void resetLoadBuyTimeMoveBoosterImage() {

		TextControl tx1 = (TextControl) com.garlevel.miniframework.Util.findControl(
				buy_time_moov_Container, 3);

		tx1.setFont(Constants.GAME_LOADING_FONT);
		tx1.setSelectionFont(Constants.GAME_LOADING_FONT);
		tx1.setPallate(20);
		tx1.setSelectionPallate(20);
		tx1.setText("Buy Moves");

		ImageControl imgcontrol1 = (ImageControl) com.garlevel.miniframework.Util
				.findControl(buy_time_moov_Container, 5);

		TextControl tx=(TextControl)com.garlevel.miniframework.Util.findControl(buy_time_moov_Container,9);
		tx.setText("Buy 5 Extra Moves");
		tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
		tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
		tx.setPallate(24);
		tx.setSelectionPallate(24);

		// subLevelType 1 offers 5 extra moves and 2 offers 15 extra seconds.
		switch (subLevelType) {

		case 1:
			imgcontrol1.setIcon(Constants.BOOSTER_MOVE.getImage());
			tx.setText("Buy 5 Extra Moves");
			tx1.setText("Buy Moves");

			break;
		case 2:
			imgcontrol1.setIcon(Constants.BOOSTER_TIME.getImage());
			tx.setText("Buy 15 Seconds Extra Time");
			tx1.setText("Buy Time");

			break;

		}

		com.garlevel.miniframework.Util.reallignContainer(buy_time_moov_Container);

	}

}
