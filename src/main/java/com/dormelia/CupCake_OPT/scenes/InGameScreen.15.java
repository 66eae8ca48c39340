package com.dormelia.CupCake_OPT.scenes;
import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.gameengine.GameScene;
import com.garlevel.gameengine.SceneEngine;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.timerrewards.GlobalTimer;
import com.garlevel.util.SoundManager;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.DMOCustomAnalytics;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.LevelCakeAI;
import com.dormelia.CupCake_OPT.MatchThreeCanvas;

public class InGameScreen extends GameScene 
{

	
	
	public static CornersPNGBox PngBoxpinkBorder;

	
	ScrollableContainer info, how_to_play_screen,
			inGamesettingContainer, pauseContainer, objectiveContainer;

	/**
	 * Static, so the score and mode are shared by every use of this screen; -1 means no mode has
	 * been set yet.
	 */
	public static int current_Score = 0;
	public static int current_mode_type = -1;
	private int level_number;
	private int subLevelType;
	boolean settingPressed;

	boolean settingPressedAgain;
	
	String str;

	
	/********************************************* SETTING CONTAINER ********************************************************/
	int settingHeight, controlHeight;
	int setting_speed;
	
	
	/**
	 * Only the first target of the selected level counts as the minimum score.
	 */
	private boolean IsMinimumScoreAchieved() {
		return current_Score >= GameConstant.TargetScore[LevelCakeAI.level_selected][0];
	}
	
	private boolean isSwapFirstTime, isBlastHappen;
	int countDownFrameTime;
	String countDownFrameTimeStr;
	
	/********************************************* PAUSE CONTAINER ********************************************************/
	
	
	private void loadPauseContainer() {
		Constants.PAUSE_SCREEN_CHARACTER_IMAGE.loadImage() ;
		Constants.PLAY_BUTTON_CLICK_IMAGE.loadImage() ; 
		Constants.PLAY_BUTTON_NORMAL_IMAGE.loadImage() ;
		Constants.LEVEL_FAILED_CHARACTER_IMAGE.loadImage() ;
		ResourceManager.getInstance().setFontResource(0, Constants.GAME_LOADING_FONT);
		ResourceManager.getInstance().setFontResource(1, Constants.GFONT_SassoonInfantCom_FONT);

		// Image slots 4 to 7 are also filled by the settings loader, and slots 6 and 7 by the
		// objective loader; whichever loader ran last decides what these indexes show.
		ResourceManager.getInstance().setImageResource(4,Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5,Constants.PLAY_BUTTON_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6,Constants.LEVEL_FAILED_BG_IMAGE.getImage()) ;
		ResourceManager.getInstance().setImageResource(7,Constants.PAUSE_SCREEN_CHARACTER_IMAGE.getImage()) ;
		ResourceManager.getInstance().setPNGBoxResource(0, InGameScreen.PngBoxpinkBorder);

		// create instance of container
		try {
			// The layout is designed at 800 by 1280 and scaled to the current screen size.
			pauseContainer = com.garlevel.miniframework.Util
					.loadContainer(
							GTantra.getFileByteData("/pauseMenu.menuex",
									GameActivity.getInstance()), 800, 1280,
							Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
							MatchThreeCanvas.IS_TOUCH_DEVICE);

			

			com.garlevel.miniframework.Util.prepareDisplay(pauseContainer);
			ScrollableContainer scrollContainer = (ScrollableContainer) com.garlevel.miniframework.Util
					.findControl(pauseContainer, 0);

			// The pause panel stays fixed and never scrolls.
			scrollContainer.setDisableScroll(true);

			
			TextControl titelText = (TextControl) com.garlevel.miniframework.Util.findControl(
					pauseContainer, 7);
			titelText.setFont(Constants.GFONT_SCRIPTBL_FONT);
			titelText.setSelectionPallate(20);
			titelText.setPallate(20);
			titelText.setText("Paused");

			
			TextControl resumeText = (TextControl) com.garlevel.miniframework.Util.findControl(
					pauseContainer, 3);
			resumeText.setText("Resume");
			resumeText.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			resumeText.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			resumeText.setPallate(15);
			resumeText.setSelectionPallate(15);

			
			TextControl quitText = (TextControl) com.garlevel.miniframework.Util.findControl(
					pauseContainer, 4);
			quitText.setText("Quit Level");
			quitText.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			quitText.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			quitText.setPallate(15);
			quitText.setSelectionPallate(15);

			pauseContainer.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					// Event 4 is a button press; source 3 is Resume and source 4 is Quit Level.
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						case 3: {
							com.garlevel.miniframework.Util.prepareDisplay(pauseContainer);
							// resume the state the game was in before pausing
							if(getPrevious_gameStatus() == 1){
								setGameStatus(1);
							}else{
								setGameStatus(getPrevious_gameStatus());
							}
							
							SoundManager.getInstance().playSound(2);
							SoundManager.getInstance().playMusic(1);
						}
							break;

						case 4: {

							// Quitting after at least one swap and one blast costs a chef hat; a
							// chef_hat_help of -1 becomes 0, and any other value is kept.
							if (isSwapFirstTime && isBlastHappen) {
								GameConstant.CURRENT_HATS--;
								if (WinLostPage.chef_hat_help == -1) {
									WinLostPage.chef_hat_help = 0;
								}
							}

							// This runs after the hat decrement, so a quit that drops the count to
							// 4 starts the timer; isInit stops it from being started twice.
							if (!GlobalTimer.isInit
									&& GameConstant.CURRENT_HATS == 4) {
								GlobalTimer.isInit = true;
							}
							// Hats and timer state are saved before the scene changes, so the
							// deduction is kept even if the game closes on the challenge screen.
							GameConstant.saveRms();
							SoundManager.getInstance().stopMusic();
							SoundManager.getInstance().playSound(2);
							unloadAllImages();
							com.garlevel.miniframework.Util.prepareDisplay(pauseContainer);

							// The challenge screen is reset to state 0 before it becomes the
							// current scene.
							ChallengeScreen.getInstance().setChallangeState(0);
							SceneEngine.getEngine().setCurrentScene(
									ChallengeScreen.getInstance());

						}
							break;
						}
					}

				}
			});
		} catch (Exception e) {
		}

	}

	public void unloadAllImages()
	{
		Constants.PAUSE_CLICK_IMAGE.clear();
		Constants.PAUSE_CLICK_IMAGE.clear();
	}
	private void loadSettingContainer()
	{

		Constants.SETTING_CLICK_IMAGE.loadImage(); 
		Constants.SETTING_IMAGE.loadImage() ;
		Constants.PAUSE_CLICK_IMAGE.loadImage() ;
		Constants.PAUSE_IMAGE.loadImage() ;
		Constants.QUIT_CLICK_IMAGE.loadImage() ;
		Constants.QUIT_IMAGE.loadImage() ;
		Constants.INFO_CLICK_IMAGE.loadImage() ;
		Constants.INFO_IMAGE.loadImage() ;
		Constants.UPBAR_PANEL_IMAGE.loadImage() ;
		Constants.HELP_CLICK_IMAGE.loadImage() ;
		Constants.HELP_IMAGE.loadImage() ;
		Constants.SOUND_OFF_IMAGE.loadImage();
		Constants.SOUND_ON_IMAGE.loadImage() ;
		Constants.MUSIC_OFF_IMAGE.loadImage() ;
		Constants.MUSIC_ON_IMAGE.loadImage()  ;
		Constants.PAUSE_CLICK_IMAGE.loadImage()  ;
		Constants.PAUSE_IMAGE.loadImage() ; 

		// Settings uses image slots 0 to 7 and 10 to 14, which overlap the pause and objective
		// slots.
		ResourceManager.getInstance().setImageResource(0,Constants.SETTING_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1,Constants.SETTING_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(2,Constants.SOUND_ON_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(3,Constants.SOUND_OFF_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(4,Constants.MUSIC_ON_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5,Constants.MUSIC_OFF_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6,Constants.HELP_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(7,Constants.HELP_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(10,Constants.PAUSE_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(11,Constants.PAUSE_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(12,Constants.INFO_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(13,Constants.INFO_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(14,Constants.UPBAR_PANEL_IMAGE.getImage()) ;

		// create instance of container
		try {
			inGamesettingContainer = com.garlevel.miniframework.Util.loadContainer(
					GTantra.getFileByteData("/setting.menuex",
							GameActivity.getInstance()), 800, 1280,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					MatchThreeCanvas.IS_TOUCH_DEVICE);
			com.garlevel.miniframework.Util.prepareDisplay(inGamesettingContainer);

			Container infoCon = (Container) com.garlevel.miniframework.Util.findControl(
					inGamesettingContainer, 1);
			DummyControl dum = (DummyControl) com.garlevel.miniframework.Util.findControl(
					inGamesettingContainer, 9);
			settingHeight = infoCon.getHeight();
			controlHeight = dum.getHeight();
			// Example: a 400 px panel with an 80 px bar gives a speed of 40 and y = -320, so only
			// the 80 px bar is on screen.
			setting_speed = controlHeight >> 1;
			// keep only the bar of the settings panel visible at the top
			int y = -settingHeight + controlHeight;
			infoCon.setY(y);

			inGamesettingContainer
					.setEventManager(new EventManager() {
						@Override
						public void event(Event event) {
							if (event.getEventId() == 4) {
								switch (event.getSource().getId()) {

								// After any tap on these buttons, settingPressed and
								// settingPressedAgain are opposites; both are false only before
								// the first tap.
								case 8: {
									if (settingPressed) {
										settingPressedAgain = true;
										settingPressed = false;
									} else {
										settingPressedAgain = false;
										settingPressed = true;
									}
								}
									break;
								// Help, info and pause flip the same flags as the settings button,
								// so opening one of them also toggles the panel.
								case 9: {
									SoundManager.getInstance().playSound(2);
									DMOCustomAnalytics.navigation_action("Help_Click", "inGame", "", "");
									if (settingPressed) {
										settingPressedAgain = true;
										settingPressed = false;
									} else {
										settingPressedAgain = false;
										settingPressed = true;
									}
									setGameStatus(28);
									if (how_to_play_screen != null) {

										com.garlevel.miniframework.Util.reallignContainer(how_to_play_screen);
									}
									com.garlevel.miniframework.Util.prepareDisplay(how_to_play_screen);

								}
									break;

								case 10: {
									SoundManager.getInstance().playSound(2);
									DMOCustomAnalytics.navigation_action("Info_Click", "inGame", "", "");

									if (settingPressed) {
										settingPressedAgain = true;
										settingPressed = false;
									} else {
										settingPressedAgain = false;
										settingPressed = true;
									}
									setGameStatus(29);
									if (info != null) {
										com.garlevel.miniframework.Util.reallignContainer(info);
									}
									com.garlevel.miniframework.Util.prepareDisplay(info);

								}
									break;

								case 11:

									if (settingPressed) {
										settingPressedAgain = true;
										settingPressed = false;
									} else {
										settingPressedAgain = false;
										settingPressed = true;
									}
									// Music stops here; the pause container's Resume button
									// restarts it with playMusic(1).
									setGameStatus(17);
									com.garlevel.miniframework.Util.prepareDisplay(pauseContainer);
									SoundManager.getInstance().stopMusic();
									SoundManager.getInstance()
											.playSound(2);

									break;

								default:
									break;
								}
							} else if (event.getEventId() == 1) {
								switch (event.getSource().getId()) {

								case 3:

									SoundManager.getInstance().soundSwitchToggle();
									SoundManager.getInstance().playSound(2);
									break;
								case 4:
							
									SoundManager.getInstance().musicSwitchToggle();
									// Music restarts only if the toggle left it on.
									if (!SoundManager.getInstance().isMusicOff())
									{
										SoundManager.getInstance().playMusic(1);
									}

									SoundManager.getInstance().playSound(2);
								
									break;
								default:
									break;
								}
							}
						}

					});

		} catch (Exception e) {
		}

	}
	
	
	/********************************************* OBJECTIVE CONTAINER ********************************************************/
	
	private void loadObjectiveContainer() {
	
		Constants.CORNER_A1_IMAGE.loadImage();
		Constants.CORNER_A2_IMAGE.loadImage();
		Constants.CORNER_A3_IMAGE.loadImage();
		Constants.CORNER_A4_IMAGE.loadImage();
		Constants.LEVEL_FAILED_BG_IMAGE.loadImage();
		Constants.GLOW_IMAGE.loadImage();
	
		// Slots 6 and 7 and PNG box 0 are the same indexes the pause loader fills.
		ResourceManager.getInstance().setImageResource(6,Constants.LEVEL_FAILED_BG_IMAGE.getImage()) ;
		ResourceManager.getInstance().setImageResource(7,Constants.GLOW_IMAGE.getImage());
		ResourceManager.getInstance().setPNGBoxResource(0, PngBoxpinkBorder);

		// create instance of container
		try {
			objectiveContainer = com.garlevel.miniframework.Util
					.loadContainer(
							GTantra.getFileByteData("/ObjectiveBanner.menuex",
									GameActivity.getInstance()), 800, 1280,
							Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
							MatchThreeCanvas.IS_TOUCH_DEVICE);

		
			TextControl scoretextleft = (TextControl) com.garlevel.miniframework.Util.findControl(
					objectiveContainer,7);
			scoretextleft.setFont(Constants.GFONT_SCRIPTBL_FONT);
			scoretextleft.setSelectionPallate(20);
			scoretextleft.setPallate(20);
			scoretextleft.setText("Objective");
			

			
			MultilineTextControl scoreinfo = (MultilineTextControl) com.garlevel.miniframework.Util
					.findControl(objectiveContainer, 20);
			scoreinfo.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			scoreinfo.setSelectionPallate(29);
			scoreinfo.setPallate(29);
			String s = "";
			// Modes 2 and any mode not listed leave the objective text empty, though mode 2 still
			// gets an icon below.
			switch (InGameScreen.getInstance().current_mode_type) {
			case 0:

				// A sub level type of 1 means a move limit; any other value is described as a time
				// limit.
				if (1 == getInstance().subLevelType) {
					s = "Score "
							+ GameConstant.TargetScore[LevelCakeAI.level_selected][0]
							+ " in "
							+ GameConstant.NumberOfMoves[LevelCakeAI.level_selected]
							+ " moves.";
				} else {

					// TargetTime is in seconds; for example, 150 reads "2 minutes 30 seconds" and
					// 120 reads "2 minutes.".
					int minute = GameConstant.TargetTime[LevelCakeAI.level_selected] / 60;
					int remaingMin = GameConstant.TargetTime[LevelCakeAI.level_selected] % 60;
					if (remaingMin > 0) {
						s = "Score "
								+ GameConstant.TargetScore[LevelCakeAI.level_selected][0]
								+ " in " + minute + " minutes " + remaingMin
								+ " seconds.";
					} else {
						s = "Score "
								+ GameConstant.TargetScore[LevelCakeAI.level_selected][0]
								+ " in " + minute + " minutes.";
					}
				}
				break;
			case 1:
				if (1 == getInstance().subLevelType) {
					
					s="Collect the required cakes and reach the target score in "
						+ GameConstant.NumberOfMoves[LevelCakeAI.level_selected]
						+ " moves.";
				} else {

					int minute = GameConstant.TargetTime[LevelCakeAI.level_selected] / 60;
					int remaingMin = GameConstant.TargetTime[LevelCakeAI.level_selected] % 60;
					if (remaingMin > 0) {
						s = "Collect the required cakes and reach the target score in "
								+ minute
								+ " minutes "
								+ remaingMin + " seconds.";
					} else {
						s = "Collect the required cakes and reach the target score in "
								+ minute + " minutes.";
					}
				}

				break;
			// Both sub level types state a move count for this mode.
			case 3:
				if (1 == getInstance().subLevelType) {
					
					s="Melt all the Cream and reach target score in "
						+ GameConstant.NumberOfMoves[LevelCakeAI.level_selected]
						+ " moves.";
				} else {
					s="Melt all the Cream and reach target score in "
						+ GameConstant.NumberOfMoves[LevelCakeAI.level_selected]
						+ " moves.";

				}
				break;

			case 5:
				
				if (1 == getInstance().subLevelType) {
					s="Collect all the letters and reach target score in "
						+ GameConstant.NumberOfMoves[LevelCakeAI.level_selected]
						+ " moves.";
				} else {
					s="Collect all the letters and reach target score in "
						+ GameConstant.NumberOfMoves[LevelCakeAI.level_selected]
						+ " moves.";

				}
				break;
			}
			scoreinfo.setText(s);
			
			ImageControl levelIm = ((ImageControl)com.garlevel.miniframework.Util.findControl(objectiveContainer, 10));
			// Mode 5 shares the drop ingredients icon with mode 2.
			switch (current_mode_type) {
			case 0:
				levelIm.setIcon(Constants.OBBJECT_SCORE_CAKE_IMAGE.getImage());
				break;
			case 1:
				levelIm.setIcon(Constants.OBBJECT_COLLECT_CAKE_IMAGE.getImage());
				break;
			case 2:
				levelIm.setIcon(Constants.OBBJECT_DROP_INGREDIENTS_IMAGE.getImage());
				break;
			case 3:
				levelIm.setIcon(Constants.OBBJECT_MELT_CAKE_IMAGE.getImage());
				break;
			case 5:
				levelIm.setIcon(Constants.OBBJECT_DROP_INGREDIENTS_IMAGE.getImage());
				break;
			}
			
			final Container control = (Container) com.garlevel.miniframework.Util.findControl(
					objectiveContainer, 1);
			// The banner is realigned after its text and icon are set, so the layout uses the new
			// content.
			com.garlevel.miniframework.Util.reallignContainer(objectiveContainer);

			// set touch event handle

			objectiveContainer
					.setEventManager(new EventManager() {
						@Override
						public void event(Event event) {
							// Event 5 plays the banner sound, makes the banner clickable and
							// queues event 0 for it.
							if (event.getEventId() == 5
									&& control.getId() == 1) {
								SoundManager
										.getInstance()
										.playSound(11);
								control.setClickable(true);
								EventQueue.getInstance()
										.addEvent(
												new Event(
														0,
														control, null));
							}

							// Event 6 ends the banner; only sub level type 2 keeps a countdown
							// string.
							if (event.getEventId() == 6
									&& control.getId() == 1) {

								if(subLevelType == 2){
								// countDownFrameTime is in milliseconds and is formatted before
								// the 1000 is subtracted; for example, 90000 shows "01:30" and
								// leaves 89000. Minutes wrap at 60.
								int ms = (countDownFrameTime / 1000) % 60;
								int mi = (countDownFrameTime / (1000 * 60)) % 60;
								countDownFrameTime = countDownFrameTime - 1000;
								String timer_string = "";
								if (mi < 10) {
									if (ms < 10) {
										timer_string = "0" + mi + ":0" + ms;
									} else {
										timer_string = "0" + mi + ":" + ms;
									}
								} else {
									if (ms < 10) {
										timer_string = mi + ":0" + ms;
									} else {
										timer_string = mi + ":" + ms;
									}
								}
								countDownFrameTimeStr = timer_string;
								}
								// The banner stops taking taps and loses its end animation before
								// play begins at status 0.
								control.setClickable(false);
								control.setEndAnimation(null);
								// Resetting the queue drops events still pending from the intro
								// animation, so the banner does not fire again once play starts.
								EventQueue.getInstance().reset();

								SoundManager
										.getInstance()
										.playSound(12);

								// The level analytics event is sent only when level_selected is 0.
								if(LevelCakeAI.level_selected == 0)
								{
								DMOCustomAnalytics.Gamegrid_level_1(level_number);
								}
								setGameStatus(0);
							}

						}
					});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
