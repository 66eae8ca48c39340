/*
 * Prepares a level's board and then makes the cakes that fill it. init copies the selected level's
 * board codes into the spawn grid and registers the level's allowed cake colours with their
 * weights. After that, each generated cake takes a weighted random colour until the cascade count
 * reaches the level's threshold; from then on it takes the allowed colours in a fixed cycle. In
 * mode 5, generation also inserts queued letter cakes. All cakes share one increasing id counter.
 */
package com.dormelia.CupCake_OPT;

import com.dormelia.CupCake_OPT.scenes.InGameScreen;

import java.util.ArrayList;
import java.util.Vector;

public class LevelCakeAI {

	private char[] charactorsToBeCollected;

	public static final int CHARACTOR_COLLECT = 0;

	/**
	 * Level index used by every GameConstant lookup here; it must be set before init.
	 */
	public static int level_selected = 0;

	/**
	 * Shared static counter: in mode 5 it grows by one for each generated cake, and every other
	 * mode resets it to 0.
	 */
	public static int count = 0;

	private boolean insertCharactorAtInit = false;

	private Vector charactors = new Vector();

	private int alternateColorIndex = 0;

	/**
	 * Running sums of tmpProbability built in init: probabilities 30, 50 and 20 give 30, 80 and
	 * 100.
	 */
	private int[] appandingArray;

	private Integer[] tmpCakeIndexes;

	private Integer[] tmpProbability;

	private int totalPercentage;

	RandomGenerator randomGenerator = new RandomGenerator();

	boolean onetime = false;

	int counter = 0;

	private void load() {

		int[][] spawnPos = CakeGenerator.getInst().getSpownPosition();
		// This local count hides the static field and is the row-major position in the board data,
		// running from 0 to ROWS*COLMUNS-1.
		int count = 0;
		insertCharactorAtInit = true;

		// Copies the selected level's board codes into the spawn grid; unknown codes become -1
		for (int j = 0; j < Constants.ROWS; j++) {
			for (int i = 0; i < Constants.COLMUNS; i++) {

				// Code 1001 becomes 1 in the grid and 12 is stored as 6; every other listed code
				// is stored unchanged.
				if (GameConstant.GameBoardData[level_selected][count] == 1001) {
					spawnPos[j][i] = 1;

				} else if (GameConstant.GameBoardData[level_selected][count] == 51111) {
					spawnPos[j][i] = 51111;

				} else if (GameConstant.GameBoardData[level_selected][count] == 51202) {

					spawnPos[j][i] = 51202;
				} else if (GameConstant.GameBoardData[level_selected][count] == 51224) {

					spawnPos[j][i] = 51224;
				}

				else if (GameConstant.GameBoardData[level_selected][count] == 21111) {
					spawnPos[j][i] = 21111;
				} else if (GameConstant.GameBoardData[level_selected][count] == 21142) {
					spawnPos[j][i] = 21142;
				} else if (GameConstant.GameBoardData[level_selected][count] == 31) {
					spawnPos[j][i] = 31;
				} else if (GameConstant.GameBoardData[level_selected][count] == 173) {
					spawnPos[j][i] = 173;
				} else if (GameConstant.GameBoardData[level_selected][count] == 153) {
					spawnPos[j][i] = 153;
				} else if (GameConstant.GameBoardData[level_selected][count] == 21143) {
					spawnPos[j][i] = 21143;
				} else if (GameConstant.GameBoardData[level_selected][count] == 91) {
					spawnPos[j][i] = 91;
				} else if (GameConstant.GameBoardData[level_selected][count] == 113) {
					spawnPos[j][i] = 113;
				} else if (GameConstant.GameBoardData[level_selected][count] == 10555) {
					spawnPos[j][i] = 10555;
				} else if (GameConstant.GameBoardData[level_selected][count] == 31111) {
					spawnPos[j][i] = 31111;
				} else if (GameConstant.GameBoardData[level_selected][count] == 31142) {
					spawnPos[j][i] = 31142;
				} else if (GameConstant.GameBoardData[level_selected][count] == 31162) {
					spawnPos[j][i] = 31162;
				} else if (GameConstant.GameBoardData[level_selected][count] == 6) {
					spawnPos[j][i] = 6;
				} else if (GameConstant.GameBoardData[level_selected][count] == 12) {
					spawnPos[j][i] = 6;
				} else if (GameConstant.GameBoardData[level_selected][count] == 21144) {
					spawnPos[j][i] = 21144;
				} else if (GameConstant.GameBoardData[level_selected][count] == 51) {
					spawnPos[j][i] = 51;
				} else if (GameConstant.GameBoardData[level_selected][count] == 21202) {



					spawnPos[j][i] = 21202;
				} else if (GameConstant.GameBoardData[level_selected][count] == 21224) {
					spawnPos[j][i] = 21224;
				} else if (GameConstant.GameBoardData[level_selected][count] == 22444) {
					spawnPos[j][i] = 22444;
				} else {
					spawnPos[j][i] = -1;
				}
				count++;
			}
		}
	}

	public void init() {
		// load runs first, filling the spawn grid for level_selected before the colour set is
		// built.
		load();
		
		ArrayList<Integer> listIndex = new ArrayList<Integer>();
		ArrayList<Integer> listProbability = new ArrayList<Integer>();
		
		// The generator is cleared before this level's cakes are registered, and it is validated
		// only after all of them are added.
		randomGenerator.reset();

		for (int index = 0; index < GameConstant.TypesOfCakesLevelCanHave[level_selected].length; index++) {
			// Only cake indexes flagged 1 for the level are allowed, and each one is registered
			// with its weight from cakeProbability.
			if (GameConstant.TypesOfCakesLevelCanHave[level_selected][index] == 1) {
				listIndex.add(index);
				listProbability.add(GameConstant.cakeProbability[level_selected][index]);
				totalPercentage += GameConstant.cakeProbability[level_selected][index];
				randomGenerator.addCake(index,GameConstant.cakeProbability[level_selected][index]);
			}
		}
		
		randomGenerator.validate();
		tmpCakeIndexes = new Integer[listIndex.size()];
		tmpProbability = new Integer[listIndex.size()];
		appandingArray = new int[listIndex.size()];

		// toArray fills the presized arrays in list order, so tmpCakeIndexes[i] and
		// tmpProbability[i] refer to the same cake.
		tmpCakeIndexes = listIndex.toArray(tmpCakeIndexes);
		tmpProbability = listProbability.toArray(tmpProbability);
		int lastValue = 0;
		
		for (int index = 0; index < tmpProbability.length; index++) {
			appandingArray[index] = lastValue + tmpProbability[index];
			lastValue = appandingArray[index];
		}

		// Resetting these makes each level start in random mode, with the colour cycle starting
		// again from the beginning.
		alternateColorIndex = 0;
		InGameScreen.cascadeCount = 0;
	}
	
	private int generateRandomCakeColor() {
		
		int index = 0;
		
		if (InGameScreen.cascadeCount >= GameConstant.CascadeOrderForRandomCakes[level_selected]) {// Using ordered list of color cakes
			// The index is advanced before it is read, so after init the cycle starts at the
			// second allowed cake: with allowed indexes 0, 2 and 3, successive calls yield 2, 3,
			// 0, 2 and so on.
			alternateColorIndex++;
			
			if (alternateColorIndex >= tmpCakeIndexes.length) {
				alternateColorIndex = 0;
			}
			
			index = tmpCakeIndexes[alternateColorIndex];

		} else {
			// Below the cascade threshold, colours come from the weighted random generator.
			index = randomGenerator.getRandomCakeIndex();
		}
		return index;
	}
	
	public CakeObject generateSpecificCakeObject(int index) {
		CakeObject cake = null;
		
		// Index 6 gives a green vertical special cake and 21 a pink bomb cake, matching getCakeId;
		// any other index gives a plain cake of that colour.
		if(index == 6){
			cake = new CakeObject();
			cake.setCakeType(getCakeId(index));
			cake.setSpecialCake(CakeObject.VERTICAL_SPECIAL_CAKE);
			cake.setId(id++);
		}else if(index == 21){
			cake = new CakeObject();
			cake.setCakeType(getCakeId(index));
			cake.setSpecialCake(CakeObject.BOMB_SPECIAL_CAKE);
			cake.setId(id++);
		}else{
			cake = new CakeObject();
			cake.setCakeType(getCakeId(index));
			cake.setId(id++);
		}
		return cake;
	}

	/**
	 * Shared by both generator methods, so every cake created here gets a distinct, increasing id.
	 */
	int id = 0;

	public CakeObject generateRandomCakeObject() {
		int index = generateRandomCakeColor();
		CakeObject cake = new CakeObject();
		
		switch (InGameScreen.current_mode_type) {
		case 0:
			count = 0;
			cake.setCakeType(getCakeId(index));
			cake.setId(id++);
			break;
		case 1:
			count = 0;
			cake.setCakeType(getCakeId(index));
			cake.setId(id++);
			break;
		case 5:
			// A letter cake is made only when the drop density has reached the level's threshold
			// and letters remain; the density is then reset to 0, and the first queued character
			// is used and removed, so letters come out in queue order with health 0.
			if ((InGameScreen.getInstance().getLetterDropDensity() >= GameConstant.LettersSpawnDensity[level_selected])
					&& (InGameScreen.getInstance().getLetterCharVector().size() > 0)) {
				InGameScreen.getInstance().setLetterDropDensity(0);
				cake.setCakeType(CakeObject.LETTER_COLOR);
				cake.setHelath(0);
				cake.setCharType((Character) InGameScreen.getInstance().getLetterCharVector().get(0));
				cake.setId(id++);
				InGameScreen.getInstance().getLetterCharVector().remove(0);
				count++;
			} else {
				count++;
				cake.setCakeType(getCakeId(index));
				cake.setId(id++);
			}
			break;
		default:
			count = 0;
			cake.setCakeType(getCakeId(index));
			cake.setId(id++);
			break;
		}
		return cake;
	}


	private int getCakeId(int index) {
		int cakeType = -1;
		// Indexes 0 to 5 map to the six colours, 6 shares green and 21 shares pink; any other
		// index returns -1.
		switch (index) {
		case 0:
		case 6:
			cakeType = CakeObject.GREEN;
			break;

		case 1:
			cakeType = CakeObject.RED;
			break;

		case 2:
			cakeType = CakeObject.YELLOW;
			break;

		case 3:
			cakeType = CakeObject.PINK;
			break;

		case 4:
			cakeType = CakeObject.PURPLE;
			break;

		case 5:
			cakeType = CakeObject.BLUE;
			break;
			
		case 21:
			cakeType = CakeObject.PINK;
			break;
		}
		return cakeType;
	}
	
}
