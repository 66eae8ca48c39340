package com.dormelia.CupCake_OPT.scenes;

import com.garlevel.gameengine.GameScene;
import com.garlevel.util.SoundManager;
import com.dormelia.CupCake_OPT.CakeGenerator;
import com.dormelia.CupCake_OPT.CakeObject;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.Score;
import java.util.Vector;

/**
 * Board checks for the in-game scene. The shape checks below treat the board as 8 cells in each
 * direction, and an empty cell is null.
 */
public class InGameScreen extends GameScene{

	
	/**
	 * Effects queued when a grill cake takes a hit, one entry per hit.
	 */
	private Vector cage_biscuitBlast;
	/**
	 * Damages the given cake if it carries a grill blocker.
	 * 
	 * @param blocker:
	 *            the cake to check
	 * @return true if the cake carries a grill blocker
	 */
	private boolean checkGrillBlock(final CakeObject blocker) {
		// Starts true and is cleared only when the cake has no type 2 blocker, so the call still
		// returns true on the hit that removes the grill.
		boolean isCreteTypeBlocker = true;
		// Blocker type 2 is the grill here. Any other value leaves the cake untouched and returns
		// false.
		if (blocker.getBlocker() == 2) {

			// Each hit removes one health point, so health 3 becomes 2 and the grill stays.
			if (blocker.getHelath() > 1) {
				blocker.setHelath(blocker.getHelath() - 1);
				// The effect starts half a block left of and above the cake's point. With a block
				// size of 40 and x of 100 it starts at x 80.
				cage_biscuitBlast.add(new Buisuit((int) blocker.getX()
						- (Constants.BLOCK_SIZE >> 1), (int) blocker.getY()
						- (Constants.BLOCK_SIZE >> 1),
						2));

			} else if (blocker.getHelath() == 1) {
				/*
				 * This is the last health of the cake
				 */
				cage_biscuitBlast.add(new Buisuit((int) blocker.getX()
						- (Constants.BLOCK_SIZE >> 1), (int) blocker.getY()
						- (Constants.BLOCK_SIZE >> 1),
						2));
				// The last hit clears health, blocker type and flag together, so the next call
				// sees no grill and returns false.
				blocker.setHelath(0);
				blocker.setBlocker(0);
				blocker.isBlockerType = false;
			} else {
				// Reached only when a grill cake arrives with health already 0 or below. The cake
				// is then marked to blast instead of taking another hit.
				blocker.setBlastTheCake(true);
			}

		} else {
			isCreteTypeBlocker = false;
		}

		return isCreteTypeBlocker;
	}

	/**
	 * This is the method responsible for checking the simple L-Shapes over board.
	 * Gives the area of the blasting area.
	 * 
	 * @param row
	 *            - new row selected
	 * @param col
	 *            - new col selected
	 * @param xcoef
	 *            - direction of the arm, 1 or -1
	 * @param which
	 *            - true: the arm runs along the row, false: along the column
	 * @return true - the shape was found, false - if it was not found
	 */
	boolean checkNeighboursForL(int row, int col, int xcoef, boolean which) {
		// Finds an L with its corner at (row, col). The two-cell arm in direction xcoef is
		// type-checked here. The other two cells are taken into the shape without a type check. On
		// a match every cell is blasted except one, which becomes a special type 3 bomb. Returns
		// true on a match even if some shape cells are empty.
		if (which) {
			int newXspace = xcoef * 2;
			// Only the far end is bounds-checked, because with xcoef of 1 or -1 the near cell lies
			// between col and it. Column 6 with xcoef 1 gives 8 and is rejected. Column 5 gives 7
			// and uses cells 6 and 7.
			if (col + newXspace < 8 && col + newXspace >= 0) {
				if (canBlastTheCake(boardStatus[row][col + xcoef])
						&& canBlastTheCake(boardStatus[row][col + newXspace])) {
					// boardStatus[row][col] must be non-null here, since its type is read without
					// a null test.
					if (boardStatus[row][col].getCakeType() == boardStatus[row][col
							+ xcoef].getCakeType()
							&& boardStatus[row][col].getCakeType() == boardStatus[row][col
									+ newXspace].getCakeType()) {

						// corner cake, then the column arm, then the row arm
						tRows[0] = row;
						tCols[0] = col;

						tRows[1] = row + 2;
						tCols[1] = col;

						tRows[2] = row + 1;
						tCols[2] = col;

						tRows[3] = row;
						tCols[3] = col + xcoef;

						tRows[4] = row;
						tCols[4] = col + newXspace;
						// The order of tRows/tCols decides the bomb. The first user-swapped cake
						// in that order gets it. If there is none, the cell at the last index gets
						// it, which is the far end of the checked arm.
						boolean special_Set = false;

						// A swapped cake that is already special is blasted and does not take the
						// bomb, so the search goes on to later cells. Once the bomb is set, later
						// swapped cakes are blasted like the rest.
						for (int index = 0; index < tRows.length; index++) {
							// An exception on one cell is printed and the loop continues, so the
							// other cells of the shape are still processed.
							try {
								if ((boardStatus[tRows[index]][tCols[index]] != null && boardStatus[tRows[index]][tCols[index]]
										.isUserSwappedCake())
										&& !special_Set) {
									/*
									 * the first user swapped cake of the shape
									 */
									if (boardStatus[tRows[index]][tCols[index]].isSpecialCake) {
										/*
										 * if this is the special cake then blast itself
										 */
										blastTheCake(boardStatus[tRows[index]][tCols[index]]);

									} else {
										/*
										 * the swapped cake is not special: it becomes the bomb
										 */
										CountMethods(boardStatus[tRows[index]][tCols[index]]);
										// The bomb cake is never passed to blastTheCake. It stays
										// on the board as special type 3, with a BOMB_VALUE score
										// popup at its position.
										CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE
												));
										boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
										boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
										boardStatus[tRows[index]][tCols[index]].setSpecialCake(3);
										SoundManager.getInstance().playSound(18);
										makeBlastmeltCream(tRows[index],tCols[index]);
										SoundManager.getInstance().playSound(22);
										special_Set = true;

									}
								} else {
									if (boardStatus[tRows[index]][tCols[index]] != null) {
										// no swapped cake found: the last cake becomes the bomb
										if (index == tRows.length - 1 && !special_Set) {
											CountMethods(boardStatus[tRows[index]][tCols[index]]);
											CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
											boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
											boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
											boardStatus[tRows[index]][tCols[index]].setSpecialCake(3);
											SoundManager.getInstance().playSound(18);
											makeBlastmeltCream(tRows[index],tCols[index]);
											SoundManager.getInstance().playSound(22);
										} else {
											blastTheCake(boardStatus[tRows[index]][tCols[index]]);
										}

									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			// Column case: the checked arm runs along the column. The row cells are col-1 and
			// col-2 for either sign of xcoef, and only row+2*xcoef is bounds-checked.
			int newYspace = xcoef * 2;
			if (row + newYspace < 8 && row + newYspace >= 0) {
				if (canBlastTheCake(boardStatus[row + xcoef][col])
						&& canBlastTheCake(boardStatus[row + newYspace][col])) {
					if (boardStatus[row][col].getCakeType() == boardStatus[row
							+ xcoef][col].getCakeType()
							&& boardStatus[row][col].getCakeType() == boardStatus[row
									+ newYspace][col].getCakeType()) {
						// corner cake, then the row arm, then the column arm
						tRows[0] = row;
						tCols[0] = col;
						tRows[1] = row;
						tCols[1] = col - 1;
						tRows[2] = row;
						tCols[2] = col - 2;

						tRows[3] = row + xcoef;
						tCols[3] = col;

						tRows[4] = row + newYspace;
						tCols[4] = col;
						boolean special_Set = false;
						for (int index = 0; index < tRows.length; index++) {
							// Same bomb rules as the row case: the first swapped non-special cake,
							// else the last index.
							if ((boardStatus[tRows[index]][tCols[index]] != null && boardStatus[tRows[index]][tCols[index]]
									.isUserSwappedCake())
									&& !special_Set) {
								/*
								 * the first user swapped cake of the shape
								 */
								if (boardStatus[tRows[index]][tCols[index]].isSpecialCake) {
									/*
									 * if this is the special cake then blast itself
									 */
									blastTheCake(boardStatus[tRows[index]][tCols[index]]);

								} else {
									/*
									 * the swapped cake is not special: it becomes the bomb
									 */
									CountMethods(boardStatus[tRows[index]][tCols[index]]);
									CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
									boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
									boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
									boardStatus[tRows[index]][tCols[index]].setSpecialCake(3);
									SoundManager.getInstance().playSound(18);
									makeBlastmeltCream(tRows[index],tCols[index]);
									SoundManager.getInstance().playSound(22);
									special_Set = true;

								}
							} else {
								if (boardStatus[tRows[index]][tCols[index]] != null) {
									// no swapped cake found: the last cake becomes the bomb
									if (index == tRows.length - 1 && !special_Set) {
										CountMethods(boardStatus[tRows[index]][tCols[index]]);
										CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
										boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
										boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
										boardStatus[tRows[index]][tCols[index]].setSpecialCake(3);
										SoundManager.getInstance().playSound(18);
										makeBlastmeltCream(tRows[index],tCols[index]);
										SoundManager.getInstance().playSound(22);
									} else {
										blastTheCake(boardStatus[tRows[index]][tCols[index]]);
									}

								}
							}

						}
						

						return true;
					} else {

						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		}

	}

	/**
	 * This is the method responsible for checking the mirrored L-Shapes over board.
	 * Gives the area of the blasting area.
	 * 
	 * @param row
	 *            - new row selected
	 * @param col
	 *            - new col selected
	 * @param xcoef
	 *            - direction of the arm, 1 or -1
	 * @param which
	 *            - true: the arm runs along the row, false: along the column
	 * @return true - the shape was found, false - if it was not found
	 */
	boolean checkNeighboursForL1(int row, int col, int xcoef, boolean which) {

		// Mirror of checkNeighboursForL. In the row case the column cells are row-2 and row-1,
		// above the corner. In the column case the row cells are col+1 and col+2. Bomb choice and
		// return value follow the same rules.
		int newXspace = xcoef * 2;

		if (which) {
			if (col + newXspace < 8 && col + newXspace >= 0) {

				if (canBlastTheCake(boardStatus[row][col + xcoef])
						&& canBlastTheCake(boardStatus[row][col + newXspace])) {

					if (boardStatus[row][col].getCakeType() == boardStatus[row][col
							+ xcoef].getCakeType()
							&& boardStatus[row][col].getCakeType() == boardStatus[row][col
									+ newXspace].getCakeType()) {

						// corner cake, then the column arm, then the row arm
						tRows[0] = row;
						tCols[0] = col;

						// With no swapped cake the bomb still falls on index 4, the far end of the
						// checked arm, whatever order the column cells are listed in.
						tRows[1] = row - 2;
						tCols[1] = col;

						tRows[2] = row - 1;
						tCols[2] = col;

						tRows[3] = row;
						tCols[3] = col + xcoef;

						tRows[4] = row;
						tCols[4] = col + newXspace;
						boolean special_Set = false;

						for (int index = 0; index < tRows.length; index++) {
							if ((boardStatus[tRows[index]][tCols[index]] != null && boardStatus[tRows[index]][tCols[index]]
									.isUserSwappedCake())
									&& !special_Set) {
								/*
								 * the first user swapped cake of the shape
								 */
								if (boardStatus[tRows[index]][tCols[index]].isSpecialCake) {
									/*
									 * if this is the special cake then blast itself
									 */
									blastTheCake(boardStatus[tRows[index]][tCols[index]]);

								} else {
									/*
									 * the swapped cake is not special: it becomes the bomb
									 */
									CountMethods(boardStatus[tRows[index]][tCols[index]]);
									CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
									boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
									boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
									boardStatus[tRows[index]][tCols[index]].setSpecialCake(3);
									SoundManager.getInstance().playSound(18);
									makeBlastmeltCream(tRows[index],tCols[index]);
									SoundManager.getInstance().playSound(22);
									special_Set = true;

								}
							} else {

								if (boardStatus[tRows[index]][tCols[index]] != null) {
									// no swapped cake found: the last cake becomes the bomb
									if (index == tRows.length - 1 && !special_Set) {
										CountMethods(boardStatus[tRows[index]][tCols[index]]);
										CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
										boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
										boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
										boardStatus[tRows[index]][tCols[index]].setSpecialCake(3);
										SoundManager.getInstance().playSound(18);
										makeBlastmeltCream(tRows[index],tCols[index]);
										SoundManager.getInstance().playSound(22);
									} else {
										blastTheCake(boardStatus[tRows[index]][tCols[index]]);
									}
								}
							}

						}
						

						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}

		} else {
			int newYspace = xcoef * 2;
			if (row + newYspace < 8 && row + newYspace >= 0) {

				if (canBlastTheCake(boardStatus[row + xcoef][col])
						&& canBlastTheCake(boardStatus[row + newYspace][col])) {

					if (boardStatus[row][col].getCakeType() == boardStatus[row
							+ xcoef][col].getCakeType()
							&& boardStatus[row][col].getCakeType() == boardStatus[row
									+ newYspace][col].getCakeType()) {
						// corner cake, then the row arm, then the column arm
						tRows[0] = row;
						tCols[0] = col;
						tRows[1] = row;
						tCols[1] = col + 1;
						tRows[2] = row;
						tCols[2] = col + 2;

						tRows[3] = row + xcoef;
						tCols[3] = col;

						tRows[4] = row + newYspace;
						tCols[4] = col;
						boolean special_Set = false;
						for (int index = 0; index < tRows.length; index++) {
							if ((boardStatus[tRows[index]][tCols[index]] != null && boardStatus[tRows[index]][tCols[index]]
									.isUserSwappedCake())
									&& !special_Set) {
								/*
								 * the first user swapped cake of the shape
								 */
								if (boardStatus[tRows[index]][tCols[index]].isSpecialCake) {
									/*
									 * if this is the special cake then blast itself
									 */
									blastTheCake(boardStatus[tRows[index]][tCols[index]]);

								} else {
									/*
									 * the swapped cake is not special: it becomes the bomb
									 */
									CountMethods(boardStatus[tRows[index]][tCols[index]]);
									CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
									boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
									boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
									boardStatus[tRows[index]][tCols[index]].setSpecialCake(3);
									makeBlastmeltCream(tRows[index],tCols[index]);
									SoundManager.getInstance().playSound(22);
									special_Set = true;
								}
							} else {

								if (boardStatus[tRows[index]][tCols[index]] != null) {
									// no swapped cake found: the last cake becomes the bomb
									if (index == tRows.length - 1 && !special_Set) {
										CountMethods(boardStatus[tRows[index]][tCols[index]]);
										CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
										boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
										boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
										boardStatus[tRows[index]][tCols[index]].setSpecialCake(3);
										makeBlastmeltCream(tRows[index],tCols[index]);
										SoundManager.getInstance().playSound(22);
									} else {
										blastTheCake(boardStatus[tRows[index]][tCols[index]]);
									}
								}
							}

						}
						

						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}

		}
	}

	/**
	 * This is the method responsible for checking the simple T-Shapes over board. Gives the area of the blasting area.
	 * 
	 * @param row
	 *            - new row selected
	 * @param col
	 *            - new col selected
	 * @param xcoef
	 *            - direction of the arm, 1 or -1
	 * @param which
	 *            - true: the arm runs along the row, false: along the column
	 * @return true - the shape was found, false - if it was not found
	 */
	boolean checkNeighboursForT(int row, int col, int xcoef, boolean which) {

		// Finds a T with its centre at (row, col). The two-cell arm in direction xcoef is
		// type-checked. The centre's two neighbours across that arm join the shape without a type
		// check: row-1 and row+1 in the row case, col-1 and col+1 in the column case.
		int newXspace = xcoef * 2;

		if (which) {
			if (col + newXspace < 8 && col + newXspace >= 0) {

				if (canBlastTheCake(boardStatus[row][col + xcoef])
						&& canBlastTheCake(boardStatus[row][col + newXspace])) {

					if (boardStatus[row][col].getCakeType() == boardStatus[row][col
							+ xcoef].getCakeType()
							&& boardStatus[row][col].getCakeType() == boardStatus[row][col
									+ newXspace].getCakeType()) {

						// centre cake, its two column neighbours, then the row arm
						tRows[0] = row;
						tCols[0] = col;

						tRows[1] = row - 1;
						tCols[1] = col;

						tRows[2] = row + 1;
						tCols[2] = col;

						tRows[3] = row;
						tCols[3] = col + xcoef;

						tRows[4] = row;
						tCols[4] = col + newXspace;
						// Centre first, so a swapped centre takes the bomb before its neighbours
						// or the arm.
						boolean special_Set = false;

						for (int index = 0; index < tRows.length; index++) {
							if ((boardStatus[tRows[index]][tCols[index]] != null && boardStatus[tRows[index]][tCols[index]]
									.isUserSwappedCake())
									&& !special_Set) {
								/*
								 * the first user swapped cake of the shape
								 */
								if (boardStatus[tRows[index]][tCols[index]].isSpecialCake) {
									/*
									 * if this is the special cake then blast itself
									 */
									blastTheCake(boardStatus[tRows[index]][tCols[index]]);

								} else {
									/*
									 * the swapped cake is not special: it becomes the bomb
									 */
									CountMethods(boardStatus[tRows[index]][tCols[index]]);
									CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(),
											boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
									boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
									boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
									boardStatus[tRows[index]][tCols[index]].setSpecialCake(3);
									makeBlastmeltCream(tRows[index],tCols[index]);
									SoundManager.getInstance().playSound(18);
									special_Set = true;

								}
							} else {
								if (boardStatus[tRows[index]][tCols[index]] != null) {
									// no swapped cake found: the last cake becomes the bomb
									if (index == tRows.length - 1 && !special_Set) {
										CountMethods(boardStatus[tRows[index]][tCols[index]]);
										CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(),
												boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
										boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
										boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
										boardStatus[tRows[index]][tCols[index]].setSpecialCake(3);
										makeBlastmeltCream(tRows[index],tCols[index]);
										SoundManager.getInstance().playSound(18);
									} else {

										blastTheCake(boardStatus[tRows[index]][tCols[index]]);
									}

								}
							}
						}
						

						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		}

		// if match is found vertically
		else {

			int newYspace = xcoef * 2;
			if (row + newYspace < 8 && row + newYspace >= 0) {

				if (canBlastTheCake(boardStatus[row + xcoef][col])
						&& canBlastTheCake(boardStatus[row + newYspace][col])) {

					if (boardStatus[row][col].getCakeType() == boardStatus[row
							+ xcoef][col].getCakeType()
							&& boardStatus[row][col].getCakeType() == boardStatus[row
									+ newYspace][col].getCakeType()) {
						// centre cake, its two row neighbours, then the column arm
						tRows[0] = row;
						tCols[0] = col;
						tRows[1] = row;
						tCols[1] = col - 1;
						tRows[2] = row;
						tCols[2] = col + 1;

						tRows[3] = row + xcoef;
						tCols[3] = col;

						tRows[4] = row + newYspace;
						tCols[4] = col;
						boolean special_Set = false;
						for (int index = 0; index < tRows.length; index++) {
							// In the column case the centre's row neighbours can fall off the
							// board at column 0 or 7. Such an entry is skipped rather than
							// indexed.
							if (tCols[index] < 0 || tCols[index] >= 8) {
								continue;
							}
							if ((boardStatus[tRows[index]][tCols[index]] != null && boardStatus[tRows[index]][tCols[index]]
									.isUserSwappedCake())
									&& !special_Set) {
								/*
								 * the first user swapped cake of the shape
								 */
								if (boardStatus[tRows[index]][tCols[index]].isSpecialCake) {
									/*
									 * if this is the special cake then blast itself
									 */
									blastTheCake(boardStatus[tRows[index]][tCols[index]]);

								} else {
									/*
									 * the swapped cake is not special: it becomes the bomb
									 */
									CountMethods(boardStatus[tRows[index]][tCols[index]]);
									CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
									boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
									boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
									boardStatus[tRows[index]][tCols[index]].setSpecialCake(3);
									SoundManager.getInstance().playSound(18);
									makeBlastmeltCream(tRows[index],tCols[index]);
									SoundManager.getInstance().playSound(22);
									special_Set = true;

								}
							} else {
								if (boardStatus[tRows[index]][tCols[index]] != null) {
									// no swapped cake found: the last cake becomes the bomb
									if (index == tRows.length - 1 && !special_Set) {
										CountMethods(boardStatus[tRows[index]][tCols[index]]);

										CakeGenerator.blastObjectScore.add(new Score(boardStatus[tRows[index]][tCols[index]].getX(), boardStatus[tRows[index]][tCols[index]].getY(), GameConstant.BOMB_VALUE));
										boardStatus[tRows[index]][tCols[index]].setScoreY((int) boardStatus[tRows[index]][tCols[index]].getY());
										boardStatus[tRows[index]][tCols[index]].setScore(GameConstant.BOMB_VALUE);
										boardStatus[tRows[index]][tCols[index]].setSpecialCake(3);
										SoundManager.getInstance().playSound(18);
										makeBlastmeltCream(tRows[index],tCols[index]);
										SoundManager.getInstance().playSound(22);
									} else {
										blastTheCake(boardStatus[tRows[index]][tCols[index]]);
									}

								}
							}
						}

						

						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}

		}
	}

	/**
	 * Returns the list itself, not a copy, so callers share it and can change it.
	 */
	public Vector getStripeBomb() {
		return stripeBomb;
	}

	/**
	 * Indexed [row][col]. A null entry is an empty cell and is skipped by the shape loops.
	 */
	private CakeObject[][] boardStatus;
	Vector stripeBomb;
	/**
	 * Scratch cell list shared by the shape checks and overwritten on every match. Indices 0 to 4
	 * are written, and the entry at length-1 is the fallback bomb cell. Both arrays must therefore
	 * hold exactly 5 entries and have the same length.
	 */
	int[] tRows, tCols;
	
	
}
