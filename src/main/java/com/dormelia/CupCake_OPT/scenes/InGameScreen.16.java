package com.dormelia.CupCake_OPT.scenes;

import com.garlevel.gameengine.GameScene;
import com.dormelia.CupCake_OPT.CakeGenerator;
import com.dormelia.CupCake_OPT.CakeObject;
import com.dormelia.CupCake_OPT.DMOCustomAnalytics;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.LevelCakeAI;
import java.util.Vector;

public class InGameScreen  extends GameScene{
	
	/**
	 * These statics are shared by every instance. resetAllVariable clears CakeLocation,
	 * current_Score and current_cupcake_melt but leaves current_mode_type unchanged.
	 */
	public static int CakeLocation;
    public static int 					current_Score 								= 0;
    public static int  					current_cupcake_melt 						= 0; 
    public static int 					current_mode_type 							= -1;
	
	private boolean isSwapFirstTime, isBlastHappen;
	
	int move_index, cake_count;
	
	private boolean[] collect_tick_Of_cake;
	private int[] collect_number_Of_cake, collect_avaibable_Of_cake;

	private CakeObject boardStatus[][];
	
	boolean[] 							collectedletter;
	char[] 								dropLetter;
	
	private int 						level_number;
	private int 						numberOfCreamsToMelt;

	int score_increment;
	
	boolean boomPlusStripBlast;
	int boomPlusStripBlastRow;
	int boomPlusStripBlastCol;
	
	private int 				TotalCollectedCake;
	int letterDropDensity;

	private int 				subLevelType;
	private int 				numberOfMoves, remaining_moves;
	private String 				elapsed_time;
	private String 				remaining_times;
	Vector<Object> 				rainBowEffectsVector;
	CakeGenerator 				generator;
	
	int 						chef_mode_count;
	public boolean 				s_bIsInScoreModeAutoChefMode;
	boolean wincondition, lostcondition;
	Vector letterCharVector;
	WinLostPage winLostPage;
	
	boolean settingPressed;
	boolean settingPressedAgain;
	
String countDownFrameTimeStr;

public void CheckLevelEndConditions(){

	switch (current_mode_type) {
	case 0: // score target level
		
		// subLevelType 1 is judged on moves; any other value is judged on the countdown.
		if(subLevelType == 1){
			if(AvoidChefModeForLevels()){
			if (numberOfMoves == 0
				&& IsMinimumScoreAchieved()) {
				remaining_moves = numberOfMoves;
		     	wincondition = true;
		     	s_bIsInScoreModeAutoChefMode = false;
			 } else {
				if (numberOfMoves <= 0
							&& !IsMinimumScoreAchieved()
							&& generator
									.isAllSattaledDown()) {
						setGameStatus(18); // level lost
					}
			}	
		}else{
		
			// !wincondition makes the win fire once. The flag at 87 is set only when moves remain
			// to be played out.
			if (IsMinimumScoreAchieved() && !wincondition) {
		     	remaining_moves = numberOfMoves;
		     	wincondition = true;
		     	if(numberOfMoves > 0){
		     		s_bIsInScoreModeAutoChefMode = true;
		     	}else{
		     		s_bIsInScoreModeAutoChefMode = false;
		     	}
		    } 
		 else {
			 
				if (numberOfMoves <= 0
							&& !IsMinimumScoreAchieved()
							&& generator
									.isAllSattaledDown()) {
						
				 GameConstant.primary_objective_percentate[LevelCakeAI.level_selected] = (numberOfMoves / GameConstant.NumberOfMoves[LevelCakeAI.level_selected]) * 100;						
					  setGameStatus(18);
					}
			}

}
	   } else {
		  if(TimeFinishCondition()) {
				if (!wincondition
							&& IsMinimumScoreAchieved()) {
					    
						countDownFrameTimeStr = "0:0";
						countDownFrameTime = 0;
						remaining_moves = numberOfMoves;
				     	wincondition = true;
				     	s_bIsInScoreModeAutoChefMode = false;
				}else{
					countDownFrameTimeStr = "0:0";
					countDownFrameTime = 0;
					// A loss is declared only once the board has settled, so falling cakes can
					// still score. Until then the check repeats on later calls.
					if(generator.isAllSattaledDown()){
						setGameStatus(18);
					}
					
				}
			}
		else if (!wincondition
							&& IsMinimumScoreAchieved()
							) {
					
					// In timed play, reaching the goal early records the clock but does not set
					// wincondition. The win is granted when the timer reaches zero. For example, a
					// target of 90 with 30 left gives an elapsed time of "60".
					remaining_times = countDownFrameTimeStr;
					elapsed_time = "" + (GameConstant.TargetTime[LevelCakeAI.level_selected] - countDownFrameTime);
		   }
	  }
     
     break;
    case 1: // collect cakes level
		
		     if(subLevelType == 2){
		    	 
		    	 // This fires on every call while the goal stays met, not just once.
		    	 if(collectCakesCondition()){  // analytics: primary objective completed
			    	   DMOCustomAnalytics.primary_object_complete(level_number, 1, subLevelType, 0, countDownFrameTime +"", current_Score);
			       }
		    	 
		    	 if(TimeFinishCondition()) {
						if (collectedCakeCount >=  TotalCollectedCake
									&& IsMinimumScoreAchieved()
									&& !wincondition) {
							    
								countDownFrameTimeStr = "0:0";
								countDownFrameTime = 0;
								remaining_moves = numberOfMoves;
						     	wincondition = true;
						     	s_bIsInScoreModeAutoChefMode = false;
						}else{
							countDownFrameTimeStr = "0:0";
							countDownFrameTime = 0;
							
								if(GameConstant.LEVEL_STAR_COUNT[level_number] == 0){
									// Multiplying before dividing keeps integer precision: 3 of 5
									// collected gives 3 * 100 / 5 = 60.
									GameConstant.primary_objective_percentate[LevelCakeAI.level_selected] =  collectedCakeCount * 100 / TotalCollectedCake;	
								}
							
							if(generator.isAllSattaledDown()){
								setGameStatus(18);
							}
						}
					}
				else if (collectedCakeCount >=  TotalCollectedCake
									&& IsMinimumScoreAchieved()
									&& !wincondition) {
					
					remaining_times = countDownFrameTimeStr;
					elapsed_time = "" + (GameConstant.TargetTime[LevelCakeAI.level_selected] - countDownFrameTime);
			     }
				
		}else{
		             
				     if(collectCakesCondition()){  // analytics: primary objective completed
				    	 DMOCustomAnalytics.primary_object_complete(level_number, 1, subLevelType, numberOfMoves, "", current_Score);		    	 
				     }			     
				     
				     // >= 0 lets the goal met on the final move still count as a win.
				     if (numberOfMoves >= 0
								&& ((collectCakesCondition()))
								&& IsMinimumScoreAchieved() && !wincondition) {
							remaining_moves = numberOfMoves;
					      	wincondition = true;
					      	if(numberOfMoves > 0){
					      		s_bIsInScoreModeAutoChefMode = true;
					      	}else{
					      		s_bIsInScoreModeAutoChefMode = false;
					      	}
					} else {
						if (numberOfMoves <= 0
									&& (!(collectCakesCondition()
											) || !IsMinimumScoreAchieved())
									&& generator
											.isAllSattaledDown()) {
							
							if(GameConstant.LEVEL_STAR_COUNT[LevelCakeAI.level_selected] == 0){
								GameConstant.primary_objective_percentate[LevelCakeAI.level_selected] = collectedCakeCount * 100 / TotalCollectedCake;
								GameConstant.second_objective_percentate[LevelCakeAI.level_selected] = (numberOfMoves / GameConstant.NumberOfMoves[LevelCakeAI.level_selected]) * 100;	
							}
							
							setGameStatus(18);
							
						}
					}
		}
		
		break;
  	case 3: // melt cream level
		     if(subLevelType == 2){
		    	 
		    	 if(TimeFinishCondition()) {
						if (current_cupcake_melt >=  numberOfCreamsToMelt
									&& IsMinimumScoreAchieved()
									&& !wincondition) {
							    
								countDownFrameTimeStr = "0:0";
								countDownFrameTime = 0;
								remaining_moves = numberOfMoves;
						     	wincondition = true;
						     	s_bIsInScoreModeAutoChefMode = false;
						}else{
							countDownFrameTimeStr = "0:0";
							countDownFrameTime = 0;
								// Same integer percentage: 7 of 10 creams gives 70.
								GameConstant.primary_objective_percentate[LevelCakeAI.level_selected] = current_cupcake_melt * 100 / numberOfCreamsToMelt;
							if(generator.isAllSattaledDown()){
								setGameStatus(18);
							}
						}
					}
				else if (current_cupcake_melt >=  numberOfCreamsToMelt
									&& IsMinimumScoreAchieved()
									&& !wincondition) {
					
					remaining_times = countDownFrameTimeStr;
					elapsed_time = "" + (GameConstant.TargetTime[LevelCakeAI.level_selected] - countDownFrameTime);
				
			     }else{
			    	 if(current_cupcake_melt >= numberOfCreamsToMelt){  // analytics: primary objective completed
			    		 DMOCustomAnalytics.primary_object_complete(level_number, 3, subLevelType, 0, countDownFrameTime +"", current_Score);
			    	 } 
			     }  
		    	 
		     }else{
		    	 if(current_cupcake_melt >= numberOfCreamsToMelt){  // analytics: primary objective completed
					DMOCustomAnalytics.primary_object_complete(level_number, 3, subLevelType, numberOfMoves, "", current_Score);
			    	 } 
		    	 
		    	 if ((current_cupcake_melt >= numberOfCreamsToMelt)
								&& numberOfMoves >= 0 && !wincondition && IsMinimumScoreAchieved()) {
							remaining_moves = numberOfMoves;
					      	wincondition = true;
					      	if(numberOfMoves > 0){
					      		s_bIsInScoreModeAutoChefMode = true;
					      	}else{
					      		s_bIsInScoreModeAutoChefMode = false;
					      	}
					} else {
						// This branch handles running out of moves with the melt goal unmet but
						// the score reached. The next branch covers a missed score whatever the
						// melt count.
						if (numberOfMoves <= 0
									&& current_cupcake_melt < numberOfCreamsToMelt && IsMinimumScoreAchieved()
									&& generator
											.isAllSattaledDown()) {
							
							GameConstant.primary_objective_percentate[LevelCakeAI.level_selected] = current_cupcake_melt * 100 / numberOfCreamsToMelt;
							GameConstant.second_objective_percentate[LevelCakeAI.level_selected] = (numberOfMoves / GameConstant.NumberOfMoves[LevelCakeAI.level_selected]) * 100;			
							setGameStatus(18);
							
						}else if (numberOfMoves <= 0
								&& !IsMinimumScoreAchieved()
								&& generator
										.isAllSattaledDown()) {
							GameConstant.primary_objective_percentate[LevelCakeAI.level_selected] = current_cupcake_melt * 100 / numberOfCreamsToMelt;
							GameConstant.second_objective_percentate[LevelCakeAI.level_selected] = (numberOfMoves / GameConstant.NumberOfMoves[LevelCakeAI.level_selected]) * 100;
							setGameStatus(18);	
						}
					}	 
		     }
				
			break;
   case 5: // collect letters level
			 if(subLevelType == 2){
		    	 // The result is ignored. The call runs only for its side effect of clamping the
		    	 // clock to zero.
		    	 TimeFinishCondition();
					}else{
		             
						if(isCollecteLetter()){  // analytics: primary objective completed
					    	 DMOCustomAnalytics.primary_object_complete(level_number, 5, subLevelType, numberOfMoves, "", current_Score);		    	 
					     }			     
					     
					     if (numberOfMoves >= 0
									&& isCollecteLetter() && IsMinimumScoreAchieved() && !wincondition) {
								remaining_moves = numberOfMoves;
						      	wincondition = true;
						      	if(numberOfMoves > 0){
						      		s_bIsInScoreModeAutoChefMode = true;
						      	}else{
						      		s_bIsInScoreModeAutoChefMode = false;
						      	}
						} else {
							if (numberOfMoves <= 0
										&& (!(IsMinimumScoreAchieved())
												|| !isCollecteLetter())
										&& generator
												.isAllSattaledDown()) {
								
								if(GameConstant.LEVEL_STAR_COUNT[LevelCakeAI.level_selected] == 0){
								    int count_lettter = 0;
								    // collectedletter is built with dropLetter's length, so both
								    // arrays share the same indices.
								    for (int i = 0; i < dropLetter.length; i++) {
								    	if(!collectedletter[i])
								    		count_lettter += 1;
									}
									
									GameConstant.primary_objective_percentate[LevelCakeAI.level_selected] = count_lettter * 100 / dropLetter.length;
									GameConstant.second_objective_percentate[LevelCakeAI.level_selected] = (numberOfMoves / GameConstant.NumberOfMoves[LevelCakeAI.level_selected]) * 100;	
								}
								
								setGameStatus(18);
								
							}
						}
			}			       
				break;
    default:
				break;
	}
}
private boolean isCollecteLetter() {
	// An empty letter list counts as all collected.
	for (int i = 0; i < collectedletter.length; i++) {
		if(!collectedletter[i])
			return false;
	}
	
	return true;
}

private boolean TimeFinishCondition(){
	boolean GameTimeFinish = false;
	// This uses <= rather than == so a countdown that overshoots below zero still ends the level.
	// It also zeroes the frame counter and the displayed time every time it is reached.
	if (countDownFrameTime <= 0) {
		time_FrameCount = 0;
		countDownFrameTimeStr = "0:0";
		GameTimeFinish = true;
	}
	return GameTimeFinish;
}

int collectedCakeCount;
public void UpdateCollectedCakesCount(int collect_at_index){
	
	System.out.println("collected Cake Index: " + collect_at_index);
	
	// The count rises only while fewer than the target of that kind have been collected, so extra
	// pieces past the target are ignored and collectedCakeCount never exceeds the sum of the
	// targets.
	if(collect_number_Of_cake[collect_at_index] > collect_avaibable_Of_cake[collect_at_index]){
	collect_avaibable_Of_cake[collect_at_index] += 1;
	collectedCakeCount += 1;
	}
	
	UpdateCollectCakesHUD();
	
}
int time_FrameCount, countDownFrameTime;

String str;
boolean showTick;

void UpdateCollectCakesHUD() {
	
	for (int i = 0; i < collect_avaibable_Of_cake.length; i++) {			
		if (collect_avaibable_Of_cake[i] > 0) {
			str = collect_avaibable_Of_cake[i] + " /"
						+ collect_number_Of_cake[i];
		}
		if (collect_avaibable_Of_cake[i] >= collect_number_Of_cake[i])  
			collect_tick_Of_cake[i] = true;
		else
			collect_tick_Of_cake[i] = false;
	}
}

/**
 * This needs exact equality, which works only because the count is capped at the target. Empty
 * arrays give true.
 */
boolean collectCakesCondition() {
	for (int i = 0; i < collect_number_Of_cake.length; i++)
		if (collect_number_Of_cake[i] != collect_avaibable_Of_cake[i]) {					
			return false;
		}
	return true;
}

public void blastAnySpecialCakePresent(){
	// first pass: every special cake except type 4
	for (int i = 0; i < 8; i++) {

		for (int j = 0; j < 8; j++) {

			if (canBlastTheCake(boardStatus[i][j])) {

				if (boardStatus[i][j].isSpecialCake) {
					if (boardStatus[i][j].getSpecialCake() != 4)
						blastTheCake(boardStatus[i][j]);
				}

			}
		}
		
	}
	
	// second pass: type 4 special cakes
	for (int i = 0; i < 8; i++) {

		for (int j = 0; j < 8; j++) {

			if (canBlastTheCake(boardStatus[i][j])) {

				if (boardStatus[i][j].isSpecialCake) {
					
					if (boardStatus[i][j].getSpecialCake() == 4)

						blastTheCake(boardStatus[i][j]);
				}

			}
		}

	}
	
	// The status is set only after both passes have run.
	setGameStatus(24);
}

	// the first five levels do not use auto chef mode
	boolean AvoidChefModeForLevels() {

		// level_selected is zero-based, so indices 0 to 4 are the first five levels.
		if ((LevelCakeAI.level_selected + 1) == 1 ||
			(LevelCakeAI.level_selected + 1) == 2 || 
			(LevelCakeAI.level_selected + 1) == 3 || 
			(LevelCakeAI.level_selected + 1) == 4 ||
			(LevelCakeAI.level_selected + 1) == 5) {

			return true;
		}
	
		return false;
	
}
int spoonPrice;
public boolean isBooster_add() {
	return booster_add;
}

public void setBooster_add(boolean booster_add) {
	this.booster_add = booster_add;
}
boolean booster_add;

public void resetAllVariable(){
	
	move_index = 0;
	
	spoonPrice = -1;
	
	booster_add = false;
	
	isSwapFirstTime = false; isBlastHappen = false;
	
	settingPressed = false; settingPressedAgain = false;
    
	CakeLocation = 0;
    
	time_FrameCount = 0;

	countDownFrameTimeStr = "0:0";

	countDownFrameTime = 0;
   
    // The board is always 8 by 8, matching the loops in blastAnySpecialCakePresent.
    for (int i = 0; i < 8; i++) {			// board 
		for (int j = 0; j < 8; j++) {
			boardStatus[i][j] = null;
		}
	}

	TotalCollectedCake = 0;
	
	collectedCakeCount = 0;
	
	cake_count = 0;
	   
	str = "";
	
	showTick = false;

	chef_mode_count = 0;
	s_bIsInScoreModeAutoChefMode = false;
	
	letterDropDensity = 0;
	   
	// The letters depend on LevelCakeAI.level_selected, so that must be set before this reset
	// runs.
	dropLetter = GameConstant.LettersToDrop[LevelCakeAI.level_selected];
	    
	collectedletter = new boolean[dropLetter.length];
	 
	for (int i = 0; i < collectedletter.length; i++) {
		
       collectedletter[i] = false;
	
      }
	
	if(letterCharVector != null)
		letterCharVector.removeAll(letterCharVector);
	
	current_Score = 0;
	current_cupcake_melt = 0;
	s_bIsInScoreModeAutoChefMode = false;
	score_increment = 0;

	wincondition = false;
	lostcondition = false;
	if(winLostPage != null)
		winLostPage.setState(-1);
	
	// Unlike letterCharVector, this vector is not null-checked, so it must already exist.
	rainBowEffectsVector.removeAllElements();
	
	boomPlusStripBlast = false; 
	boomPlusStripBlastRow=-1; 
	boomPlusStripBlastCol=-1; 
}


}
