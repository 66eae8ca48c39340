package com.dormelia.CupCake_OPT.scenes;

import com.garlevel.gameengine.GameScene;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.util.Mathf;
import com.garlevel.util.SoundManager;
import com.dormelia.CupCake_OPT.CakeGenerator;
import com.dormelia.CupCake_OPT.CakeObject;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.DMOCustomAnalytics;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.LevelCakeAI;
import com.dormelia.CupCake_OPT.StarTrailEffect;
import java.util.Vector;

/**
 * Game scene whose pointerPressed sends each press to the board, the booster bar or the open page,
 * depending on gameStatus.
 */
public class InGameScreen extends GameScene{
	
	private CakeObject[][] boardStatus;
	
	private final static int GAME_SETTING = 1;
	private final static int MATCH_FAILED = 6;
	private final static int MATCH_PASS = 5;
	private final static int IN_ACTION = 3;
	final static int PAGE_GAIN_BOOSTER = 12;
	private final static int PAGE_IN_GAME_PAUSE = 17;
	private final static int PAGE_OUT_OF_MOVE = 18;
	private final static int PAGE_HOW_TO_PLAY = 28;
	private final static int PAGE_INFO = 29;
	private final static int PAGE_BUY_CONFIRMATION = 30;
	private final static int PAGE_BUY_INFOMATION = 31;
	private final static int PAGE_TIME_MOVES_INFO = 32;

	private static int gameStatus = 16;
	public static int current_mode_type = -1;
	public static int []TUTORIAL_LEVELS_PER_EACH_LEVEL;
	

	boolean bool_Extra_Time = false;
	boolean bool_Extra_Move = false;
	boolean bool_Extra_Spoon = false;

	private int level_number;
	

	 
	
	public static int currentHelpIndex = 0;
	CakeGenerator generator;
	
	
	int countDownFrameTime;
	ScrollableContainer inGamesettingContainer;
	ScrollableContainer pauseContainer;
	 ScrollableContainer combinationContainer;
	 ScrollableContainer how_to_play_screen;
	 ScrollableContainer info;
	ScrollableContainer buy_confirmation;
	ScrollableContainer buy_info;
	ScrollableContainer outOfMoveContainer;
	 ScrollableContainer buy_booster;
	 ScrollableContainer buy_time_moov_Container;
	 int settingHeight;
	 int controlHeight;
	 boolean touch;
	 WinLostPage winLostPage;
	public static boolean IS_TUTOTIAL_LEVEL=false;
	boolean isSkipSelected;
	 private int numberOfMoves;
	 private int[] internalBoosters;
	boolean settingPressedAgain;
	boolean settingPressed;
	Vector extraMoveEffects, extraTimeEffects;
	int move_index;
	int draggingCellCol, draggingCellRow;
	int pressedX,pressedY;
	int pointerX, pointerY;
	@Override	
	public void pointerPressed(int x, int y) {
		
		touch = true;
		pointerX = x;
		pointerY = y;
		
		switch (gameStatus) {
		case GAME_SETTING:
			
			int clickHegiht = settingHeight;
			// While the settings menu is open, the area that keeps it open is settingHeight minus
			// two control heights tall. Otherwise it is just the settings button.
			int controlHeights = (settingPressed)?settingHeight-(controlHeight*2):Constants.SETTING_IMAGE.getHeight();
			
			// A press outside the settings strip while the menu is open closes the menu. The same
			// press is still passed to the container below.
			if(!com.garlevel.miniframework.Util.isInRect(Constants.SCREEN_WIDTH-(Constants.SETTING_IMAGE.getWidth())-com.garlevel.miniframework.Util.getScaleValue(10,Constants.resourcesScalingX), 0, Constants.SETTING_IMAGE.getWidth()+com.garlevel.miniframework.Util.getScaleValue(10,Constants.resourcesScalingX), 
					controlHeights, x, y) && settingPressed){
					settingPressedAgain = true;
				settingPressed=false;
			}
			inGamesettingContainer.pointerPressed(x, y);
				if(com.garlevel.miniframework.Util.isInRect(Constants.GRID_START_X, Constants.GRID_START_Y, Constants.GRID_WIDTH, Constants.GRID_HEIGHT, x, y)) {
				
					SoundManager.getInstance().playSound(2);
					// An armed spoon stays armed if the tapped cell cannot be blasted, and only a
					// blastable cell disarms it.
					if (bool_Extra_Spoon) {
						DMOCustomAnalytics.use_powerup("Spoon Booster", getInstance().getLevel_number(), InGameScreen.current_mode_type);

						int rowIndex=Mathf.getRowIndex(y);
						int colIndex = Mathf.getColIndex(x);
						if (generator.canTakeTheCakeToBlastBySpoon(rowIndex, colIndex)) {
							bool_Extra_Spoon = false;

							SoundManager.getInstance().playSound(25);
							// The spoon state is reset before isSpoonBlast is set, then the cake
							// is blasted, and only after that does the game enter IN_ACTION.
							boardStatus[rowIndex][colIndex].resetSpoonBlast();
							boardStatus[rowIndex][colIndex].isSpoonBlast = true;
							blastTheCake(boardStatus[rowIndex][colIndex]);
							
							setGameStatus(IN_ACTION);
						}
					}
					// Any tap inside the grid clears the extra move and extra time flags, whether
					// or not a cake gets picked up.
					bool_Extra_Move = false;
					bool_Extra_Time = false;
					// The pressed cell is kept as the drag source. Both indices are set to -1
					// further down when the cell may not be dragged.
					draggingCellCol=Mathf.getColIndex(x);
					draggingCellRow=Mathf.getRowIndex(y);
					if(IS_TUTOTIAL_LEVEL)
					{
						int buttonX=Constants.target_x;
						int buttonY=Constants.GRID_START_Y+Constants.GRID_HEIGHT-Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage().getHeight();
						// The tutorial skip button sits inside the grid rectangle, at its bottom
						// edge, so it is tested after the grid hit.
						if (com.garlevel.miniframework.Util.isInRect(buttonX,
								buttonY, Constants.PLAY_BUTTON_NORMAL_IMAGE
										.getImage().getWidth(),
										Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage().getHeight(),
								x, y)) {
							
							if (LevelCakeAI.level_selected == 0) {
								DMOCustomAnalytics.Level1_Skip(level_number);
							}
							else if (LevelCakeAI.level_selected == 1) {
								DMOCustomAnalytics.Level2_Skip(level_number);
							}
							else if (LevelCakeAI.level_selected == 2) {
								DMOCustomAnalytics.Level3_Skip(level_number);
							}

							else if (LevelCakeAI.level_selected == 3) {
								DMOCustomAnalytics.Level4_Skip(level_number);
							}
							else if (LevelCakeAI.level_selected == 4) {
								DMOCustomAnalytics.Level5_Skip(level_number);
							}
							else if (LevelCakeAI.level_selected == 5) {
								DMOCustomAnalytics.Level6_Skip(level_number);
							}
							
							
							isSkipSelected=true;
							SoundManager.getInstance().playSound(2);
						}
						
					// while tutorial steps remain, only the highlighted cells may be picked up
					if(currentHelpIndex <  TUTORIAL_LEVELS_PER_EACH_LEVEL[LevelCakeAI.level_selected]  )
					{
						
					// Each tutorial level allows only two fixed cells per step, plus any cell
					// check by the generator. For example, level 0 step 0 accepts only (3,3) or
					// (4,3).
					switch (LevelCakeAI.level_selected) 
				{
					case 0:
					if(currentHelpIndex ==0 )
					{
						System.out
						.println("FirstTutorialMov_level_1 ================================");
				DMOCustomAnalytics.FirstTutorialMov_level_1(level_number);
						if(((draggingCellRow==3 && draggingCellCol==3) || (draggingCellRow==4 && draggingCellCol==3))
								&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
						{
					
					pressedX=x;
					pressedY=y;
					// The press point is recorded as the start of the drag, and the picked cake is
					// zoomed to show the selection.
					boardStatus[draggingCellRow][draggingCellCol].enableZoom();
					
						}
						else
						{
							
							// -1 marks that no cell is being dragged.
							draggingCellCol=-1;
							draggingCellRow=-1;	
						}
					}
					
					
					break;
					
					case 1:
					if(currentHelpIndex ==0 )
					{
						System.out
						.println("FirstTutorialMov_level_2 ================================");
				DMOCustomAnalytics.FirstTutorialMove_level2(level_number);
				if(((draggingCellRow==3 && draggingCellCol==3) || (draggingCellRow==4 && draggingCellCol==3))
						&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
				{
						
						pressedX=x;
						pressedY=y;
						boardStatus[draggingCellRow][draggingCellCol].enableZoom();
						
				}
				else {
					
					draggingCellCol=-1;
					draggingCellRow=-1;
				}
					}
					else 
					{
						if(((draggingCellRow==3 && draggingCellCol==3) || (draggingCellRow==2 && draggingCellCol==3))
								&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
						{
								
								pressedX=x;
								pressedY=y;
								boardStatus[draggingCellRow][draggingCellCol].enableZoom();
								
						}
						else {
							
							draggingCellCol=-1;
							draggingCellRow=-1;
						}
					}
						break;
						
					case 2:
					if(currentHelpIndex ==0 )
					{
						System.out
						.println("FirstTutorialMov_level_3 ================================");
				DMOCustomAnalytics.FirstTutorialMove_level3(level_number);
				if(((draggingCellRow==4 && draggingCellCol==2) || (draggingCellRow==4 && draggingCellCol==3))
						&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
						{
								
								pressedX=x;
								pressedY=y;
								boardStatus[draggingCellRow][draggingCellCol].enableZoom();
								
						}
						else
						{
							
							draggingCellCol=-1;
							draggingCellRow=-1;	
						}
					}
					else 
					{
						if(((draggingCellRow==4 && draggingCellCol==3) || (draggingCellRow==3 && draggingCellCol==3))
								&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
		{
								
								pressedX=x;
								pressedY=y;
								boardStatus[draggingCellRow][draggingCellCol].enableZoom();
								
						}
						else {
							
							draggingCellCol=-1;
							draggingCellRow=-1;
						}
					}
						break;
						
					case 3:
					if(currentHelpIndex ==0 )
					{
						System.out.println("FirstTutorialMov_level_4 ================================");
						DMOCustomAnalytics.FirstTutorialMove_level4(level_number);
		
	if(((draggingCellRow==4 && draggingCellCol==3) || (draggingCellRow==3 && draggingCellCol==3))
			&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
				{
						
						pressedX=x;
						pressedY=y;
						boardStatus[draggingCellRow][draggingCellCol].enableZoom();
						
				}
				else {
					
					draggingCellCol=-1;
					draggingCellRow=-1;
				}
					}
					
					else 
				{
					if(((draggingCellRow==3 && draggingCellCol==4) || (draggingCellRow==3 && draggingCellCol==3))
							&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
					{
											
											pressedX=x;
											pressedY=y;
											boardStatus[draggingCellRow][draggingCellCol].enableZoom();
											
					}
					else {
									
						draggingCellCol=-1;
						draggingCellRow=-1;
								}
				}
						break;						
					case 4:
						if(currentHelpIndex ==0  )
						{
							System.out.println("FirstTutorialMov_level_6 ================================");
							DMOCustomAnalytics.FirstTutorialMove_level6(level_number);
		
	if((((draggingCellRow==2 && draggingCellCol==4)) ||(draggingCellRow==2 && draggingCellCol==3))
			&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
				{
						
					pressedX=x;
					pressedY=y;
					boardStatus[draggingCellRow][draggingCellCol].enableZoom();
				}
				else 
				{
					
					draggingCellCol=-1;
					draggingCellRow=-1;
				}
						
					}
							
							else
							{
								// This return skips the booster bar below, so on this tutorial
								// level boosters cannot be tapped once the first step is done.
								combinationContainer.pointerPressed(x, y);
								return;
							}
				break;
				
				case 5:
	if(currentHelpIndex ==0  )
	{
		System.out.println("FirstTutorialMov_level_5 ================================");
		DMOCustomAnalytics.FirstTutorialMove_level5(level_number);
		
	if(((draggingCellRow==3 && draggingCellCol==3) || (draggingCellRow==4 && draggingCellCol==3))
			&& generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
				{
						
					pressedX=x;
					pressedY=y;
					boardStatus[draggingCellRow][draggingCellCol].enableZoom();
				}
				else {
					
			draggingCellCol=-1;
			draggingCellRow=-1;
					}
	
					}
			break;

				}
			}
					else
					{
						System.out
						.println("Second_Move_FreePlay_level_1 ================================");
						// move_index goes from 0 to 1 here, so the first free move is reported
						// only once per level.
						if (LevelCakeAI.level_selected == 0 && move_index == 0) {
							move_index = 1;
							DMOCustomAnalytics.Second_Move_FreePlay_level_1(level_number);
						}
						else if (LevelCakeAI.level_selected == 1 && move_index == 0) {
							move_index = 1;
							DMOCustomAnalytics.Second_Move_FreePlay_level2(level_number);
						}
						else if (LevelCakeAI.level_selected == 2 && move_index == 0) {
							move_index = 1;
							DMOCustomAnalytics.Second_Move_FreePlay_level3(level_number);
						}
						else if (LevelCakeAI.level_selected == 3 && move_index ==0) {
							move_index=1;
							DMOCustomAnalytics.Second_Move_FreePlay_level4(level_number);
						}
						
						else if (LevelCakeAI.level_selected == 4 && move_index ==0) {
							move_index=1;
							DMOCustomAnalytics.Second_Move_FreePlay_level5(level_number);
						}
						else if (LevelCakeAI.level_selected == 5 && move_index ==0) {
							move_index=1;
							DMOCustomAnalytics.Second_Move_FreePlay_level6(level_number);
						}
						
						
	// After the tutorial steps, any cell the generator allows can be dragged.
	if(generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
					{
						
					pressedX=x;
					pressedY=y;
					boardStatus[draggingCellRow][draggingCellCol].enableZoom();
						}
				else {
					
					draggingCellCol=-1;
					draggingCellRow=-1;
				}	
					}
				}
				else
				{
					if(generator.canTakeTheCakeToSwap(draggingCellRow, draggingCellCol))
					{
						
					pressedX=x;
					pressedY=y;	
						boardStatus[draggingCellRow][draggingCellCol].enableZoom();
					
					}
					else {
						
						draggingCellCol=-1;
						draggingCellRow=-1;
					}
					
				
				}
				}
			
				// The booster bar is centred on the screen. For example, with a 480 wide screen,
				// an 80 wide slot and 10 padding, startXPos is 240 - 80 - 10 = 150. The left edge
				// of each slot is then 150 + 90 * count - 40, which gives 110, 200 and 290.
				int setXpos = Constants.SCREEN_WIDTH>>1;
				int setYpos = Constants.SCREEN_HEIGHT -(Constants.BOTTOM_HUD_IMAGE.getHeight()>>1) - (Constants.BOOSTER_BG_IMAGE.getHeight()>>1);

				int startXPos = setXpos - Constants.BOOSTER_BG_IMAGE.getWidth() - Constants.BOOSTER_PADDING;

				// count only grows for boosters whose internalBoosters entry is above zero, so a
				// slot's position depends on how many earlier boosters are shown. Hidden boosters
				// take no space.
				int count = 0;
			for(int i=0;i<internalBoosters.length;i++){
					
					if(internalBoosters[i]>0){
						switch (i) {
						case 0:
							int bottomHudWidth =  (Constants.BOOSTER_BG_IMAGE.getWidth()+ Constants.BOOSTER_PADDING);
							int xx = (bottomHudWidth*count);
							xx = xx + startXPos;
							xx = xx - (Constants.BOOSTER_BG_IMAGE.getWidth()>>1);	
							
							int btnWidth = (Constants.BOOSTER_BG_IMAGE.getWidth());
							int btnHeight = (Constants.BOOSTER_BG_IMAGE.getHeight());
							
							// The status is checked again because a spoon blast earlier in this
							// same press switches to IN_ACTION, so booster buttons are ignored for
							// the rest of that press.
							if(getGameStatus() == GAME_SETTING){
							// Extra move and extra time cannot be used while the spoon is armed.
							if(com.garlevel.miniframework.Util.isInRect(xx, setYpos, btnWidth, btnHeight, x, y) && !bool_Extra_Spoon){
								SoundManager.getInstance().playSound(2);
								DMOCustomAnalytics.navigation_action("Extra_Move_Booster", "Ingame", "", "");
								// With no stock left, every booster flag is cleared and the info
								// page opens instead of a booster being used.
								if (GameConstant.Booster_Count[0] <= 0)
								{
							
										bool_Extra_Move = false;
										bool_Extra_Time = false;
										bool_Extra_Spoon = false;
										
										setGameStatus(PAGE_TIME_MOVES_INFO);
								}
								else{
									
								DMOCustomAnalytics.use_powerup("Extra Move Booster", getInstance().getLevel_number(), InGameScreen.current_mode_type);
								// One extra move booster adds 5 moves and uses up one from the
								// shared stock.
								numberOfMoves = numberOfMoves + 5;
								GameConstant.Booster_Count[0] = GameConstant.Booster_Count[0] - 1;
								// Older trails are cleared so that only one star trail flies from
								// the slot to the moves label.
								extraMoveEffects.removeAllElements();
								extraMoveEffects.addElement(new StarTrailEffect(startXPos + (Constants.BOOSTER_BG_PRESS_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * count, setYpos,  Constants.SCREEN_WIDTH >>1, (Constants.SETTING_IMAGE.getHeight() + 
								(Constants.SETTING_IMAGE.getHeight()>>4) + (Constants.SCORE_BOX_IMAGE.getHeight()>>1) +
								(Constants.SCORE_BOX_IMAGE.getHeight()>>4) - (Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("MOVES")>>1))	, true, false));
								bool_Extra_Move = true;
								bool_Extra_Time = false;
								bool_Extra_Spoon = false;
								
								}
							}
							}
							count++;
						
							break;
							

						case 1:
							SoundManager.getInstance().playSound(2);
							int bottomHudWidth1 =  (Constants.BOOSTER_BG_IMAGE.getWidth()+ Constants.BOOSTER_PADDING);
							int xx1 = (bottomHudWidth1*count);
							xx1 = xx1 + startXPos;
							xx1 = xx1 - (Constants.BOOSTER_BG_IMAGE.getWidth()>>1);	
							
							int btnWidth1 = (Constants.BOOSTER_BG_IMAGE.getWidth());
							int btnHeight1 = (Constants.BOOSTER_BG_IMAGE.getHeight());
							
							if(getGameStatus() == GAME_SETTING){
							if(com.garlevel.miniframework.Util.isInRect(xx1, setYpos, btnWidth1, btnHeight1, x, y) && !bool_Extra_Spoon){
								DMOCustomAnalytics.navigation_action("Extra_Time_Booster", "Ingame", "", "");
								
								SoundManager.getInstance().playSound(2);
								if (GameConstant.Booster_Count[1] <= 0)
								{
									
										bool_Extra_Time = false;
										bool_Extra_Move = false;
										bool_Extra_Spoon = false;
										
										setGameStatus(PAGE_TIME_MOVES_INFO);
								}
								else{
								
								DMOCustomAnalytics.use_powerup("Time Booster", getInstance().getLevel_number(), InGameScreen.current_mode_type);
								// One time booster adds 15000 to countDownFrameTime and uses up
								// one from stock.
								countDownFrameTime += 15000;
								extraTimeEffects.removeAllElements();
								extraTimeEffects.addElement(new StarTrailEffect(startXPos + (Constants.BOOSTER_BG_PRESS_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * count, setYpos,  Constants.SCREEN_WIDTH >>1, (Constants.SETTING_IMAGE.getHeight() + 
										(Constants.SETTING_IMAGE.getHeight()>>4) + (Constants.SCORE_BOX_IMAGE.getHeight()>>1) +
										(Constants.SCORE_BOX_IMAGE.getHeight()>>4) - (Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("TIME"))), false, true));
								GameConstant.Booster_Count[1] = GameConstant.Booster_Count[1] - 1;
								bool_Extra_Time = true;
								bool_Extra_Move = false;
								bool_Extra_Spoon = false;
								
								}
							}
						
							}
							count++;
							break;
							
						case 2:
							int bottomHudWidth2 =  (Constants.BOOSTER_BG_IMAGE.getWidth()+ Constants.BOOSTER_PADDING);
							int xx2 = (bottomHudWidth2*count);
							xx2 = xx2 + startXPos;
							xx2 = xx2 - (Constants.BOOSTER_BG_IMAGE.getWidth()>>1);	
							int btnWidth2 = (Constants.BOOSTER_BG_IMAGE.getWidth());
							int btnHeight2 = (Constants.BOOSTER_BG_IMAGE.getHeight());
							if(getGameStatus() == GAME_SETTING){
							// Unlike the other two boosters, the spoon button responds while the
							// spoon is armed, so a second tap disarms it.
							if(com.garlevel.miniframework.Util.isInRect(xx2, setYpos, btnWidth2, btnHeight2, x, y)){
								DMOCustomAnalytics.navigation_action("Spoon_Booster", "Ingame", "", "");
								
								SoundManager.getInstance().playSound(2);
								if (!bool_Extra_Spoon) {
								
									// An empty spoon stock opens the gain booster page, not the
									// time and moves info page used by the other two boosters.
									if(GameConstant.Booster_Count[2] <= 0){
										bool_Extra_Spoon = false;
										bool_Extra_Move = false;
										bool_Extra_Time = false;
										setGameStatus(PAGE_GAIN_BOOSTER);
									}else{
									
										SoundManager.getInstance().playSound(2);
										// The spoon booster is paid for when it is armed, not when
										// a cake is blasted, so a spoon armed and never used stays
										// paid for.
										GameConstant.Booster_Count[2] = GameConstant.Booster_Count[2] - 1;
										bool_Extra_Spoon = true;
										bool_Extra_Move = false;
										bool_Extra_Time = false;
									}
									 
								} else {
									// tapping again cancels the spoon and returns the booster
									SoundManager.getInstance().playSound(2);
									GameConstant.Booster_Count[2] = GameConstant.Booster_Count[2] + 1;
									bool_Extra_Spoon = false;
									bool_Extra_Move = false;
									bool_Extra_Time = false;
									 
									 
								}
							
							}
							}
							count++;
							break;
							default:
								break;
						}
					}
				}
			
			break;
		
		// A lost match and a won match both hand presses to the same win/lost page.
		case MATCH_FAILED:
		
			
			winLostPage.pointerPressed(x, y);
		
			break;
		case MATCH_PASS:
			
				winLostPage.pointerPressed(x, y);
		
			break;
			
		case PAGE_IN_GAME_PAUSE:
			pauseContainer.pointerPressed(x, y);
			break;
			case PAGE_HOW_TO_PLAY:
				how_to_play_screen.pointerPressed(x, y);
				
			break;	
			case PAGE_INFO:
				info.pointerPressed(x, y);
				
			break;
			case PAGE_OUT_OF_MOVE:
				outOfMoveContainer.pointerPressed(x, y);
				break;
				case PAGE_GAIN_BOOSTER:
					buy_booster.pointerPressed(x, y);
				break;
				case PAGE_BUY_CONFIRMATION:
					buy_confirmation.pointerPressed(x, y);	
				break;
				case PAGE_BUY_INFOMATION:
					buy_info.pointerPressed(x, y);	
				break;
			case PAGE_TIME_MOVES_INFO:
				buy_time_moov_Container.pointerPressed(x, y);	
			break;
		

		// States not listed here, such as IN_ACTION and the starting status 16, ignore presses.
		// The pointer position and touch flag are still recorded above.
		default:
			break;
		}
	}
	
}
