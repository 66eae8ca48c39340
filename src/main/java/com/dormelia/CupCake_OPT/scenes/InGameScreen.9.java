package com.dormelia.CupCake_OPT.scenes;

import com.garlevel.gameengine.GameScene;
import com.garlevel.util.LineWalker;
import com.garlevel.util.SoundManager;
import com.dormelia.CupCake_OPT.CakeGenerator;
import com.dormelia.CupCake_OPT.CakeObject;
import com.dormelia.CupCake_OPT.CakeSwaper;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.MeltObjectInfo;
import com.dormelia.CupCake_OPT.Score;
import com.dormelia.CupCake_OPT.Stripe_Bomb_BlastEffect;
import java.util.Vector;

public class InGameScreen extends GameScene{
	private CakeObject boardStatus[][];
	private MeltObjectInfo[][] meltObjectInfos;
	
	public static int current_cupcake_melt = 0;
	private boolean isBlastHappen;
	
	CakeSwaper cakeSwaper;

	Vector lineVector;

	boolean[] collectedletter;
	char dropLetter[];

	private int numberOfMoves;
	
	boolean boomPlusStripBlast;
	int boomPlusStripBlastRow;
	int boomPlusStripBlastCol;
	Vector stripeBomb ;

	private static int gameStatus = 16;
	
	
	/**
	 * Runs one full match pass over the 8x8 board, where boardStatus[row][col] is indexed row
	 * first, and blasts everything it finds. The order is fixed: letter collection, special-cake
	 * swaps, rainbow swaps, then five-runs, then four- and three-runs. It returns true if anything
	 * matched, except in the early return from a plain-cake rainbow swap.
	 */
	boolean checkForFormations() {
		boolean isMatching = false;
		int[][] position = CakeGenerator.getInst().getSpownPosition();
		// letter cakes on a collect position fly to their letter box and blast
		for (int j = 7; j >= 0; j--) {
			for (int i = 0; i < 8; i++) {
				if (boardStatus[j][i] != null && boardStatus[j][i].getCakeType() == 12
						&& (position[j][i] == 31111 || position[j][i] == 31142 || position[j][i] == 31162)
						&& !boardStatus[j][i].isUserSwappedCake()) {

					// The letter boxes are centred under the score box. The k-th box starts at
					// start_x + (width + padding) * k. For example, with 3 letters, width 40 and
					// padding 10, letterWidth is 140, start_x is middle_x - 70, and box 2 is at
					// start_x + 100.
					int middle_x = (Constants.target_x + Constants.TARGET_WIDTH >> 1)
			                - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1);
					int letterWidth = (Constants.LETTER_BOX_IMAGE.getWidth()
							* dropLetter.length + (Constants.LETTER_PADDING * (dropLetter.length - 1)));

					int start_x = middle_x - (letterWidth >> 1);

					int letter_y = (Constants.target_y + (Constants.TARGET_HEIGHT >> 1)-(Constants.LETTER_BOX_IMAGE.getHeight()>>1));
					for (int k = 0; k < dropLetter.length; k++) {
						// Only the first uncollected box holding this character receives it, so a
						// repeated letter fills the next free box. If no box matches, no walker is
						// made, but the cake still blasts.
						if (dropLetter[k] == boardStatus[j][i].getCharType() && !collectedletter[k]) {
							int x = start_x + (Constants.LETTER_BOX_IMAGE.getWidth() + Constants.LETTER_PADDING) * k;
							collectedletter[k] = true;
							LineWalker lineWalker = new LineWalker();

							lineWalker.init((int) boardStatus[j][i].getX(), (int)boardStatus[j][i].getY(), x +( Constants.LETTER_BOX_IMAGE.getWidth()>>1), letter_y +( Constants.LETTER_BOX_IMAGE.getWidth()>>1),
									dropLetter[k]);
							lineVector.add(lineWalker);
							break;
						}
					}

					// The letter cake blasts whether or not a box took its letter.
					blastTheCake(boardStatus[j][i]);
					isMatching = true;
				}

			}
		}

		
		CakeObject cakes[];
		if (cakeSwaper.isBothCakesSpecial()) {

			if (cakeSwaper.isBothCakesStriped()) {
				
				cakes = cakeSwaper.getBothCackes();
				if (cakes[0].getSpecialCake() == cakes[1].getSpecialCake()) {
					// same stripe direction on both: turn the second one the other way
					if (cakes[1].getSpecialCake() == 1) {
						cakes[1].setSpecialCake(2);
					} else {
						cakes[1].setSpecialCake(1);
					}
				}
				

				blastTheCake(cakes);
				isMatching = true;
				SoundManager.getInstance().playSound(5);
			} else {
				if (cakeSwaper.isBothCakeBombed()) {
					cakes = cakeSwaper.getBothCackes();
					
					// Both bombs blast a 6x6 square that starts two rows and columns before the
					// smaller reference row and column. For example, bombs at (3,4) and (3,5) give
					// rows 1..6 and columns 2..7. Cells outside 0..7 are skipped.
					int frw = Math.min(cakes[0].getRefrenceRow(), cakes[1].getRefrenceRow());
					int frc =  Math.min(cakes[0].getRefrenceCol(), cakes[1].getRefrenceCol());
					
					int rw = frw - 2;
					int rc = frc - 2;
					for (int cc = rw; cc < rw + 6; cc++) {
						for (int aa = rc; aa < rc + 6; aa++) {
							if (cc < 0 || aa < 0 || cc > 7 || aa > 7) {
								continue;
							} else {
								if(canBlastTheCake(boardStatus[cc][aa])){
									// Every cell in the area records the first bomb as its source
									// before it blasts.
									boardStatus[cc][aa].setSource(cakes[0]);
									blastTheCake(boardStatus[cc][aa]);	
								}
							}
						}
					}

					SoundManager.getInstance().playSound(3); 
					isMatching = true;
				} else {
					if (cakeSwaper.isSingleCakeBomb() && cakeSwaper.getFirstObject().getSpecialCake() != 4 && cakeSwaper.getSecondObject().getSpecialCake() != 4) {	
						System.out.println("Single Bomb.......................");
						CakeObject cake = cakeSwaper.getSingleBombCake();
						int frw = cake.getRefrenceRow();
						int frc = cake.getRefrenceCol();
						int rw = frw - 1;
						int rc = frc - 1;

						boomPlusStripBlast = true;
						// Bomb plus stripe clears three full rows centred on the bomb here, then
						// three full columns below. Blast effects are added only where these lines
						// cross the bomb's own column or row.
						for (int cc = rw; cc <= rw + 2; cc++) {
							for (int aa = 0; aa < 8; aa++) {
								if (cc < 0 || cc > 7) {
									continue;
								} else {
									if (canBlastTheCake(boardStatus[cc][aa])) {

										// Records the bomb cell for the later bomb-plus-stripe
										// handling flagged above.
										boomPlusStripBlastRow = frw;
										boomPlusStripBlastCol = frc;
										
										if ((cc == rw && aa == frc) || (cc == rw + 2 && aa == frc)
												|| (cc == rw + 1 && aa == frc)) {
											stripeBomb.add(new Stripe_Bomb_BlastEffect((int) boardStatus[cc][aa].getX(), (int) boardStatus[cc][aa].getY()));
										}
										blastTheCake(boardStatus[cc][aa]);
									}
								}
							}
						}
						
						
						columns:
						for (int cc = rc; cc <= rc + 2; cc++) {
							for (int aa = 0; aa < 8; aa++) {
								try {
									if (cc < 0 || cc > 7) {
										// An out-of-range column ends only that column's inner
										// loop. An exception ends the whole column sweep.
										break;
									}
									if ((cc == rc && aa == frw) || (cc == rc + 2 && aa == frw)
											|| (cc == rc + 1 && aa == frw)) {
										stripeBomb.add(new Stripe_Bomb_BlastEffect((int) boardStatus[aa][cc].getX(), (int) boardStatus[aa][cc].getY()));
									}
									if (canBlastTheCake(boardStatus[aa][cc])) {
										blastTheCake(boardStatus[aa][cc]);
									}
								} catch (Exception e) {
									e.printStackTrace();
									
									break columns;
								}
							}
						}
						
						
						SoundManager.getInstance().playSound(4);
						isMatching = true;
					}
				}
			}
			
			
		}
		
		
        
		
		if (cakeSwaper.isRainbowCakeSwapped()) {
			// Any rainbow swap costs a move here, before its kind is known.
			numberOfMoves--;
			CakeObject cake;
			
			cake = cakeSwaper.getSingleOtherThenRainbowCake();
			CakeObject rainBowCake = cakeSwaper.getSingleRainbowCake();

			// A plain cake that is not type 12 only blasts the rainbow cake, with the swapped cake
			// as its source. The return skips the run passes and leaves isBlastHappen unchanged.
			if (cake.getSpecialCake() == 0 && cake.getCakeType() != 12) {
				rainBowCake.setSource(cake);
				blastTheCake(rainBowCake);
				SoundManager.getInstance().playSound(19);
				return false;
			}
			if (cake.getSpecialCake() == 1 || cake.getSpecialCake() == 2) {
				for (int j = 0; j < 8; j++) {
					for (int i = 0; i < 8; i++) {
						// Every blastable cake of the swapped type takes the swapped cake's stripe
						// value and blasts. The sound plays once per cake.
						if (canBlastTheCake(boardStatus[j][i]) && boardStatus[j][i].getCakeType() == cake.getCakeType()) {
							boardStatus[j][i].setSpecialCake(cake.getSpecialCake());
							this.blastTheCake(boardStatus[j][i]);
							SoundManager.getInstance().playSound(19);

						}
					}
				}
			}else if(cake.getSpecialCake() == 3){
				for (int j = 0; j < 8; j++) {
					for (int i = 0; i < 8; i++) {
						if (canBlastTheCake(boardStatus[j][i])  && boardStatus[j][i].getCakeType() == cake.getCakeType()) {
							boardStatus[j][i].setSpecialCake(cake.getSpecialCake());
							this.blastTheCake(boardStatus[j][i]);
							SoundManager.getInstance().playSound(20);
							
						}
					}
				}
			}else if (cake.getCakeType() == 8) {
				// Swapping with type 8 blasts every blastable cell on the board.
				for (int j = 0; j < 8; j++) {
					for (int i = 0; i < 8; i++) {
						if (canBlastTheCake(boardStatus[j][i])) {
							this.blastTheCake(boardStatus[j][i]);
							SoundManager.getInstance().playSound(21);

						}
					}
				}
			}
			isMatching = true;
		}
		

		// Five-runs are resolved in this pass, before the next pass looks for four- and
		// three-runs. That lets a five-run receive special value 4 as a whole. Rows are scanned
		// from 7 up to 0, so a vertical run is checked upward from j (j-1, j-2, ...) and a
		// horizontal run rightward from i.
		for (int j = 7; j >= 0; j--) {
			for (int i = 0; i < 8; i++) {
				if (canBlastTheCake(boardStatus[j][i]) && boardStatus[j][i].getCakeType() >= 2  && boardStatus[j][i].getCakeType() <= 12) {
					if (j - 2 >= 0 && canBlastTheCake(boardStatus[j - 1][i]) && canBlastTheCake(boardStatus[j - 2][i])
							&& boardStatus[j][i].getCakeType() == boardStatus[j - 1][i].getCakeType() && boardStatus[j][i].getCakeType() == boardStatus[j - 2][i].getCakeType()) {/* This If is for Vertical Match */

						if (j - 4 >= 0) {
							if (canBlastTheCake(boardStatus[j - 3][i]) && canBlastTheCake(boardStatus[j - 4][i])) {
								if (boardStatus[j][i].getCakeType() == boardStatus[j - 3][i].getCakeType() && boardStatus[j][i].getCakeType() == boardStatus[j - 4][i].getCakeType()) {
							
									// The cake the user swapped into the run keeps its place and
									// becomes the special cake. Without such a cake, the far end
									// does. For example, a vertical run in rows 2..6 found at j=6
									// converts row 2, and a horizontal run at i=1 converts column
									// 5.
									boolean isAlreadeyAssign = false;
									int exceptNumber = -1;
									for (int k = j - 4; k <= j; k++) {
										if(boardStatus[k][i].isUserSwappedCake()){
											// A swapped cake that already has value 4 is blasted
											// instead. isAlreadeyAssign then stays false, so the
											// far-end cell takes the new value.
											if(boardStatus[k][i].getSpecialCake()==4)
												this.blastTheCake(boardStatus[k][i]);
											else{
												CountMethods(boardStatus[k][i]);
												CakeGenerator.blastObjectScore.add(new Score(
														boardStatus[k][i].getX(),
														boardStatus[k][i].getY(),
														GameConstant.RAINBOW_VALUE));
												
												boardStatus[k][i].setScoreY((int) boardStatus[k][i].getY());
												boardStatus[k][i].setScore(GameConstant.RAINBOW_VALUE);
												boardStatus[k][i].setSpecialCake(4);
												SoundManager.getInstance().playSound(8);
												exceptNumber = k;
												makeBlastmeltCream(k , i);
												isAlreadeyAssign = true;
											}
											break;
										}
									}
									
									if(!isAlreadeyAssign)
									{
										CountMethods(boardStatus[j-4][i]);
										CakeGenerator.blastObjectScore.add(new Score(
												boardStatus[j-4][i].getX(),
												boardStatus[j-4][i].getY(),
												GameConstant.RAINBOW_VALUE));
										
										boardStatus[j-4][i].setScoreY((int) boardStatus[j-4][i].getY());
										boardStatus[j-4][i].setScore(GameConstant.RAINBOW_VALUE);
										boardStatus[j-4][i].setSpecialCake(4);
										makeBlastmeltCream(j-4,i);
										SoundManager.getInstance().playSound(8);
										exceptNumber = j-4;
									}

									// exceptNumber keeps the newly converted cake out of the
									// blast, so it stays on the board.
									for (int k = j - 4; k <= j; k++) {
										if (exceptNumber != k)
											this.blastTheCake(boardStatus[k][i]);
									}
									
									isMatching = true;
								
								}
							}
						}
					
						
						// Only the first T or L shape that succeeds counts. These checks also run
						// after a five-run has been handled.
						if (checkNeighboursForT(j - 1, i, 1, true)) {
							isMatching = true;
						} else if (checkNeighboursForT(j - 1, i, -1,true)) {
							isMatching = true;
						} else if (checkNeighboursForL(j - 2, i, 1,true)) {
							isMatching = true;
						} else if (checkNeighboursForL(j - 2, i, -1,true)) {
							isMatching = true;
						} else if (checkNeighboursForL1(j, i, 1,true)) {
							isMatching = true;
						} else if (checkNeighboursForL1(j, i, -1,true)) {
							isMatching = true;
						}
					} else if (i + 2 < 8 && canBlastTheCake(boardStatus[j][i + 1]) && canBlastTheCake(boardStatus[j][i + 2])
							&& (boardStatus[j][i].getCakeType() == boardStatus[j][i + 1].getCakeType()) && (boardStatus[j][i].getCakeType() == boardStatus[j][i + 2].getCakeType())) { /* This else is for Horizontal Match */

						if (i + 4 < 8) {
							if (canBlastTheCake(boardStatus[j][i + 3]) && canBlastTheCake(boardStatus[j][i + 4])) {
								if ( boardStatus[j][i].getCakeType() == boardStatus[j][i + 3].getCakeType() && boardStatus[j][i].getCakeType() == boardStatus[j][i + 4].getCakeType()) {

									// ALl Cake creats Here.....
									boolean isAlreadeyAssign = false;
									int exceptNumber = -1;
									for (int k = i; k <= i + 4; k++) {
										if(boardStatus[j][k].isUserSwappedCake()){
											if(boardStatus[j][k].getSpecialCake()==4)
												this.blastTheCake(boardStatus[j][k]);
											else{
												CountMethods(boardStatus[j][k]);
												CakeGenerator.blastObjectScore.add(new Score(
														boardStatus[j][k].getX(),
														boardStatus[j][k].getY(),
														GameConstant.RAINBOW_VALUE));
												
												boardStatus[j][k].setScoreY((int) boardStatus[j][k].getY());
												boardStatus[j][k].setScore(GameConstant.RAINBOW_VALUE);
												boardStatus[j][k].setSpecialCake(4);
												makeBlastmeltCream(j,k);
												
												SoundManager.getInstance().playSound(22);
												exceptNumber = k;
												isAlreadeyAssign = true;
												SoundManager.getInstance().playSound(8);
											}
											break;
										}
									}
									
									if(!isAlreadeyAssign)
									{
										CountMethods(boardStatus[j][i+4]);
										CakeGenerator.blastObjectScore.add(new Score(
												boardStatus[j][i+4].getX(),
												boardStatus[j][i+4].getY(),
												GameConstant.RAINBOW_VALUE));
										
										boardStatus[j][i+4].setScoreY((int) boardStatus[j][i+4].getY());
										boardStatus[j][i+4].setScore(GameConstant.RAINBOW_VALUE);
										boardStatus[j][i+4].setSpecialCake(4);
										SoundManager.getInstance().playSound(8);
										makeBlastmeltCream(j,i+4);
										SoundManager.getInstance().playSound(22);
										exceptNumber = i+4;
									}
									
									for (int k = i; k <= i + 4; k++) {
										if (exceptNumber != k)
											this.blastTheCake(boardStatus[j][k]);
									}
									isMatching = true;
								}
							}
						}
						

						if (checkNeighboursForT(j, i + 1, 1,false)) {
							isMatching = true;
						} else if (checkNeighboursForT(j, i + 1, -1,false)) {
							isMatching = true;
						} else if (checkNeighboursForL(j, i + 2, 1,false)) {
							isMatching = true;
						} else if (checkNeighboursForL(j, i + 2, -1,false)) {
							isMatching = true;
						} else if (checkNeighboursForL(j, i, 1,false)) {
							isMatching = true;
						} else if (checkNeighboursForL(j, i, -1,false)) {
							isMatching = true;
						}
					}
				}
			}
		}
		

		for (int j = 7; j >= 0; j--) {
			for (int i = 0; i < 8; i++) {
				if (j == 4 && i == 3) {
					System.out.println();
				}
				if (canBlastTheCake(boardStatus[j][i]) && boardStatus[j][i].getCakeType() >= 2  && boardStatus[j][i].getCakeType() <= 12) {
					if (j - 2 >= 0 && canBlastTheCake(boardStatus[j - 1][i]) && canBlastTheCake(boardStatus[j - 2][i])
							&& boardStatus[j][i].getCakeType() == boardStatus[j - 1][i].getCakeType() && boardStatus[j][i].getCakeType() == boardStatus[j - 2][i].getCakeType()) {/* This If is for Vertical Match */

						// In a four-run, the same swapped-cake rule applies. The new cake gets
						// special value 2 in a vertical run and 1 in a horizontal run. Without a
						// swapped cake, the top cell (j-3) or right cell (i+3) is converted.
						if (j - 3 >= 0 && canBlastTheCake(boardStatus[j - 3][i] ) && boardStatus[j][i].getCakeType() == boardStatus[j - 3][i].getCakeType()) {

							boolean isAlreadeyAssign = false;
							int exceptNumber = -1;
							for (int k = j - 3; k <= j; k++) {
								if(boardStatus[k][i].isUserSwappedCake()){

									if(boardStatus[k][i].isSpecialCake)
										this.blastTheCake(boardStatus[k][i]);
									else{
										CountMethods(boardStatus[k][i]);
										CakeGenerator.blastObjectScore.add(new Score(
												boardStatus[k][i].getX(),
												boardStatus[k][i].getY(),
												GameConstant.STRIPE_VALUE));
										
										boardStatus[k][i].setSpecialCake(2); 
										boardStatus[k][i].setScoreY((int) boardStatus[k][i].getY());
										boardStatus[k][i].setScore(GameConstant.STRIPE_VALUE);
										makeBlastmeltCream(k , i);
										exceptNumber = k;
										isAlreadeyAssign = true;
										SoundManager.getInstance().playSound(7);
									}
									break;
								}
							}
							
							if(!isAlreadeyAssign)
							{
								CountMethods(boardStatus[j-3][i]);
								CakeGenerator.blastObjectScore.add(new Score(
										boardStatus[j-3][i].getX(),
										boardStatus[j-3][i].getY(),
										GameConstant.STRIPE_VALUE));
								boardStatus[j-3][i].setScoreY((int) boardStatus[j-3][i].getY());
								boardStatus[j-3][i].setScore(GameConstant.STRIPE_VALUE);
								boardStatus[j-3][i].setSpecialCake(2);
								makeBlastmeltCream(j-3,i);
								exceptNumber = j-3;
								SoundManager.getInstance().playSound(7);
							}
							for (int k = j - 3; k <= j; k++) {
								if (exceptNumber != k)
									this.blastTheCake(boardStatus[k][i]);
							}

						} else {
							SoundManager.getInstance().playSound(6);
							this.blastTheCake(boardStatus[j][i], boardStatus[j - 1][i], boardStatus[j - 2][i]);
						}

						isMatching = true;

					} else if (i + 2 < 8 && canBlastTheCake(boardStatus[j][i + 1]) && canBlastTheCake(boardStatus[j][i + 2])
							&& (boardStatus[j][i].getCakeType() == boardStatus[j][i + 1].getCakeType()) && (boardStatus[j][i].getCakeType() == boardStatus[j][i + 2].getCakeType())) { /* This else is for Horizontal Match */

						// four in a row makes a striped cake
						if (i + 3 < 8 && canBlastTheCake(boardStatus[j][i + 3] ) && boardStatus[j][i].getCakeType() == boardStatus[j][i + 3].getCakeType()) {

							boolean isAlreadeyAssign = false;
							int exceptNumber = -1;
							for (int k = i; k <= i + 3; k++) {
								if(boardStatus[j][k].isUserSwappedCake()){
									if(boardStatus[j][k].isSpecialCake)
										this.blastTheCake(boardStatus[j][k]);
									else{
										CountMethods(boardStatus[j][k]);
										CakeGenerator.blastObjectScore.add(new Score(
												boardStatus[j][k].getX(),
												boardStatus[j][k].getY(),
												GameConstant.STRIPE_VALUE));
										
										boardStatus[j][k].setScoreY((int) boardStatus[j][k].getY());
										boardStatus[j][k].setScore(GameConstant.STRIPE_VALUE);
										boardStatus[j][k].setSpecialCake(1);
										makeBlastmeltCream(j,k);
										exceptNumber = k;
										isAlreadeyAssign = true;
										SoundManager.getInstance().playSound(7);
									}
									break;
								}
							}
							
							if(!isAlreadeyAssign)
							{
								CountMethods(boardStatus[j][i+3]);
								CakeGenerator.blastObjectScore.add(new Score(
										boardStatus[j][i+3].getX(),
										boardStatus[j][i+3].getY(),
										GameConstant.STRIPE_VALUE));
								
								boardStatus[j][i+3].setScoreY((int) boardStatus[j][i+3].getY());
								boardStatus[j][i+3].setScore(GameConstant.STRIPE_VALUE);
								boardStatus[j][i+3].setSpecialCake(1);
								makeBlastmeltCream(j,i+3);
								exceptNumber = i+3;
								
								SoundManager.getInstance().playSound(22);
								SoundManager.getInstance().playSound(7);
							}
							
							for (int k = i; k <= i + 3; k++) {
								if (exceptNumber != k)
									this.blastTheCake(boardStatus[j][k]);
							}

						} else {
							SoundManager.getInstance().playSound(6);
							this.blastTheCake(boardStatus[j][i], boardStatus[j][i + 1], boardStatus[j][i + 2]);
						}

						isMatching = true;
					}
				}
			}
		}
		
		// isBlastHappen is only ever set here, never cleared, so it stays true after the first
		// match.
		if (isMatching) {
			isBlastHappen = true;
		}

		return isMatching;
	}

	

	/**
	 * Lowers the melt layer under (k, i) by one health and counts one melt. It does nothing if
	 * there is no layer, the layer is already blasted, or the cake is type 9. At health 1, the
	 * layer reaches 0 and is marked blasted, so later calls skip it.
	 */
	private void makeBlastmeltCream(int k , int i) {
		if (meltObjectInfos[k][i] != null && !meltObjectInfos[k][i].isBlast() && boardStatus[k][i].getCakeType() != 9) {

			// The melt score is placed at the layer's centre, not at the cake.
			CakeGenerator.blastObjectScore.add(new Score(
					meltObjectInfos[k][i].getCenterI(),
					meltObjectInfos[k][i].getCenterJ(),
					GameConstant.MELT_CREAM_VALUE));		

			if (meltObjectInfos[k][i].getHealth() == 1) {
				current_cupcake_melt++;
				meltObjectInfos[k][i].setHealth(meltObjectInfos[k][i].getHealth() - 1);
				meltObjectInfos[k][i].setBlast(true);
			} else {
				current_cupcake_melt++;
				meltObjectInfos[k][i].setHealth(meltObjectInfos[k][i].getHealth() - 1);
			}
		}
		
	}


	public int getGameStatus() {
		return gameStatus;
	}
	
}
