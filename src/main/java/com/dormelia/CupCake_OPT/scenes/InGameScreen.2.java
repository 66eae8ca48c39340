package com.dormelia.CupCake_OPT.scenes;

import com.garlevel.gameengine.GameScene;
import com.garlevel.util.LineWalker;
import com.garlevel.util.Util;
import com.dormelia.CupCake_OPT.CakeGenerator;
import com.dormelia.CupCake_OPT.CakeObject;
import com.dormelia.CupCake_OPT.CakeSwaper;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.DMOCustomAnalytics;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.HelpText;
import com.dormelia.CupCake_OPT.LevelCakeAI;
import com.dormelia.CupCake_OPT.MeltObjectInfo;
import java.util.Vector;

public class InGameScreen extends GameScene {

	
	CakeGenerator generator;
	private CakeObject[][] boardStatus;
	private MeltObjectInfo[][] meltObjectInfos;
	public static int current_mode_type = -1;
	private int[] collect_number_Of_cake;
	private int[] collect_avaibable_Of_cake;
	private boolean[] collect_tick_Of_cake;
	private int level_number;
	private int level_defficuly;
	private boolean fixedGrid;
	private boolean randomCakeSpawing;
	private int numberOfCreamsToMelt;
	private int [] internalBoosters;
	private int numberOfMoves;
	private int movesLeftForChefMode;
	private int movesLeftForChefModeTemp;
	private int subLevelType;
	private int chefModeType;
	private int TotalCollectedCake;
	public boolean s_bIsInScoreModeAutoChefMode;
	Vector chefModeEffects;
	Vector extraMoveEffects;
	Vector extraTimeEffects;
	Vector rainBowEffectsVector;
	Vector letterCharVector;
	boolean wincondition;
	boolean lostcondition;
	boolean bool_Extra_Spoon;
	boolean bool_Extra_Time;
	boolean bool_Extra_Move;
	int cake_count;
	int countDownFrameTime;
	public static  int[] TUTORIAL_LEVELS ;
	public static boolean IS_TUTOTIAL_LEVEL;
	public static int currentHelpIndex;
	public static int movementSpeed;
	HelpText helpTextPopup;
	LineWalker helpLineWalker;
	CakeSwaper cakeSwaper;
	public void init() {
		Constants.GRID_WIDTH = Constants.BLOCK_SIZE * 8;
		Constants.GRID_HEIGHT = Constants.BLOCK_SIZE * 8;
		// For example, a BLOCK_SIZE of 60 gives a grid 480 wide and a movementSpeed of 40.
		movementSpeed = Constants.GRID_WIDTH/12;
		movesLeftForChefModeTemp= 0;
		movesLeftForChefMode=0;
		
		currentHelpIndex=0;
		
		IS_TUTOTIAL_LEVEL=false;
		// Any match sets the flag; TUTORIAL_LEVELS must be assigned before init runs.
		for (int i =0; i < TUTORIAL_LEVELS.length; i++) {
			if(TUTORIAL_LEVELS[i]==LevelCakeAI.level_selected) {
				IS_TUTOTIAL_LEVEL=true;
				
			}
		}
		rainBowEffectsVector.removeAllElements();
		chefModeEffects.removeAllElements();
		extraMoveEffects.removeAllElements();
		extraTimeEffects.removeAllElements();
		
		helpTextPopup= new HelpText(Constants.target_x,Constants.target_y+Constants.TARGET_HEIGHT);
		helpTextPopup.setHelpText(LevelCakeAI.level_selected,currentHelpIndex);
		
		helpLineWalker=null;
		
		generator = CakeGenerator.getInst();
		generator.setIngameScreen(this);
		generator.load();
		generator.setBoardStatus(boardStatus);
		generator.setMeltObjectInfo(meltObjectInfos);
		cakeSwaper = new CakeSwaper();
		// The board and melt arrays are handed to the generator before it fills them, and boosters
		// are placed only after this fill.
		generator.fillBoard();
		
		boolean pearlFound=false,stipe_bomb_Found;
		stipe_bomb_Found=false;
		int stipe_bomb_count=0;
		if (ChallengeScreen.selectedBooster[4]) {
			DMOCustomAnalytics.use_powerup("Pearl_Booster", getInstance().getLevel_number(), InGameScreen.getCurrent_mode_type());
			// The loop ends only when a cell is non-null, not special, of a type other than 0 or
			// 1, and without a blocker, so it keeps drawing while no such cell exists.
			while (!pearlFound) {

				int randomRow = Util.getRandomNumber(0, 8);
				int randomCol = Util.getRandomNumber(0, 8);

				if ((randomRow < 0 || randomCol < 0 || randomRow >= 8 || randomCol >= 8))
					continue;
				else if ((boardStatus[randomRow][randomCol] != null
						&& boardStatus[randomRow][randomCol].getSpecialCake() == 0
						&& boardStatus[randomRow][randomCol].getCakeType() != 1
						&& boardStatus[randomRow][randomCol].getCakeType() != 0)
						&& boardStatus[randomRow][randomCol].getBlocker() == 0) {
					pearlFound = true;

					// Clearing the selection and taking one from the stock happen only once, on
					// the cell that gets the pearl.
					ChallengeScreen.selectedBooster[4] = false;

					GameConstant.Booster_Count[4] -=1;
					boardStatus[randomRow][randomCol].setCakeType(8);
					boardStatus[randomRow][randomCol].setSpecialCake(4);
					boardStatus[randomRow][randomCol].isSpecialCake = true;
					boardStatus[randomRow][randomCol].setHelath(0);
				}
			}

		}
// Places two special cakes on free random cells: the first of kind 1, the second of kind 3.
if(ChallengeScreen.selectedBooster[8]) {
	DMOCustomAnalytics.use_powerup("Pearl_Booster", getInstance().getLevel_number(), InGameScreen.getCurrent_mode_type());
	while (!stipe_bomb_Found) {

		// Draws outside 0 to 7 are skipped and drawn again.
		int randomRow = Util.getRandomNumber(0, 64);
		int randomCol = Util.getRandomNumber(0, 64);

		if ((randomRow < 0 || randomCol < 0 || randomRow >= 8 || randomCol >= 8))
			continue;
		else if ((boardStatus[randomRow][randomCol] != null
				&& boardStatus[randomRow][randomCol].getSpecialCake() == 0
				&& boardStatus[randomRow][randomCol].getCakeType() != 1
				&& boardStatus[randomRow][randomCol].getCakeType() != 0)
				&& boardStatus[randomRow][randomCol].getBlocker() == 0) {
			// The first eligible cell becomes kind 1 and the loop goes on; the booster is used up
			// only when the second cell is set.
			if(stipe_bomb_count==0) {
				boardStatus[randomRow][randomCol].setSpecialCake(1);
				  boardStatus[randomRow][randomCol].isSpecialCake = true;
				  boardStatus[randomRow][randomCol].setHelath(0);
				  stipe_bomb_count=1;
			}else {
			stipe_bomb_Found = true;

			GameConstant.Booster_Count[8] -=1;
			ChallengeScreen.selectedBooster[8] = false;
			boardStatus[randomRow][randomCol].setSpecialCake(3);
			  boardStatus[randomRow][randomCol].isSpecialCake = true;
			  boardStatus[randomRow][randomCol].setHelath(0);
			  stipe_bomb_count=0;
		}
		}
	}
}

		// Runs after boosters are placed, so the last pass over matches sees the final board.
		setAlphaToCupCakes();
		removeMatch3s();

	}
	int prevCakeType;
	/**
	 * Index i in the level's type table stands for cake type i + 2. Returns the first allowed type
	 * that is neither currentType nor the last type handed out; with flags {1,1,0,...}, current 2
	 * and previous 0 it returns 3. If no type qualifies, currentType comes back unchanged.
	 */
	private int getAvailableCakeType(int currentType) {
		
		int cakeType = currentType;
		for(int i=0;i<GameConstant.TypesOfCakesLevelCanHave[LevelCakeAI.level_selected].length;i++) {
			if (prevCakeType!=(i+2)) {
				if(GameConstant.TypesOfCakesLevelCanHave[LevelCakeAI.level_selected][i]==1 && ((i+2)!=currentType)) {
					cakeType=i+2;
					prevCakeType=cakeType;
					break;
				}
			}
			
			
			
		}
		return cakeType;
	}
	
	public void removeMatch3s()
	{

		
		// Scans each cell of type 2 to 12, first against the two cells before it in the first
		// index, then against the two after it in the second; a run of three ending at the scanned
		// cell is broken by giving that cell a different type.
		for (int column = 7; column >= 0; column--) {
			for (int row = 0; row < 8; row++) {
				if (canBlastTheCake(boardStatus[column][row]) && boardStatus[column][row].getCakeType()>=2 && boardStatus[column][row].getCakeType()<=12) {
					if (column - 2 >= 0 && canBlastTheCake(boardStatus[column - 1][row])
							&& canBlastTheCake(boardStatus[column - 2][row])
							&& boardStatus[column][row].getCakeType() == boardStatus[column - 1][row].getCakeType()
							&& boardStatus[column][row].getCakeType() == boardStatus[column - 2][row]
									.getCakeType()) {
							if (column - 3 >= 0 && canBlastTheCake(boardStatus[column - 3][row])
									&& boardStatus[column][row].getCakeType() == boardStatus[column - 3][row]
											.getCakeType()) {
								for (int i = column - 3; i <= column; i++) {
									if(i==column-1) {
										boardStatus[column][i].setCakeType(getAvailableCakeType(boardStatus[column][i].getCakeType()));
									}else {
										boardStatus[column][row].setCakeType(boardStatus[column][row].getCakeType());
									}
								}
							} else {
								// Only the scanned cell changes type, which is enough to end the
								// three-run it closes.
								boardStatus[column][row].setCakeType(getAvailableCakeType(boardStatus[column][row].getCakeType()));
							}

					} else if (row + 2 < 8 && canBlastTheCake(boardStatus[column][row + 1])
							&& canBlastTheCake(boardStatus[column][row + 2])) {
						if (boardStatus[column][row].getCakeType() == boardStatus[column][row + 1].getCakeType()
								&& boardStatus[column][row].getCakeType() == boardStatus[column][row + 2]
										.getCakeType()) {
							if (row + 3 < 8 && canBlastTheCake(boardStatus[column][row + 3])
									&& boardStatus[column][row].getCakeType() == boardStatus[column][row + 3]
											.getCakeType()) {
								for (int i = row; i <= row + 3; i++) {
									if(i==column-1) {
										boardStatus[column][i].setCakeType(getAvailableCakeType(boardStatus[column][i].getCakeType()));
									}else {
										boardStatus[column][row].setCakeType(boardStatus[column][row].getCakeType());
									}
									
								}
							} else {
								boardStatus[column][row].setCakeType(getAvailableCakeType(boardStatus[column][row].getCakeType()));
							}

						}
					}
				}
			}
		}
	}
	boolean[] collectedletter;
	char[] dropLetter;
	public int getCake_count() {
		return cake_count;
	}

	public void setCake_count(int cake_count) {
		this.cake_count = cake_count;
	}
 
	public static int getCurrent_mode_type() {
		return current_mode_type;
	}

	public int getSubLevelType() {
		
		return subLevelType;
	}

	public void initGameData() {
	
		current_mode_type=GameConstant.LEVEL_TYPE[LevelCakeAI.level_selected];
		subLevelType = GameConstant.SubLevelType[LevelCakeAI.level_selected];
		s_bIsInScoreModeAutoChefMode=false;

		level_number = GameConstant.LEVEL_NUMBER[LevelCakeAI.level_selected];
		level_defficuly = GameConstant.LEVEL_DEFFICULTY[LevelCakeAI.level_selected];
		fixedGrid=GameConstant.FixedGrid[LevelCakeAI.level_selected]; 
		randomCakeSpawing=GameConstant.RandomCakeSpawing[LevelCakeAI.level_selected];
		numberOfCreamsToMelt=GameConstant.NumberOfCreamsToMelt[LevelCakeAI.level_selected];
		countDownFrameTime=GameConstant.TargetTime[LevelCakeAI.level_selected];
		// For example, a TargetTime of 90 becomes 90000.
		countDownFrameTime= countDownFrameTime*1000;
		internalBoosters=GameConstant.InternalBoosters[LevelCakeAI.level_selected];
		numberOfMoves=GameConstant.NumberOfMoves[LevelCakeAI.level_selected];
		chefModeType=GameConstant.ChefModeCake[LevelCakeAI.level_selected];
		dropLetter = GameConstant.LettersToDrop[LevelCakeAI.level_selected];
		// One flag per letter to drop, all false at the start.
		collectedletter = new boolean[dropLetter.length];
		
		// Only mode 1 has collect targets. TotalCollectedCake sums the targets and cake_count
		// counts the non-zero ones: {10,0,5} gives 15 and 2. Neither is reset here, so a second
		// call adds to the earlier totals.
		if(current_mode_type==1){
			 collect_number_Of_cake=GameConstant.CollectCakesTarget[LevelCakeAI.level_selected];
			 collect_avaibable_Of_cake=new int[collect_number_Of_cake.length];
			 collect_tick_Of_cake =new boolean[collect_number_Of_cake.length];
			
			 for(int i = 0;i<collect_number_Of_cake.length;i++) {
					
					if(collect_number_Of_cake[i]>0) {
						TotalCollectedCake=TotalCollectedCake+collect_number_Of_cake[i];
						cake_count++;
					}
					collect_avaibable_Of_cake[i]=0;
					collect_tick_Of_cake[i]=false;
				
				}
			
		}
		
		// Letters are appended to letterCharVector, which is not emptied here.
		for(int i = 0;i<dropLetter.length;i++) {
			letterCharVector.add((char)dropLetter[i]); 
			collectedletter[i]=false;
		}
		lostcondition=false;
		wincondition=false;
		bool_Extra_Spoon=false;
		bool_Extra_Time=false;
		bool_Extra_Move=false;
		
	}
	
	public int getCountDownFrameTime() {
		return countDownFrameTime;
	}

	public void setCountDownFrameTime(int countDownFrameTime) {
		this.countDownFrameTime = countDownFrameTime;
	}
 
}
