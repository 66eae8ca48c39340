package com.dormelia.CupCake_OPT.scenes;

import android.util.Log;
import com.garlevel.gameengine.GameScene;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;
import com.dormelia.CupCake_OPT.CakeGenerator;
import com.dormelia.CupCake_OPT.CakeObject;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.MeltObjectInfo;
import com.dormelia.CupCake_OPT.Score;
import com.dormelia.CupCake_OPT.StarTrailEffect;
import java.util.Vector;

/**
 * The board is 8 by 8 and indexed [row][col]. Every neighbour check below assumes indexes 0 to 7.
 */
public class InGameScreen extends GameScene{
    

    //Cakeobject[a][b] is the object refrence of the board for refrence row a and refrence column b.  
    private CakeObject[][]                    boardStatus;

   
    //the current melt score object blast count. 
    public static int                         current_cupcake_melt  = 0;
   

    /**
     * Holds the Buisuit effects for biscuits whose health reached zero.
     */
    private Vector cage_biscuitBlast;

    
  
    /**
     * Multiplier on the normal score of a plain blast.
     */
    int score_increment;
    
    /**
     * The pool of suger cage cakes that the spread picks from. Each newly converted cell is
     * appended to it.
     */
    public static Vector sugerCupcake;
   
   
    
    /**
     * Star trails for the current rainbow blast. They are cleared at the start of each one.
     */
    Vector rainBowEffectsVector;


    //the array course to make the blocker buisuit.
    int[] tRowsBlocker;
    /**
     * Scratch slots shared by checkBlockerPresent and checkSugerBlock, which also run inside every
     * recursive blast. Read them before calling another checker. Slots 0 to 4 are written, so five
     * entries are needed.
     */
    int[] tColBlocker;

    
    
    //the array course to make the the suger cage blocker .
    int[] tRows;
    /**
     * makeSugarCakeGenerate fills slots 0 to 3 with left, right, below and above, so at least four
     * entries are needed.
     */
    int[] tCols;

    
    
    /**
     * Damages the biscuit blockers next to the cake, or the cake itself when it is a biscuit.
     * @param obj
     */
    public void checkBlockerPresent(CakeObject obj) {
        // The horizontal neighbours go in slots 0 and 1. Slots 2 to 4 are zeroed and are not read
        // by these loops.
        int row = obj.getRefrenceRow();
        int col = obj.getRefrenceCol();
        tRowsBlocker[0] = row;
        tColBlocker[0] = col - 1;
        tRowsBlocker[1] = row;
        tColBlocker[1] = col + 1;

        tRowsBlocker[2] = 0;
        tColBlocker[2] = 0;
        tRowsBlocker[3] = 0;
        tColBlocker[3] = 0;
        tRowsBlocker[4] = 0;
        tColBlocker[4] = 0;
        // Cake type 9 is a biscuit. Any other cake damages the biscuits next to it, while a
        // biscuit that is hit directly loses health itself.
        if (obj.getCakeType() != 9) {

            for (int i = 0; i < 2; i++) {
                if ((col + 1) < 8) {
                    // This bounds test keeps edge cakes on the board. For example, a cake in
                    // column 0 puts column -1 in slot 0, and that slot is skipped.
                    if (tRowsBlocker[i] >= 0 && tColBlocker[i] >= 0 && tRowsBlocker[i] < 8 && tColBlocker[i] < 8
                            && boardStatus[tRowsBlocker[i]][tColBlocker[i]] != null) {
                        checkBiscuitBlockerPreset(boardStatus[tRowsBlocker[i]][tColBlocker[i]]);
                    }
                } else if ((col - 1) >= 0) {
                    if (tRowsBlocker[i] >= 0 && tColBlocker[i] >= 0 && tRowsBlocker[i] < 8 && tColBlocker[i] < 8
                            && boardStatus[tRowsBlocker[i]][tColBlocker[i]] != null) {
                        checkBiscuitBlockerPreset(boardStatus[tRowsBlocker[i]][tColBlocker[i]]);
                    }
                }

            }

            // Vertical Blocker Checking.
            tRowsBlocker[0] = row + 1;
            tColBlocker[0] = col;
            tRowsBlocker[1] = row - 1;
            tColBlocker[1] = col;

            tRowsBlocker[2] = 0;
            tColBlocker[2] = 0;
            tRowsBlocker[3] = 0;
            tColBlocker[3] = 0;
            tRowsBlocker[4] = 0;
            tColBlocker[4] = 0;
            for (int i = 0; i < 2; i++) {
                if ((row + 1) < 8) {
                    if (tRowsBlocker[i] >= 0 && tColBlocker[i] >= 0 && tRowsBlocker[i] < 8 && tColBlocker[i] < 8
                            && boardStatus[tRowsBlocker[i]][tColBlocker[i]] != null) {
                        checkBiscuitBlockerPreset(boardStatus[tRowsBlocker[i]][tColBlocker[i]]);
                    }
                } else if ((row - 1) >= 0) {
                    if (tRowsBlocker[i] >= 0 && tColBlocker[i] >= 0 && tRowsBlocker[i] < 8 && tColBlocker[i] < 8
                            && boardStatus[tRowsBlocker[i]][tColBlocker[i]] != null) {
                        checkBiscuitBlockerPreset(boardStatus[tRowsBlocker[i]][tColBlocker[i]]);
                    }
                }
            }
        } else {

            /*
             * blasting biscuit here .
             */
        	
			if (obj.isBlockerType && obj.getBlocker() != 2) {
				Log.v("LOG","Before: "+ obj.getHelath());
				if (obj.getHelath() > 0) {
					
					CakeGenerator.blastObjectScore.add(new Score(obj.getX(),
							obj.getY(), GameConstant.BUISCUIT_VALUE));
					obj.setHelath(obj.getHelath() - 1);
				}
				
				Log.v("LOG","After: "+ obj.getHelath());
				// At zero health the biscuit blasts. A Buisuit effect is added half a block up and
				// to the left of its position.
				if (obj.getHelath() == 0) {
					
					obj.setBlastTheCake(true);
					cage_biscuitBlast.add(new Buisuit((int) obj.getX()
							- (Constants.BLOCK_SIZE >> 1),
							(int) obj.getY() - (Constants.BLOCK_SIZE >> 1), 1));
				}
			}
			
           
        }

    }
    
    
    /**
     * Runs the biscuit blocker check on the neighbours of the cake.
     * @param obj
     */
    public void checkSugerBlockGenerate(CakeObject obj) {
        int row = obj.getRefrenceRow();
        int col = obj.getRefrenceCol();
        tRows[0] = row;
        tCols[0] = col - 1;
        tRows[1] = row;
        tCols[1] = col + 1;

        /** horizontal checking **/

        for (int i = 0; i < tRows.length; i++) {
            // Only cells with a neighbour on both sides are checked. Columns 0 and 7 skip the
            // horizontal pass, and rows 0 and 7 skip the vertical pass.
            if ((col + 1) < 8 && (col - 1) >= 0) {
                if (boardStatus[tRows[i]][tCols[i]] != null) {
                    checkBiscuitBlockerPreset(boardStatus[tRows[i]][tCols[i]]);
                }
            }
        }

        tRows[0] = row + 1;
        tCols[0] = col;
        tRows[1] = row - 1;
        tCols[1] = col;

        for (int i = 0; i < tRows.length; i++) {
            if ((row + 1) < 8 && (row - 1) >= 0) {
                if (boardStatus[tRows[i]][tCols[i]] != null) {
                    checkBiscuitBlockerPreset(boardStatus[tRows[i]][tCols[i]]);
                }
            }
        }

    }

    //Melt cream info for each board cell.
    private MeltObjectInfo[][] meltObjectInfos;
    
    /**
     * Damages the melt cream lying under the given board cell.
     * @param refrenceRow
     * @param refrenceCol
     */
    private void checkMeltBlast(int refrenceRow, int refrenceCol) {
    	// Scans the whole board but acts only on the given cell. A row or column outside 0 to 7
    	// matches nothing.
    	for(int i =0;i<8;i++)
		{
			for(int j =0;j<8;j++)
			{
				if(i == refrenceRow && j== refrenceCol)
				{
					if(meltObjectInfos[i][j] != null)
					{
						if(!meltObjectInfos[i][j].isBlast())
						{
							// The board cell has to hold a cake whenever melt info exists. A
							// biscuit (type 9) on the cell shields the cream under it.
							if(boardStatus[i][j].getCakeType() != 9)
							{
								CakeGenerator.blastObjectScore.add(new Score(meltObjectInfos[i][j].getCenterI(),
				                		meltObjectInfos[i][j].getCenterJ(), GameConstant.MELT_CREAM_VALUE) );
								
								// Every hit adds to current_cupcake_melt and plays sound 22. The
								// cream counts as blasted only when its health drops from 1 to 0.
								if(meltObjectInfos[i][j].getHealth() == 1)
								{
									current_cupcake_melt++;
									meltObjectInfos[i][j].setHealth(meltObjectInfos[i][j].getHealth() - 1);
									meltObjectInfos[i][j].setBlast(true);
									SoundManager.getInstance().playSound(22);
								}
								else
								{
									current_cupcake_melt++;
									SoundManager.getInstance().playSound(22);
									meltObjectInfos[i][j].setHealth(meltObjectInfos[i][j].getHealth() - 1);
								}
							}
						}
					}
				}
			}
		}
    	
    	
    }
    
    /**
     * Spreads the suger cage. A random cage from sugerCupcake turns one free neighbour into a new
     * cage. Returns true when a cell was converted.
     */
    public boolean makeSugarCakeGenerate() {
        boolean is_sugar_blaster = false;
        // An empty pool returns false at once, and the board is left untouched.
        if (sugerCupcake != null && sugerCupcake.size() <= 0) {
            is_sugar_blaster = false;
            return is_sugar_blaster;
        } else {
            int inLoopRandoNumber = -1;
            // The loop keeps drawing random cages until one of them spreads or
            // CakeObject.isSuger_blocker_blast is set; blastTheCake sets that flag when a blast
            // hit a suger blocker this turn.
            while (!is_sugar_blaster && !CakeObject.isSuger_blocker_blast) {
                if (sugerCupcake != null && sugerCupcake.size() > 0) {
                    int randomNumber = Util.getRandomNumber(0, sugerCupcake
                            .size());
                    // If the same cage comes up twice in a row it is redrawn once, but only once.
                    if (inLoopRandoNumber == randomNumber)
                        randomNumber = Util.getRandomNumber(0, sugerCupcake
                                .size());
                    inLoopRandoNumber = randomNumber;
                    CakeObject cakeObject = (CakeObject) sugerCupcake
                            .get(randomNumber);
                    if (cakeObject != null && cakeObject.isBlockerType
                            && cakeObject.getBlocker() == 3
                            && cakeObject.getCakeType() == 10) {

                        int row = cakeObject.getRefrenceRow();
                        int col = cakeObject.getRefrenceCol();

                        tRows[0] = row;
                        tCols[0] = col - 1;
                        tRows[1] = row;
                        tCols[1] = col + 1;

                        tRows[2] = row + 1;
                        tCols[2] = col;
                        tRows[3] = row - 1;
                        tCols[3] = col;

                        // Horizontal spread needs a neighbour on both sides, so columns 0 and 7
                        // are left to the edge cases further down. Left is tried before right, and
                        // at most one cell is converted per call.
                        if ((col + 1) < 8 && (col - 1) >= 0) {

                            int i = 0;
                            // The target must hold a cake that is not blocker 1, 2 or 3 and not
                            // cake type 1. It becomes a cage of type 10 with two health and no
                            // special power. It then joins the pool, so it can spread in later
                            // turns.
                            if (boardStatus[tRows[i]][tCols[i]] != null
                                    && boardStatus[tRows[i]][tCols[i]]
                                            .getBlocker() != 1
                                    && boardStatus[tRows[i]][tCols[i]]
                                            .getBlocker() != 2
                                    && boardStatus[tRows[i]][tCols[i]]
                                            .getCakeType() != 1
                                    && boardStatus[tRows[i]][tCols[i]]
                                            .getBlocker() != 3) {

                                boardStatus[tRows[i]][tCols[i]]
                                        .setBlocker(3);
                                boardStatus[tRows[i]][tCols[i]]
                                        .setCakeType(10);
                                boardStatus[tRows[i]][tCols[i]].setHelath(2);
                                boardStatus[tRows[i]][tCols[i]]
                                        .setSpecialCake(0);

                                sugerCupcake.add(boardStatus[tRows[i]][tCols[i]]);
                                is_sugar_blaster = true;
                            } else if (boardStatus[tRows[1]][tCols[1]] != null
                                    && boardStatus[tRows[1]][tCols[1]]
                                            .getBlocker() != 1
                                    && boardStatus[tRows[1]][tCols[1]]
                                            .getBlocker() != 2
                                    && boardStatus[tRows[1]][tCols[1]]
                                            .getCakeType() != 1
                                    && boardStatus[tRows[1]][tCols[1]]
                                            .getBlocker() != 3) {

                                boardStatus[tRows[1]][tCols[1]]
                                        .setBlocker(3);
                                boardStatus[tRows[1]][tCols[1]]
                                        .setCakeType(10);
                                boardStatus[tRows[1]][tCols[1]].setHelath(2);
                                boardStatus[tRows[1]][tCols[1]]
                                        .setSpecialCake(0);

                                sugerCupcake.add(boardStatus[tRows[1]][tCols[1]]);
                                is_sugar_blaster = true;
                            }
                        }

                        if ((row + 1) < 8 && (row - 1) >= 0
                                && !is_sugar_blaster) {
                            int i = 2;
                            if (boardStatus[tRows[i]][tCols[i]] != null
                                    && boardStatus[tRows[i]][tCols[i]]
                                            .getBlocker() != 1
                                    && boardStatus[tRows[i]][tCols[i]]
                                            .getBlocker() != 2
                                    && boardStatus[tRows[i]][tCols[i]]
                                            .getCakeType() != 1
                                    && boardStatus[tRows[i]][tCols[i]]
                                            .getBlocker() != 3) {

                                boardStatus[tRows[i]][tCols[i]]
                                        .setBlocker(3);
                                boardStatus[tRows[i]][tCols[i]]
                                        .setCakeType(10);
                                boardStatus[tRows[i]][tCols[i]].setHelath(2);
                                boardStatus[tRows[i]][tCols[i]]
                                        .setSpecialCake(0);

                                sugerCupcake.add(boardStatus[tRows[i]][tCols[i]]);
                                is_sugar_blaster = true;
                            } else if (boardStatus[tRows[3]][tCols[3]] != null
                                    && boardStatus[tRows[3]][tCols[3]]
                                            .getBlocker() != 1
                                    && boardStatus[tRows[3]][tCols[3]]
                                            .getBlocker() != 2
                                    && boardStatus[tRows[3]][tCols[3]]
                                            .getCakeType() != 1
                                    && boardStatus[tRows[3]][tCols[3]]
                                            .getBlocker() != 3) {
                                boardStatus[tRows[3]][tCols[3]]
                                        .setBlocker(3);
                                boardStatus[tRows[3]][tCols[3]]
                                        .setCakeType(10);
                                boardStatus[tRows[3]][tCols[3]].setHelath(2);
                                boardStatus[tRows[3]][tCols[3]]
                                        .setSpecialCake(0);

                                sugerCupcake.add(boardStatus[tRows[3]][tCols[3]]);
                                is_sugar_blaster = true;
                            }
                        }

                        // Edge cells that could not spread above fall back to a single side. Row 7
                        // tries the cell above, row 0 the cell below, column 7 the left cell and
                        // column 0 the right cell. Rows are tested first, so a corner such as
                        // (7,0) only tries (6,0) and never spreads sideways.
                        if (row == 7 && !is_sugar_blaster) {
                            if (boardStatus[tRows[3]][tCols[3]] != null
                                    && boardStatus[tRows[3]][tCols[3]]
                                            .getBlocker() != 1
                                    && boardStatus[tRows[3]][tCols[3]]
                                            .getBlocker() != 2
                                    && boardStatus[tRows[3]][tCols[3]]
                                            .getCakeType() != 1
                                    && boardStatus[tRows[3]][tCols[3]]
                                            .getBlocker() != 3) {
                                boardStatus[tRows[3]][tCols[3]]
                                        .setBlocker(3);
                                boardStatus[tRows[3]][tCols[3]]
                                        .setCakeType(10);
                                boardStatus[tRows[3]][tCols[3]].setHelath(2);
                                boardStatus[tRows[3]][tCols[3]]
                                        .setSpecialCake(0);

                                sugerCupcake.add(boardStatus[tRows[3]][tCols[3]]);
                                is_sugar_blaster = true;
                            }
                        } else if (row == 0 && !is_sugar_blaster) {
                            if (boardStatus[tRows[2]][tCols[2]] != null
                                    && boardStatus[tRows[2]][tCols[2]]
                                            .getBlocker() != 1
                                    && boardStatus[tRows[2]][tCols[2]]
                                            .getBlocker() != 2
                                    && boardStatus[tRows[2]][tCols[2]]
                                            .getCakeType() != 1
                                    && boardStatus[tRows[2]][tCols[2]]
                                            .getBlocker() != 3) {
                                boardStatus[tRows[2]][tCols[2]]
                                        .setBlocker(3);
                                boardStatus[tRows[2]][tCols[2]]
                                        .setCakeType(10);
                                boardStatus[tRows[2]][tCols[2]].setHelath(2);
                                boardStatus[tRows[2]][tCols[2]]
                                        .setSpecialCake(0);

                                sugerCupcake.add(boardStatus[tRows[2]][tCols[2]]);
                                is_sugar_blaster = true;
                            }
                        } else if (col == 7 && !is_sugar_blaster) {
                            if (boardStatus[tRows[0]][tCols[0]] != null
                                    && boardStatus[tRows[0]][tCols[0]]
                                            .getBlocker() != 1
                                    && boardStatus[tRows[0]][tCols[0]]
                                            .getBlocker() != 2
                                    && boardStatus[tRows[0]][tCols[0]]
                                            .getCakeType() != 1
                                    && boardStatus[tRows[0]][tCols[0]]
                                            .getBlocker() != 3) {
                                boardStatus[tRows[0]][tCols[0]]
                                        .setBlocker(3);
                                boardStatus[tRows[0]][tCols[0]]
                                        .setCakeType(10);
                                boardStatus[tRows[0]][tCols[0]].setHelath(2);
                                boardStatus[tRows[0]][tCols[0]]
                                        .setSpecialCake(0);

                                sugerCupcake.add(boardStatus[tRows[0]][tCols[0]]);
                                is_sugar_blaster = true;
                            }
                        } else if (col == 0 && !is_sugar_blaster) {
                            if (boardStatus[tRows[1]][tCols[1]] != null
                                    && boardStatus[tRows[1]][tCols[1]]
                                            .getBlocker() != 1
                                    && boardStatus[tRows[1]][tCols[1]]
                                            .getBlocker() != 2
                                    && boardStatus[tRows[1]][tCols[1]]
                                            .getCakeType() != 1
                                    && boardStatus[tRows[1]][tCols[1]]
                                            .getBlocker() != 3) {
                                boardStatus[tRows[1]][tCols[1]]
                                        .setBlocker(3);
                                boardStatus[tRows[1]][tCols[1]]
                                        .setCakeType(10);
                                boardStatus[tRows[1]][tCols[1]].setHelath(2);
                                boardStatus[tRows[1]][tCols[1]]
                                        .setSpecialCake(0);

                                sugerCupcake.add(boardStatus[tRows[1]][tCols[1]]);
                                is_sugar_blaster = true;
                            }
                        }

                    }// if the cake is suger cage
                }
            }// end of while

        }
        return is_sugar_blaster;
    }// end of function.
    
    /**
     * Blasts the cake, its blockers and, for special cakes, the cakes they reach.
     * @param cakeObj
     */
    public void blastTheCake( CakeObject cakeObj) {
        
        
        // Melt cream and nearby biscuits are damaged before the grill check, so they take the hit
        // even when this cake itself stays blocked.
        checkMeltBlast(cakeObj.getRefrenceRow(), cakeObj.getRefrenceCol());
        checkBlockerPresent(cakeObj);
        
        // A grilled cake hit by the spoon only has its grill checked. It gives no score, does not
        // blast and fires no special effect.
        if(cakeObj.getBlocker() == 2 && cakeObj.isSpoonBlast)
        {
            checkGrillBlock(cakeObj);
        }
        else
        {
            boolean isGrillBlocked = checkGrillBlock(cakeObj);
            
            // The result goes into the static flag that also stops makeSugarCakeGenerate. Every
            // recursive blast in the same chain assigns it again, so the last call decides its
            // value.
            CakeObject.isSuger_blocker_blast =  checkSugerBlock(cakeObj);
            
            
            if (!(cakeObj.getBlocker() == 2) 
                    && !isGrillBlocked) {
                // A cell with melt cream gets its score from checkMeltBlast. The normal score of
                // score_increment * NORMAL_VALUE is added only where the cell has no melt info.
                if(meltObjectInfos[cakeObj.getRefrenceRow()][cakeObj.getRefrenceCol()] == null)
                {
                    CakeGenerator.blastObjectScore.add(new Score(cakeObj.getX(),
                        cakeObj.getY(), (score_increment * GameConstant.NORMAL_VALUE)));  
                }
                cakeObj.setBlastTheCake(true);
            } else {
                // A blocked or grilled cake stays on the board, except cake type 12, which blasts
                // anyway.
                if (cakeObj.getCakeType() == 12) {
                    cakeObj.setBlastTheCake(true);
                }
            }
            
            // Each special branch passes this cake to the cells it reaches as their source, then
            // blasts them recursively. A rainbow cake reached this way reads that source to pick
            // its target type.
            if (cakeObj.getSpecialCake() == 2) {               
                int refRow = cakeObj.getRefrenceRow();
                SoundManager.getInstance().playSound(9);
                for (int i = 0; i < 8; i++) {
                	if(canBlastTheCake(boardStatus[refRow][i]))
                	{
                		boardStatus[refRow][i].setSource(cakeObj);
                        blastTheCake(boardStatus[refRow][i]);
                	}
                }
            } else if (cakeObj.getSpecialCake() == 1) {
                int refCol = cakeObj.getRefrenceCol();
                SoundManager.getInstance().playSound(9);
                for (int i = 0; i < 8; i++) {
                	if(canBlastTheCake(boardStatus[i][refCol]))
            		{
                		boardStatus[i][refCol].setSource(cakeObj);
                        blastTheCake(boardStatus[i][refCol]);
            		}
                }
            }

            else if (cakeObj.getSpecialCake() == 3) {
                // The 3x3 area is centred on the cake. For example, a cake at (0,5) covers rows -1
                // to 1 and columns 4 to 6. The three cells in row -1 are skipped, which leaves six
                // cells.
                int refRow = cakeObj.getRefrenceRow() - 1;
                int refCol = cakeObj.getRefrenceCol() - 1;
                SoundManager.getInstance().playSound(18);
                for (int i = refRow; i < refRow + 3; i++) {
                    for (int j = refCol; j < refCol + 3; j++) {
                        if (i < 0 || j < 0 || i >= 8 || j >= 8) 
                            continue;
                        if(canBlastTheCake(boardStatus[i][j]))
                        {
                            boardStatus[i][j].setSource(cakeObj);
                            blastTheCake(boardStatus[i][j]);
                        }                      
                    }
                }

            } else if (cakeObj.getSpecialCake() == 4) {
                int rndSpecialCakeType  = Util.getRandomNumber(2, 7);
                
                SoundManager.getInstance().playSound(10);
                Log.v("BOMB", "Cakeobj is RAINBOW_SPECIAL CAKE ===============");
                CakeObject srcCake = cakeObj.getSource();
                if(srcCake != null)
                {
                    Log.v("BOMB", "Cakeobj Souce is not nulll ===============" + rndSpecialCakeType );
                    // A rainbow set off by another cake targets that cake's type. A source type of
                    // -1 targets every cell that canBlastTheCake accepts.
                    rndSpecialCakeType = srcCake.getCakeType();
                }
                else
                {
                    Log.v("BOMB", "Cakeobj Souce is nulll ===============" + rndSpecialCakeType );
                    // -2 marks a rainbow cake without a source cake.
                    rndSpecialCakeType = -2;
                }
                
                
                // With a source, a star trail is collected from this cake's centre to each
                // matching cell. Game status 24 is then set so the trails play out.
                if(rndSpecialCakeType != -2)
                {
                    // Trails left from an earlier rainbow are cleared before new ones are
                    // collected.
                    rainBowEffectsVector.removeAllElements();
                    for (int i = 0; i < 8; i++) 
                    {
                        for (int j = 0; j < 8; j++) {
                                                       
                            if(canBlastTheCake(boardStatus[i][j]))
                            {
                                if(boardStatus[i][j].getCakeType() == rndSpecialCakeType || rndSpecialCakeType == -1)
                                {
                                    rainBowEffectsVector.addElement(new StarTrailEffect((int)cakeObj.getX() + (Constants.BLOCK_SIZE >> 1), (int)cakeObj.getY() + (Constants.BLOCK_SIZE >> 1), (int)boardStatus[i][j].getX(), (int)boardStatus[i][j].getY(), boardStatus[i][j], false));
                                }    
                            }
                            
                            
                        }
                    }
                    Log.v("BOMB", "Cakeobj Souce is setting RAINBOW_BLAST_STATUS == :" + rainBowEffectsVector.size());
                    setGameStatus(24);
                }
                else
                {
                    try {
                        // Without a source, cake type 4 is targeted and its trails are collected,
                        // but the game status is left unchanged.
                        rndSpecialCakeType = 4;
                        Log.v("BOMB", "Cakeobj is before remove =============== " + rainBowEffectsVector.size());
                        rainBowEffectsVector.removeAllElements();
                        for (int i = 0; i < 8; i++) 
                        {
                            for (int j = 0; j < 8; j++) {
                                                           
                                if(canBlastTheCake(boardStatus[i][j]))
                                {
                                    if(boardStatus[i][j].getCakeType() == rndSpecialCakeType )
                                    {
                                        rainBowEffectsVector.addElement(new StarTrailEffect((int)cakeObj.getX() + (Constants.BLOCK_SIZE >> 1), (int)cakeObj.getY() + (Constants.BLOCK_SIZE >> 1), (int)boardStatus[i][j].getX(), (int)boardStatus[i][j].getY(), boardStatus[i][j], false));
                                    }    
                                }                          
                            }
                        }
                        Log.v("BOMB", "Cakeobj is after adding=============== " + rainBowEffectsVector.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }//else from grill blocker
    }  
    
    
    /**
     * Checks the suger blockers next to the cake.
     * @param cakeObj
     * @return true if any neighbouring suger blocker was hit
     */
    private boolean checkSugerBlock(CakeObject cakeObj) {
        boolean isSugerBlockBlasted = false;
        int row = cakeObj.getRefrenceRow();
        int col = cakeObj.getRefrenceCol();
        tRowsBlocker[0] = row;
        tColBlocker[0] = col - 1;
        tRowsBlocker[1] = row;
        tColBlocker[1] = col + 1;

       
        
        for (int i = 0; i < 2; i++) {
            // Both neighbours are checked without stopping early, so every neighbouring suger
            // blocker is hit. As in the other checks, edge rows and columns skip that direction.
            if ((col + 1) < 8 && (col - 1) >= 0) {
                if (boardStatus[tRowsBlocker[i]][tColBlocker[i]] != null) {
                    if (checkSugerBlockerPreset(boardStatus[tRowsBlocker[i]][tColBlocker[i]])) {
                        isSugerBlockBlasted = true;
                    }
                }
            }
        }
        tRowsBlocker[0] = row + 1;
        tColBlocker[0] = col;
        tRowsBlocker[1] = row - 1;
        tColBlocker[1] = col;

        for (int i = 0; i < 2; i++) {
            if ((row + 1) < 8 && (row - 1) >= 0) {
                if (boardStatus[tRowsBlocker[i]][tColBlocker[i]] != null) {
                    if (checkSugerBlockerPreset(boardStatus[tRowsBlocker[i]][tColBlocker[i]])) {
                        isSugerBlockBlasted = true;
                    }
                }
            }
        }
        return isSugerBlockBlasted;
    }

}
