package com.dormelia.CupCake_OPT.scenes;

import android.util.Log;
import com.garlevel.gameengine.GameScene;
import com.dormelia.CupCake_OPT.CakeGenerator;
import com.dormelia.CupCake_OPT.CakeObject;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.Score;
import java.util.Vector;

/**
 * This is the in-game scene. Each scan on it reads boardStatus and relies on generator to decide
 * which cells may take part in a swap.
 */
public class InGameScreen extends GameScene {

    /**
     * This is static, so it is shared by every InGameScreen instance. Entries are CakeObject, cast
     * on read.
     */
    public static Vector sugerCupcake;
    CakeGenerator generator;
    /**
     * The board is 8x8, indexed [row][col]. A null entry is an empty cell, and every scan here
     * skips it.
     */
    private CakeObject[][] boardStatus;
    /**
     * This holds the Buisuit effects started when a biscuit blocker is cleared.
     */
    private Vector cage_biscuitBlast;
    /**
     * This counts calls to helpIndicatorForUser. It is reset to 0 each time a hint scan runs.
     */
    private int timeHolder;

    /**
     * Precondition: (row, col) is on the board and non-null, because it is read without a bounds
     * check. Only the target cell (row+rowValue, col+colValue) is range-checked against 0..7. It
     * must also pass canTakeTheCakeToSwap before the two cake types are compared. Example: (5, 3,
     * 1, -1) compares (6, 2) against (5, 3).
     */
    private boolean isNeaighbourSame(int row, int col, int rowValue, int colValue) {
        if ((col + colValue >= 0) && (col + colValue < 8) && (row + rowValue >= 0)
                && (row + rowValue < 8)) {
            int roww = row + rowValue;
            int coll = col + colValue;
            if (generator.canTakeTheCakeToSwap(roww, coll)) {
                if (boardStatus[row][col].getCakeType() == boardStatus[roww][coll].getCakeType()) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns true as soon as one playable move is found on the board.
     */
    public boolean noMoreMoveCheck() {
        // This turns true only together with a break. Each false assignment below just keeps
        // scanning.
        boolean blocker = false;

        // The board is 8x8, indexed [row][col]. Rows are scanned from the bottom (7) up, and
        // columns left to right, so the lowest, leftmost move is found first.
        for (int i = 7; i >= 0; i--) {
            for (int j = 0; j < 8; j++) {
                if (boardStatus[i][j] == null) {

                } else {

                    // Special cakes are decided here, before any type check. A special cake counts
                    // as a move if getSpecialCake() is 4. Otherwise it counts if one neighbour is
                    // also special: the right one, or the left one when j is 7. The later row
                    // tests in the chain are reached only when both column tests fail.
                    if (boardStatus[i][j].isSpecialCake
                            && (boardStatus[i][j].getSpecialCake() == 4 || ((j + 1 < 8) ? boardStatus[i][j + 1].isSpecialCake
                            : ((j - 1 >= 0) ? boardStatus[i][j - 1].isSpecialCake
                            : ((i + 1 < 8) ? boardStatus[i + 1][j].isSpecialCake
                            : ((i - 1 >= 0) ? boardStatus[i - 1][j].isSpecialCake : false)))))) {
                        blocker = true;
                        // This break leaves only the column loop. The check at the end of the row
                        // loop carries it out of the row loop as well.
                        break;
                    } else if (boardStatus[i][j] == null
                            || boardStatus[i][j].isBlastTheCake()
                            || !(boardStatus[i][j].getCakeType() >= 2 && boardStatus[i][j].getCakeType() <= 12)
                            || boardStatus[i][j].getCakeType() == 12 || boardStatus[i][j].getCakeType() == 9) {
                    } else {

                        // This is reached only for non-null cakes that are not blasting, with type
                        // 2..11 other than 9.
                        if ((i - 1 >= 0)
                                && boardStatus[i - 1][j] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i - 1][j].getCakeType()) {

                            // Vertical pair (i, j) and (i-1, j). A matching cake at (i+1, j±1) can
                            // slide into (i+1, j) to make three in a column. Both the mover and
                            // (i+1, j) must be swappable. Example: i=5, j=3 with (6, 2) matching
                            // gives rows 4..6 in column 3.
                            if (isNeaighbourSame(i, j, 1, -1)) {
                                if (generator.canTakeTheCakeToSwap(i + 1, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, 1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i + 1, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i - 1, j, -1, -1)) {
                                // These are the same pair, extended upward instead. The mover sits
                                // at (i-2, j±1) and slides into (i-2, j).
                                if (generator.canTakeTheCakeToSwap(i - 2, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }

                            } else if (isNeaighbourSame(i - 1, j, -1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i - 2, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, -3, 0)) {
                                if (generator.canTakeTheCakeToSwap(i - 2, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }

                        }
                        // Horizontal pair (i, j) and (i, j+1). A matching cake above or below
                        // column j-1 can slide into (i, j-1). One above or below column j+2 can
                        // slide into (i, j+2).
                        if (((j + 1 < 8))
                                && boardStatus[i][j + 1] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i][j + 1].getCakeType()) {

                            if (isNeaighbourSame(i, j, -1, -1)) {
                                if (generator.canTakeTheCakeToSwap(i, j - 1)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, 1, -1)) {
                                if (generator.canTakeTheCakeToSwap(i, j - 1)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j + 1, -1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i, j + 2)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j + 1, 1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i, j + 2)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, -1, 2)) {
                                if (generator.canTakeTheCakeToSwap(i, j + 2)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }
                        }
                        /**
                         * Check for Vertical movemnt.
                         */
                        if (((i - 2 >= 0))
                                && boardStatus[i - 2][j] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i - 2][j].getCakeType()) {

                            if (isNeaighbourSame(i, j, -1, -1)) {
                                if (generator.canTakeTheCakeToSwap(i - 1, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, -1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i - 1, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }
                        }
                        if (((i + 2 <= 7))
                                && boardStatus[i + 2][j] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i + 2][j].getCakeType()) {

                            if (isNeaighbourSame(i, j, 1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i + 1, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, 1, -1)) {
                                if (generator.canTakeTheCakeToSwap(i + 1, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }
                        }
                        /**
                         * Check for Horizontal Movement.
                         */
                        if (((j + 2 <= 7))
                                && boardStatus[i][j + 2] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i][j + 2].getCakeType()) {

                            if (isNeaighbourSame(i, j, 1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i, j + 1)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, -1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i, j + 1)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, 1, 1)) {
                                if (generator.canTakeTheCakeToSwap(i - 1, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            } else if (isNeaighbourSame(i, j, 0, -1)) {
                                if (generator.canTakeTheCakeToSwap(i, j + 1)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }

                        }
                        // The i-3 column test is an else branch. It runs only when this j-2
                        // condition is false, not when the inner swap test fails.
                        if (((j - 2 >= 0))
                                && boardStatus[i][j - 2] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i][j - 2].getCakeType()) {

                            if (isNeaighbourSame(i, j, -1, -1)) {
                                if (generator.canTakeTheCakeToSwap(i, j - 1)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }

                        } else if (((i - 3 >= 0))
                                && boardStatus[i - 3][j] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i - 3][j].getCakeType()) {

                            // (i, j), (i-1, j) and (i-3, j) share a type. Moving (i-3, j) down
                            // into (i-2, j) completes four cells in the column.
                            if (isNeaighbourSame(i, j, -1, 0)) {
                                if (generator.canTakeTheCakeToSwap(i - 2, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }

                        }
                        // This mirrors the test above, downward. The pair is (i, j) and (i+1, j),
                        // and (i+3, j) moves up into (i+2, j).
                        if (((i + 3 <= 7))
                                && boardStatus[i + 3][j] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i + 3][j].getCakeType()) {

                            if (isNeaighbourSame(i, j, 1, 0)) {
                                if (generator.canTakeTheCakeToSwap(i + 2, j)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }

                        }
                        // Row version of the long gap: (i, j), (i, j-1) and (i, j-3), with (i,
                        // j-2) as the cell to swap.
                        if (((j - 3 >= 0))
                                && boardStatus[i][j - 3] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i][j - 3].getCakeType()) {

                            if (isNeaighbourSame(i, j, 0, -1)) {
                                if (generator.canTakeTheCakeToSwap(i, j - 2)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }

                        }
                        // (i, j), (i, j+1) and (i, j+3), with (i, j+2) as the cell to swap.
                        if (((j + 3 <= 7))
                                && boardStatus[i][j + 3] != null
                                && boardStatus[i][j].getCakeType() == boardStatus[i][j + 3].getCakeType()) {

                            if (isNeaighbourSame(i, j, 0, 1)) {
                                if (generator.canTakeTheCakeToSwap(i, j + 2)) {
                                    blocker = true;
                                    break;
                                } else {
                                    blocker = false;
                                }
                            }

                        }
                    }

                    if (blocker) {
                        break;
                    }
                }
            }
            // This propagates an inner break so that the scan stops at the first move found.
            if (blocker) {
                break;
            }
        }

        if (blocker) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Periodically highlights the cakes of one available move as a hint.
     */
    void helpIndicatorForUser() {
        // This is a frame counter for the hint. With a timing value of N, the scan runs on call
        // N+1 and then once every N+1 calls. Every other call returns at once.
        timeHolder++;
        if (timeHolder > Constants.HELP_INDICATOR_TIMING) {
            timeHolder = 0;
        } else {
            return;
        }
        for (int i = 7; i >= 0; i--) {
            for (int j = 0; j < 8; j++) {

                // The hint uses a narrower type range than noMoreMoveCheck: types 2, 9, 11 and 12
                // are also skipped. So a board can report a move that never gets a hint.
                if (boardStatus[i][j] == null
                        || boardStatus[i][j].isBlastTheCake()
                        || !(boardStatus[i][j].getCakeType() >= 2 && boardStatus[i][j].getCakeType() <= 12)
                        || boardStatus[i][j].getCakeType() == 12 || boardStatus[i][j].getCakeType() == 9 || boardStatus[i][j].getCakeType() == 11 || boardStatus[i][j].getCakeType() == 2) {
                } else {

                    if ((i - 1 >= 0) && boardStatus[i - 1][j] != null && boardStatus[i][j].getCakeType() == boardStatus[i - 1][j].getCakeType()) {

                        if (isNeaighbourSame(i, j, 1, -1)) {
                            if (generator.canTakeTheCakeToSwap(i + 1, j)) {
                                // The three cells highlighted are the matching pair and the cake
                                // that would move. The return means at most one hint is shown per
                                // scan.
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j].enableDoubleZoom();
                                boardStatus[i + 1][j - 1].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, 1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i + 1, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j].enableDoubleZoom();
                                boardStatus[i + 1][j + 1].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i - 1, j, -1, -1)) {
                            if (generator.canTakeTheCakeToSwap(i - 2, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j].enableDoubleZoom();
                                boardStatus[i - 2][j - 1].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i - 1, j, -1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i - 2, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j].enableDoubleZoom();
                                boardStatus[i - 2][j + 1].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, -3, 0)) {
                            if (generator.canTakeTheCakeToSwap(i - 2, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j].enableDoubleZoom();
                                boardStatus[i - 3][j].enableDoubleZoom();
                                return;
                            }

                        }

                    }
                    if (((j + 1 < 8)) && boardStatus[i][j + 1] != null && boardStatus[i][j].getCakeType() == boardStatus[i][j + 1].getCakeType()) {

                        if (isNeaighbourSame(i, j, -1, -1)) {
                            if (generator.canTakeTheCakeToSwap(i, j - 1)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i][j + 1].enableDoubleZoom();
                                boardStatus[i - 1][j - 1].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, 1, -1)) {
                            if (generator.canTakeTheCakeToSwap(i, j - 1)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i][j + 1].enableDoubleZoom();
                                boardStatus[i + 1][j - 1].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j + 1, -1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i, j + 2)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i][j + 1].enableDoubleZoom();
                                boardStatus[i - 1][j + 2].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j + 1, 1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i, j + 2)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i][j + 1].enableDoubleZoom();
                                boardStatus[i + 1][j + 2].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, -1, 2)) {
                            if (generator.canTakeTheCakeToSwap(i, j + 2)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i][j + 1].enableDoubleZoom();
                                boardStatus[i - 1][j + 2].enableDoubleZoom();
                                return;
                            }
                        }
                    }
                    if (((i - 2 >= 0)) && boardStatus[i - 2][j] != null && boardStatus[i][j].getCakeType() == boardStatus[i - 2][j].getCakeType()) {

                        if (isNeaighbourSame(i, j, -1, -1)) {
                            if (generator.canTakeTheCakeToSwap(i - 1, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j - 1].enableDoubleZoom();
                                boardStatus[i - 2][j].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, -1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i - 1, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j + 1].enableDoubleZoom();
                                boardStatus[i - 2][j].enableDoubleZoom();
                                return;
                            }

                        }
                    }
                    if (((i + 2 <= 7)) && boardStatus[i + 2][j] != null && boardStatus[i][j].getCakeType() == boardStatus[i + 2][j].getCakeType()) {

                        if (isNeaighbourSame(i, j, 1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i + 1, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i + 1][j + 1].enableDoubleZoom();
                                boardStatus[i + 2][j].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, 1, -1)) {
                            if (generator.canTakeTheCakeToSwap(i + 1, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i + 1][j - 1].enableDoubleZoom();
                                boardStatus[i + 2][j].enableDoubleZoom();
                                return;
                            }

                        }
                    }
                    if (((j + 2 <= 7)) && boardStatus[i][j + 2] != null && boardStatus[i][j].getCakeType() == boardStatus[i][j + 2].getCakeType()) {

                        if (isNeaighbourSame(i, j, 1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i, j + 1)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i + 1][j + 1].enableDoubleZoom();
                                boardStatus[i][j + 2].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, -1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i, j + 1)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j + 1].enableDoubleZoom();
                                boardStatus[i][j + 2].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, 1, 1)) {
                            if (generator.canTakeTheCakeToSwap(i - 1, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i + 1][j + 1].enableDoubleZoom();
                                boardStatus[i][j - 1].enableDoubleZoom();
                                return;
                            }
                        } else if (isNeaighbourSame(i, j, 0, -1)) {
                            if (generator.canTakeTheCakeToSwap(i, j + 1)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i][j - 1].enableDoubleZoom();
                                boardStatus[i][j + 2].enableDoubleZoom();
                                return;
                            }
                        }
                    }
                    // The long-distance hints also require getBlocker() == 0 on the cells they
                    // highlight. The extra i-1 >= 0 test is needed because (i-1, j-1) is read
                    // before isNeaighbourSame runs. As in noMoreMoveCheck, the i-3 column test is
                    // only an else of this condition.
                    if (((j - 2 >= 0)) && (i - 1 >= 0) && boardStatus[i][j - 2] != null && boardStatus[i][j].getCakeType() == boardStatus[i][j - 2].getCakeType() && boardStatus[i][j].getBlocker() == 0 && boardStatus[i - 1][j - 1].getBlocker() == 0 && boardStatus[i][j - 2].getBlocker() == 0) {
                        if (isNeaighbourSame(i, j, -1, -1)) {
                            if (generator.canTakeTheCakeToSwap(i, j - 1)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j - 1].enableDoubleZoom();
                                boardStatus[i][j - 2].enableDoubleZoom();
                                return;
                            }
                        }

                    } else if (((i - 3 >= 0)) && boardStatus[i - 3][j] != null && boardStatus[i][j].getCakeType() == boardStatus[i - 3][j].getCakeType() && boardStatus[i][j].getBlocker() == 0 && boardStatus[i - 1][j].getBlocker() == 0 && boardStatus[i - 3][j].getBlocker() == 0) {
                        if (isNeaighbourSame(i, j, -1, 0)) {
                            if (generator.canTakeTheCakeToSwap(i - 2, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i - 1][j].enableDoubleZoom();
                                boardStatus[i - 3][j].enableDoubleZoom();
                                return;
                            }
                        }
                    }

                    // The i+1 and i+3 indices are in range here because i+3 <= 7 is tested first.
                    if (((i + 3 <= 7)) && boardStatus[i + 3][j] != null && boardStatus[i][j].getCakeType() == boardStatus[i + 3][j].getCakeType() && boardStatus[i][j].getBlocker() == 0 && boardStatus[i + 1][j].getBlocker() == 0 && boardStatus[i + 3][j].getBlocker() == 0) {
                        if (isNeaighbourSame(i, j, 1, 0)) {
                            if (generator.canTakeTheCakeToSwap(i + 2, j)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i + 1][j].enableDoubleZoom();
                                boardStatus[i + 3][j].enableDoubleZoom();
                                return;
                            }
                        }

                    }
                    if (((j - 3 >= 0)) && boardStatus[i][j - 3] != null && boardStatus[i][j].getCakeType() == boardStatus[i][j - 3].getCakeType() && boardStatus[i][j].getBlocker() == 0 && boardStatus[i][j - 1].getBlocker() == 0 && boardStatus[i][j - 3].getBlocker() == 0) {
                        if (isNeaighbourSame(i, j, 0, -1)) {
                            if (generator.canTakeTheCakeToSwap(i, j - 2)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i][j - 1].enableDoubleZoom();
                                boardStatus[i][j - 3].enableDoubleZoom();
                                return;
                            }
                        }

                    }

                    // The j+1 and j+3 cells are read only after j+3 <= 7 holds.
                    if (((j + 3 <= 7)) && boardStatus[i][j + 3] != null && boardStatus[i][j].getCakeType() == boardStatus[i][j + 3].getCakeType() && boardStatus[i][j].getBlocker() == 0 && boardStatus[i][j + 3].getBlocker() == 0 && boardStatus[i][j + 1].getBlocker() == 0) {
                        if (isNeaighbourSame(i, j, 0, 1)) {
                            if (generator.canTakeTheCakeToSwap(i, j + 2)) {
                                boardStatus[i][j].enableDoubleZoom();
                                boardStatus[i][j + 1].enableDoubleZoom();
                                boardStatus[i][j + 3].enableDoubleZoom();
                                return;
                            }
                        }

                    }
                }
            }
        }

    }

    /**
     * Each argument is filtered on its own. A null or rejected entry is skipped without stopping
     * the others, and an empty call does nothing.
     */
    void blastTheCake(CakeObject... cakeObj) {
        for (int i = 0; i < cakeObj.length; i++) {
            if (canBlastTheCake(cakeObj[i])) {
                blastTheCake(cakeObj[i]);
            }
        }
    }

    /**
     * Null is rejected here. So are blocker values 1 and 3, cake types 1 and 12, and cakes already
     * blasting. Blocker values 0 and 2 pass.
     */
    private boolean canBlastTheCake(CakeObject cakeObj) {
        if (cakeObj == null || cakeObj.getBlocker() == 1 || cakeObj.getCakeType() == 12 || cakeObj.getBlocker() == 3 || cakeObj.isBlastTheCake() || cakeObj.getCakeType() == 1) {
            return false;
        }
        return true;
    }

    /**
     * cakeObj must be non-null. Only blocker-type cakes whose getBlocker() is not 2 are affected.
     */
    public void checkBiscuitBlockerPreset(CakeObject cakeObj) {
        if (cakeObj.isBlockerType && cakeObj.getBlocker() != 2) {
            Log.v("LOG", "Before: " + cakeObj.getHelath());
            // Each hit removes one health point and queues a score at the cake's x/y. Health never
            // goes below 0.
            if (cakeObj.getHelath() > 0) {
                CakeGenerator.blastObjectScore.add(new Score(cakeObj.getX(), cakeObj.getY(), GameConstant.BUISCUIT_VALUE));
                cakeObj.setHelath(cakeObj.getHelath() - 1);
            }
            Log.v("LOG", "After: " + cakeObj.getHelath());
            // A cake that arrives with health 0 skips the decrement but still takes this clearing
            // path. Clearing queues a second Score and marks the cake as blasting.
            if (cakeObj.getHelath() == 0) {
                CakeGenerator.blastObjectScore.add(new Score(cakeObj.getRefrenceRow(), cakeObj.getRefrenceCol(), GameConstant.BUISCUIT_VALUE));
                cakeObj.setBlastTheCake(true);
                // The effect is shifted up and left by half a block, since BLOCK_SIZE >> 1 halves
                // it. With a 64-pixel block the offset is 32.
                cage_biscuitBlast.add(new Buisuit(((int) cakeObj.getX() - (Constants.BLOCK_SIZE >> 1)), ((int) cakeObj.getY() - (Constants.BLOCK_SIZE >> 1)), 1));


            }
        }
    }

    // Returns true when the sugar blocker took a hit or was cleared.
    public boolean checkSugerBlockerPreset(CakeObject cakeObj) {
        boolean isBlastedOrScoreAdded = false;
        // Only type-10 blocker cakes whose getBlocker() is not 2 are handled. Any other cake
        // returns false with no change.
        if (cakeObj.isBlockerType && cakeObj.getBlocker() != 2 && cakeObj.getCakeType() == 10) {
            Log.v("LOG", "Before: " + cakeObj.getHelath());
            if (cakeObj.getHelath() > 0) {

                cakeObj.setHelath(cakeObj.getHelath() - 1);
                isBlastedOrScoreAdded = true;
            }
            Log.v("LOG", "After: " + cakeObj.getHelath());
            // Health 0 on entry also lands here, so the method returns true even without a hit.
            if (cakeObj.getHelath() == 0) {
                isBlastedOrScoreAdded = true;
                // The cleared cell becomes a plain type-0 cake with no special and no blocker, and
                // is marked as blasting.
                cakeObj.setCakeType(0);
                cakeObj.setSpecialCake(-1);
                cakeObj.setBlocker(0);
                cakeObj.setBlastTheCake(true);
                // The matching entry is found by reference row and column, and only the first
                // match is removed. Breaking right after remove keeps the shifted indices from
                // being walked.
                for (int i = 0; i < sugerCupcake.size(); i++) {
                    CakeObject temp = ((CakeObject) sugerCupcake.get(i));
                    if (temp.getRefrenceCol() == cakeObj.getRefrenceCol() && temp.getRefrenceRow() == cakeObj.getRefrenceRow()) {
                        sugerCupcake.remove(i);
                        break;
                    }
                }

            }

        }
        return isBlastedOrScoreAdded;
    }
}
