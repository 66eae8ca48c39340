/*
 * Fills a match board with cakes at level start, then, once cells empty, drops cakes straight
 * down, slides them in diagonally and spawns new ones until nothing more can move. fillBoard (or
 * tutorialFillBoard) builds one cake per cell from the codes in spownPosition. copyCurrentStatus
 * computes every fall target at once through applyShiftPhase, which alternates bottom-up straight
 * and diagonal sweeps until a pass changes nothing. update is then called repeatedly to advance
 * the shared movementDistance: every block of travel it clears the diagonal flags and reruns the
 * sweeps, and once no cake is moving it switches the screen to FORMATION_CHECK_STATUS. The code
 * treats row j - 1 as the cell above row j, and load must run first because it creates the cake
 * generator every spawn path uses.
 */
package com.dormelia.CupCake_OPT;

import com.garlevel.util.Mathf;
import com.dormelia.CupCake_OPT.scenes.ChallengeScreen;
import com.dormelia.CupCake_OPT.scenes.InGameScreen;

import java.util.ArrayList;

public class CakeGenerator {
    /**
     * Lazily created single instance handed out by getInst.
     */
    private static CakeGenerator inst;
    public static ArrayList<Score> blastObjectScore = new ArrayList<Score>();
    /**
     * The live board, indexed [row][column]. setBoardStatus and copyCurrentStatus keep the
     * caller's array itself, so every shift and spawn here writes straight into it. A null cell is
     * a hole waiting to be filled.
     */
    private CakeObject boardStatus[][];
    LevelCakeAI cakeAI;
    InGameScreen ingameScreen;
    /**
     * Per-cell melt overlay, likewise the caller's array. The fill paths set or null its entry
     * whenever they place a cake, and removeMeltObj clears one.
     */
    private MeltObjectInfo[][] meltObjectInfo;
    int tutorialArray[][];
    /**
     * Per-cell layout codes read by the fill and spawn logic. findSpawner and the diagonal checks
     * treat the codes 21111, 21202, 21224, 22444 and 10555 as spawn points, and fillBoard uses
     * each code to choose the kind of cake it places.
     */
    public int[][] spownPosition = new int[Constants.ROWS][Constants.COLMUNS];
    public int[][] meltPosition = new int[Constants.ROWS][Constants.COLMUNS];
    /**
     * Marks cells that have already pulled a cake in diagonally since the last clearDemand. A
     * marked cell pulls no second diagonal cake, and processShift tells a cake leaving a marked
     * cell to skip its bounce.
     */
    public boolean dioganalDemand[][] = new boolean[Constants.ROWS][Constants.COLMUNS];
    /**
     * Travel since the last shift computation, in the same units as Constants.BLOCK_SIZE. update
     * resets it to 0 each time it reaches a full block.
     */
    private float movementDistance = 0;
    /**
     * One flag per column, set when a new cake is spawned into that column. Only load,
     * copyCurrentStatus and internalCall clear it, not the repeated passes of applyShiftPhase, so
     * a column gets at most one new cake per shift computation and the rest arrive on later
     * computations triggered by update.
     */
    private boolean columnsSpowned[] = new boolean[Constants.COLMUNS];
    /**
     * Passed to every changeCurrentPosition call: 0 during the first pass of applyShiftPhase and 1
     * during every pass after it.
     */
    int waitTimer = 0;
    /**
     * Scratch cell shared by fillBoard, tutorialFillBoard and findSpawner. findSpawner returns
     * this same object, so its row and column change on the next call to any of the three.
     */
    CellInfo spawner = new CellInfo();
    /**
     * Scratch cell for the upper-left or upper-right neighbour tested during a diagonal fill.
     */
    CellInfo normalCellInfo = new CellInfo();
    int colorIndex = 2;
    int aicounter = 0;
    int aicounter2 = 0;

    public void setIngameScreen(InGameScreen ingameScreen) {
        this.ingameScreen = ingameScreen;
    }

    public int[][] getSpownPosition() {
        return spownPosition;
    }

    /**
     * Returns the one shared generator, creating it on first use.
     */
    public static CakeGenerator getInst() {
        if (inst == null) {
            inst = new CakeGenerator();
        }
        return inst;
    }

    /**
     * Creates a fresh LevelCakeAI, which every generateCakeObjectAI call depends on. It also
     * clears the per-column spawn flags and diagonal marks so no state from an earlier board
     * carries over.
     */
    public void load() {
        cakeAI = new LevelCakeAI();
        cakeAI.init();
        for (int i = 0; i < columnsSpowned.length; i++) {
            columnsSpowned[i] = false;
        }
        clearDemand();
    }

    public void setMeltObjectInfo(MeltObjectInfo[][] meltObjectInfo) {
        this.meltObjectInfo = meltObjectInfo;
    }

    public void setBoardStatus(CakeObject[][] boardStatus) {
        this.boardStatus = boardStatus;
    }

    /**
     * Adopts the given board and works out at once where every cake will end up. Movement restarts
     * from 0, every column may spawn again, and applyShiftPhase gives each falling, sliding or
     * newly spawned cake its target cell; the cakes then travel there as update is called.
     */
    public void copyCurrentStatus(CakeObject boardStatus[][]) {
        movementDistance = 0;
        this.boardStatus = boardStatus;
        for (int i = 0; i < columnsSpowned.length; i++) {
            columnsSpowned[i] = false;
        }
        applyShiftPhase();
    }


    /**
     * Advances the fall by one step and reports whether the board has come to rest. On true it has
     * already switched the screen to formation checking; on false some cake is still moving.
     */
    public boolean update() {
        // Settled means no cake on the board reports isMoving. The distance restarts from 0 so the
        // next fall begins a fresh block.
        if (isAllSattaledDown()) {
            movementDistance = 0;
            ingameScreen.setGameStatus(InGameScreen.FORMATION_CHECK_STATUS);
            return true;
        } else {
            // Each call adds one step of travel. Once a whole block has been covered, the
            // diagonal-arrival flags are cleared and another shift computation runs with fresh
            // spawn flags. For example, with a speed of 8 and a block size of 64, the eighth call
            // after a computation triggers the next one.
            movementDistance += CakeObject.MOVEMENT_SPEED;
            if (movementDistance >= Constants.BLOCK_SIZE) {
                justAssignedRemoval();
                internalCall();
                movementDistance = 0;
            }
            return false;
        }
    }

    /**
     * Clears the melt overlay at the cell. A row or column of -1 means the item has no cell, and
     * nothing is touched.
     */
    public void removeMeltObj(MeltObjectInfo mObjectInfo, int row, int col) {
        if (row != -1 && col != -1) {
            meltObjectInfo[row][col] = null;
        }
    }

    /**
     * Empties the cake's cell when it has one (-1 in either coordinate means it has none), then
     * hands the cake to destory.
     */
    public void removeMe(CakeObject cake, int row, int col) {
        if (row != -1 && col != -1) {
            boardStatus[row][col] = null;
        }
        destory(cake);
    }

    /**
     * Scans every cell and stops at the first cake whose isMoving is true. An empty board, or one
     * holding only still cakes, counts as settled.
     */
    public boolean isAllSattaledDown() {
        for (int j = Constants.ROWS - 1; j >= 0; j--) {
            for (int i = 0; i < Constants.COLMUNS; i++) {
                if (boardStatus[j][i] != null) {
                    if (boardStatus[j][i].isMoving()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Reruns the whole shift computation with every column allowed to spawn again; update calls it
     * after each block of travel.
     */
    public void internalCall() {
        for (int i = 0; i < columnsSpowned.length; i++) {
            columnsSpowned[i] = false;
        }
        applyShiftPhase();
    }

    /**
     * Forwards only when the first cell equals the watched cell (sprow, spcol); any other cell is
     * ignored.
     */
    public void printCakeReservationSpecifc(int sprow, int spcol, int row1, int col1, int row2, int col2, String operation) {
        if ((row1 == sprow) && (col1 == spcol)) {
            printCakeReservation(row1, col1, row2, col2, operation);
        }
    }

    public void printCakeReservationSpecifc(int sprow, int spcol, int row1, int col1, CellInfo c, String operation) {
        if ((row1 == sprow) && (col1 == spcol)) {
            printCakeReservation(row1, col1, c, operation);
        }
    }

    public void printCakeReservation(int row1, int col1, int row2, int col2, String operation) {
    }

    /**
     * Unpacks the cell into its row and column and uses the four-coordinate form.
     */
    public void printCakeReservation(int row1, int col1, CellInfo c,
                                     String operation) {
        printCakeReservation(row1, col1, c.getRow(), c.getCol(), operation);
    }

    /**
     * Tells whether a diagonal neighbour could supply a cake, without moving anything. It is true
     * when the cell is on the board and either holds a cake canTakeTheCakeToSwapDiagonal accepts,
     * or is a spawn-code cell whose column has not spawned yet. An off-board neighbour, such as
     * column -1 beside column 0, gives false.
     */
    private boolean isDiagonalSwappedObjectAvailable(CellInfo cellInfo, int rowIndex, int colIndex) {
        boolean result = true;
        if (cellInfo.isValid()) {
            boolean canTakeTheCake = canTakeTheCakeToSwapDiagonal(
                    cellInfo.getRow(), cellInfo.getCol());
            // Uses the same five spawn codes findSpawner looks for. A spawn cell counts only while
            // its column has not spawned since the last reset.
            boolean canSpown = ((spownPosition[cellInfo.getRow()][cellInfo
                    .getCol()] == 21111
                    || spownPosition[cellInfo.getRow()][cellInfo.getCol()] == 21202
                    || spownPosition[cellInfo.getRow()][cellInfo.getCol()] == 21224
                    || spownPosition[cellInfo.getRow()][cellInfo.getCol()] == 22444 || spownPosition[cellInfo
                    .getRow()][cellInfo.getCol()] == 10555) && !columnsSpowned[cellInfo
                    .getCol()]);

            if (!canTakeTheCake && !canSpown) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Carries out the diagonal pull that isDiagonalSwappedObjectAvailable approved, putting a cake
     * into (rowIndex, colIndex). It applies the same two tests in the same order, so an existing
     * neighbour cake is preferred over spawning. It returns false when neither test passes or the
     * cell is off the board.
     */
    private boolean getDiagonalSwappedObject(CellInfo cellInfo, int rowIndex, int colIndex) {
        boolean result = true;
        if (cellInfo.isValid()) {
            CakeObject obj = null;
            CakeObject naighbourObject = boardStatus[cellInfo.getRow()][cellInfo
                    .getCol()];
            boolean canTakeTheCake = canTakeTheCakeToSwapDiagonal(
                    cellInfo.getRow(), cellInfo.getCol());
            boolean canSpown = ((spownPosition[cellInfo.getRow()][cellInfo
                    .getCol()] == 21111
                    || spownPosition[cellInfo.getRow()][cellInfo.getCol()] == 21202
                    || spownPosition[cellInfo.getRow()][cellInfo.getCol()] == 21224
                    || spownPosition[cellInfo.getRow()][cellInfo.getCol()] == 22444 || spownPosition[cellInfo
                    .getRow()][cellInfo.getCol()] == 10555) && !columnsSpowned[cellInfo
                    .getCol()]);

            // The cake leaves its cell at once, so later checks in this pass see that cell as a
            // hole to fill.
            if (canTakeTheCake) {
                obj = naighbourObject;
                boardStatus[cellInfo.getRow()][cellInfo.getCol()] = null;
            } else if (canSpown) {
                obj = generateCakeObjectAI();
                obj.setCurrentPosition(cellInfo.getRow(), cellInfo.getCol());
                // The new cake's y is set back by one block from the spawn cell, so it starts its
                // travel one block away instead of appearing on the cell.
                obj.setY(obj.getY() - Constants.BLOCK_SIZE);
                // normalCellInfo is the object applyDiagonalShiftPhase passes in as cellInfo, so
                // this marks the spawn cell's column as having used its one spawn.
                columnsSpowned[normalCellInfo.getCol()] = true;
            }
            if (obj != null) {
                boardStatus[rowIndex][colIndex] = obj;
                boardStatus[rowIndex][colIndex].changeCurrentPosition(
                        rowIndex, colIndex, waitTimer);
                // Flags the cake as a diagonal arrival; justAssignedRemoval clears the flag again
                // after the next block of travel.
                boardStatus[rowIndex][colIndex].setJustAssignedDiagonal(true);
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    private void diagonalShiftHappaned(int j, int i) {
        dioganalDemand[j][i] = true;
    }

    /**
     * Tries to fill hole (j, i) from the upper-left or upper-right cell. This is allowed only when
     * the cell straight above cannot feed the hole, that is, when it holds a NONE cake or a
     * blocker. When one side qualifies that side is used, and when both do the nearer cake wins.
     * Returns true only when a cake was actually pulled in.
     */
    private boolean applyDiagonalShiftPhase(int j, int i) {

        boolean value, value1 = false;
        boolean result = false;

        // Only holes, meaning null or EMPETY cells, are filled here.
        if (!isAvailableToFill(j, i)) {
            return false;
        }
        /*
         * Diagonal case: only when the cell directly above is blocked
         */
        if (j > 0) {

            // A null cell or a plain cake above is left to the straight fall. The top row (j == 0)
            // never fills diagonally, because it has no row above.
            if (boardStatus[j - 1][i] != null) {
                if (!(boardStatus[j - 1][i].getCakeType() == CakeObject.NONE || boardStatus[j - 1][i]
                        .getBlocker() != CakeObject.NO_BLOCKER)) {
                    return false;
                }
            } else {
                return false;
            }
            /*
             * Now both the side
             */
            normalCellInfo.setRow(j - 1);
            // Tests the upper-right neighbour, then the upper-left one, reusing normalCellInfo.
            // Columns i + 1 and i - 1 that leave the board fail isValid.
            normalCellInfo.setCol(i + 1);
            value = isDiagonalSwappedObjectAvailable(normalCellInfo, j, i);
            normalCellInfo.setCol(i - 1);
            value1 = isDiagonalSwappedObjectAvailable(normalCellInfo, j, i);

            if (value && !value1) {
                normalCellInfo.setCol(i + 1);
                // A cell already filled diagonally in this pass pulls nothing more. The neighbour
                // that would have fed it is told to skip its bounce instead.
                if (dioganalDemand[j][i]) {
                    boardStatus[normalCellInfo.getRow()][normalCellInfo
                            .getCol()].setSkipBounce(true);
                } else {
                    getDiagonalSwappedObject(normalCellInfo, j, i);
                    diagonalShiftHappaned(j, i);
                    result = true;
                }
            } else if (!value && value1) {
                normalCellInfo.setCol(i - 1);
                if (dioganalDemand[j][i]) {
                    boardStatus[normalCellInfo.getRow()][normalCellInfo
                            .getCol()].setSkipBounce(true);
                } else {
                    getDiagonalSwappedObject(normalCellInfo, j, i);
                    diagonalShiftHappaned(j, i);
                    result = true;
                }
            } else if (value && value1) {
                // Both sides qualify, so each is judged by how far its cake is from row j, using
                // the row Mathf.getRowIndex gives for the cake's y rather than its board cell. A
                // spawn cell holding no cake counts as distance 1.
                CakeObject obj1 = boardStatus[j - 1][i + 1];
                CakeObject obj2 = boardStatus[j - 1][i - 1];
                int dist1 = 1;
                int dist2 = 1;
                if (obj1 != null) {
                    dist1 = Math.abs(j - Mathf.getRowIndex(obj1
                            .getY()));
                }

                if (obj2 != null) {
                    dist2 = Math.abs(j - Mathf.getRowIndex(obj2
                            .getY()));
                }

                // A strictly nearer right side wins, and a tie goes left. For j = 5, with the
                // right cake's y at row 3 and the left at row 4, dist1 = 2 and dist2 = 1, so the
                // left cake is pulled.
                if (dist1 < dist2) {
                    normalCellInfo.setCol(i + 1);
                    if (dioganalDemand[j][i]) {
                        boardStatus[normalCellInfo.getRow()][normalCellInfo
                                .getCol()].setSkipBounce(true);
                    } else {
                        getDiagonalSwappedObject(normalCellInfo, j, i);
                        diagonalShiftHappaned(j, i);
                        result = true;
                    }

                } else {
                    normalCellInfo.setCol(i - 1);
                    if (dioganalDemand[j][i]) {
                        boardStatus[normalCellInfo.getRow()][normalCellInfo
                                .getCol()].setSkipBounce(true);
                    } else {
                        getDiagonalSwappedObject(normalCellInfo, j, i);
                        diagonalShiftHappaned(j, i);
                        result = true;
                    }

                }

            }
        }

        return result;
    }


    /**
     * Fills hole (j, i) straight from above. It first pulls down the nearest takeable cake in the
     * column; failing that, it spawns a new cake at the nearest reachable spawn cell, which only
     * one hole per column may do until columnsSpowned is reset. Returns true when the hole
     * received a cake.
     */
    private boolean applyShiftPhase(int j, int i) {
        boolean foundTheShift = false;
        CellInfo spawner = null;
        if (!isAvailableToFill(j, i)) {
            return false;
        }
        foundTheShift = processShift(j, i);
        if (!foundTheShift) {
            // findSpawner returns the shared spawner field, which this local name hides; the
            // result is used before anything else rewrites it.
            spawner = findSpawner(j, i);
            if (spawner.isValid() && !columnsSpowned[i]) {
                CakeObject obj = generateCakeObjectAI();
                obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                // As with a diagonal spawn, the cake starts one block back from the spawn cell,
                // then travels to the hole, which may be several rows below.
                obj.setY(obj.getY() - Constants.BLOCK_SIZE);
                obj.changeCurrentPosition(j, i, waitTimer);
                boardStatus[j][i] = obj;
                columnsSpowned[i] = true;
                foundTheShift = true;
                printCakeReservation(j, i, spawner, "Normal Spown");
            }
        }
        return foundTheShift;
    }

    /**
     * Clears the diagonal-arrival flag on every cake. update calls it once a block of travel is
     * complete, before the next shift computation.
     */
    private void justAssignedRemoval() {
        for (int j = Constants.ROWS - 1; j >= 0; j--) {
            for (int i = 0; i < Constants.COLMUNS; i++) {
                if (boardStatus[j][i] != null) {
                    boardStatus[j][i].setJustAssignedDiagonal(false);
                }
            }
        }
    }

    /**
     * One straight-fall sweep from the bottom row up, left to right within a row. Bottom-up order
     * matters: when a lower hole pulls a cake from higher in the column, the vacated cell lies in
     * a row not yet visited, so the same sweep fills it too.
     */
    private boolean applyNormalShiftPhase() {
        boolean handle = false;
        for (int j = Constants.ROWS - 1; j >= 0; j--) {
            for (int i = 0; i < Constants.COLMUNS; i++) {
                if (applyShiftPhase(j, i)) {
                    handle = true;
                }
            }
        }
        return handle;
    }

    /**
     * One diagonal sweep in the same bottom-up order; it returns true when any hole took a cake
     * from the side.
     */
    private boolean applyDiagonalShiftPhase() {
        boolean handle = false;
        for (int j = Constants.ROWS - 1; j >= 0; j--) {
            for (int i = 0; i < Constants.COLMUNS; i++) {
                if (applyDiagonalShiftPhase(j, i)) {
                    handle = true;
                }
            }
        }
        return handle;
    }

    public void reset() {
        waitTimer = 0;
    }

    /**
     * Runs passes until one makes no change. Each pass starts with cleared diagonal marks, so a
     * hole may take one diagonal cake per pass. Moves made in the first pass get a waitTimer of 0,
     * and those in later passes get 1.
     */
    private void applyShiftPhase() {
        boolean doProcess = true;

        waitTimer = 0;
        while (doProcess) {
            clearDemand();
            doProcess = doCompletePhasePass();
            waitTimer = 1;
        }
    }

    /**
     * Repeats a straight sweep followed by a diagonal sweep for as long as the diagonal sweep
     * moves something, because a side pull empties a neighbour cell that only a new straight sweep
     * refills. Returns true if either kind of sweep moved any cake.
     */
    private boolean doCompletePhasePass() {
        boolean doProcess = true;
        boolean anyTrue = false;
        while (doProcess) {
            doProcess = false;
            if (applyNormalShiftPhase()) {
                anyTrue = true;
            }
            if (applyDiagonalShiftPhase()) {
                doProcess = true;
                anyTrue = true;
            }
        }
        return anyTrue;
    }

    /**
     * Unmarks every cell so the next pass may fill each hole diagonally again.
     */
    private void clearDemand() {
        for (int j = Constants.ROWS - 1; j >= 0; j--) {
            for (int i = 0; i < Constants.COLMUNS; i++) {
                dioganalDemand[j][i] = false;
            }
        }
    }


    /**
     * Puts a NONE placeholder with health -1 into an empty cell whose code is 1 and clears that
     * cell's melt entry. Occupied cells and other codes are left as they are.
     */
    private void fillTheNoneNullObject(int j, int i) {
        if (boardStatus[j][i] == null && spownPosition[j][i] == 1) {

            CakeObject obj = generateCakeObjectAI();
            obj.setCakeType(CakeObject.NONE);
            obj.setHelath(-1);
            obj.setCurrentPosition(j, i);
            boardStatus[j][i] = obj;
            meltObjectInfo[j][i] = null;
        }
    }

    /**
     * Builds the starting board: every cell gets a new cake, whatever it held before, shaped by
     * its spownPosition code. Codes with no branch of their own, including 0 and the spawn codes
     * 21111 and 22444, fall to the last branch and get a plain random cake with health 0.
     */
    public void fillBoard() {
        if (InGameScreen.IS_TUTOTIAL_LEVEL) {
            tutorialFillBoard();
        } else
            for (int j = Constants.ROWS - 1; j >= 0; j--) {
                for (int i = 0; i < Constants.COLMUNS; i++) {
                    // Code 1 cells hold a NONE placeholder with health -1. The shift code treats
                    // NONE cakes as walls: they stop falls and spawn searches, and they are never
                    // moved.
                    if (spownPosition[j][i] == 1) {
                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setCakeType(CakeObject.NONE);
                        obj.setHelath(-1);
                        obj.setCurrentPosition(spawner.getRow(),
                                spawner.getCol());
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = null;
                    }
                    else if (spownPosition[j][i] == 51111) {
                        // Codes 51111, 51202 and 51224 leave an EMPETY cake, which later shift
                        // passes treat as a hole to fill. The last two also attach a melt entry
                        // built with 1 or 2, and 51224 sets health 1.
                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setCakeType(CakeObject.EMPETY);
                        obj.setCurrentPosition(spawner.getRow(),
                                spawner.getCol());
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = null;

                    }
                    else if (spownPosition[j][i] == 51202) {
                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setCakeType(CakeObject.EMPETY);
                        obj.setCurrentPosition(spawner.getRow(),
                                spawner.getCol());

                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = new MeltObjectInfo(
                                1, spawner.getRow(),
                                spawner.getCol());
                    }
                    else if (spownPosition[j][i] == 51224) {
                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setCakeType(CakeObject.EMPETY);
                        obj.setCurrentPosition(spawner.getRow(),
                                spawner.getCol());

                        obj.setHelath(1);
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = new MeltObjectInfo(
                                2, spawner.getRow(),
                                spawner.getCol());
                    }
                    else if (spownPosition[j][i] == 21142) {
                        // Codes 21142, 31 and 31142 place a biscuit blocker with health 1; codes
                        // 153 and 173 do the same and add a melt entry built with 1 or 2.
                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setCakeType(CakeObject.BISCUT_CAKE_COLOR);

                        obj.setBlocker(CakeObject.BUSCUT_BLOCKER);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        obj.setHelath(1);
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = null;
                    } else if (spownPosition[j][i] == 31) {
                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setCakeType(CakeObject.BISCUT_CAKE_COLOR);
                        obj.setBlocker(CakeObject.BUSCUT_BLOCKER);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        obj.setHelath(1);
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = null;
                    } else if (spownPosition[j][i] == 153) {
                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setCakeType(CakeObject.BISCUT_CAKE_COLOR);
                        obj.setBlocker(CakeObject.BUSCUT_BLOCKER);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        obj.setHelath(1);
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = new MeltObjectInfo(
                                1, spawner.getRow(),
                                spawner.getCol());
                    } else if (spownPosition[j][i] == 173) {
                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setCakeType(CakeObject.BISCUT_CAKE_COLOR);
                        obj.setBlocker(CakeObject.BUSCUT_BLOCKER);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        obj.setHelath(1);
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = new MeltObjectInfo(
                                2, spawner.getRow(),
                                spawner.getCol());
                    } else if (spownPosition[j][i] == 21143) {

                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setCakeType(CakeObject.SUGER_CAKE_COLOR);
                        obj.setBlocker(CakeObject.SUGER_BLOCKER);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        obj.setHelath(2);
                        // Sugar-blocked cakes are also registered in the screen's shared
                        // sugerCupcake list.
                        InGameScreen.sugerCupcake.add(obj);
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = null;

                    }
                    else if (spownPosition[j][i] == 21202) {

                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setHelath(0);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = new MeltObjectInfo(1, spawner.getRow(), spawner.getCol());
                    }

                    else if (spownPosition[j][i] == 21224) {

                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setHelath(0);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = new MeltObjectInfo(2, spawner.getRow(), spawner.getCol());
                    } else if (spownPosition[j][i] == 91) {

                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setHelath(0);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = new MeltObjectInfo(1, spawner.getRow(), spawner.getCol());
                    } else if (spownPosition[j][i] == 113) {

                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setHelath(0);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = new MeltObjectInfo(2, spawner.getRow(), spawner.getCol());
                    } else if (spownPosition[j][i] == 1333) {

                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setHelath(0);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = new MeltObjectInfo(3, spawner.getRow(), spawner.getCol());
                    }
                    else if (spownPosition[j][i] == 21144) {

                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        // The health of 0 is overwritten by 2 two lines below, so grill-cage cells
                        // (codes 21144, 51 and 31162) start at health 2.
                        obj.setHelath(0);
                        obj.setBlocker(CakeObject.GRILL_CAGE_BLOCKER);
                        obj.setHelath(2);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = null;
                    } else if (spownPosition[j][i] == 51) {
                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setHelath(0);
                        obj.setBlocker(CakeObject.GRILL_CAGE_BLOCKER);
                        obj.setHelath(2);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = null;
                    } else if (spownPosition[j][i] == 10555
                            && InGameScreen.getInstance().getLetterCharVector().size() > 0) {

                        // Letter cells take letters off the front of the screen's letter vector
                        // one at a time, so the letters land in scan order: bottom row first, left
                        // to right. Once the vector is empty, further 10555 cells fall through to
                        // the last branch and get a plain random cake.
                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setCakeType(CakeObject.LETTER_COLOR);
                        obj.setCharType((Character) InGameScreen.getInstance()
                                .getLetterCharVector().get(0));
                        InGameScreen.getInstance().getLetterCharVector()
                                .remove(0);
                        obj.setHelath(0);
                        obj.setCurrentPosition(spawner.getRow(),
                                spawner.getCol());
                        boardStatus[j][i] = obj;
                    } else if (spownPosition[j][i] == 31111) {
                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setHelath(0);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = null;
                    } else if (spownPosition[j][i] == 31142) {
                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setCakeType(CakeObject.BISCUT_CAKE_COLOR);
                        obj.setBlocker(CakeObject.BUSCUT_BLOCKER);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        obj.setHelath(1);
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = null;
                    } else if (spownPosition[j][i] == 31162) {
                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setHelath(0);
                        obj.setBlocker(CakeObject.GRILL_CAGE_BLOCKER);
                        obj.setHelath(2);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = null;
                    } else if (spownPosition[j][i] == 6) {

                        // Codes 6 and 12 start as green special cakes, vertical for 6 and
                        // horizontal for 12.
                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setHelath(0);
                        obj.setCakeType(CakeObject.GREEN);
                        obj.setSpecialCake(CakeObject.VERTICAL_SPECIAL_CAKE);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = null;
                    } else if (spownPosition[j][i] == 12) {
                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();
                        obj.setHelath(0);
                        obj.setCakeType(CakeObject.GREEN);
                        obj.setSpecialCake(CakeObject.HORIZONTAL_SPECIAL_CAKE);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = null;

                    }
                    else {
                        spawner.setRow(j);
                        spawner.setCol(i);
                        CakeObject obj = generateCakeObjectAI();

                        obj.setHelath(0);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                        boardStatus[j][i] = obj;
                        meltObjectInfo[j][i] = null;

                    }
                }
            }
    }

    /**
     * Fills a tutorial board the way fillBoard does, but each cake is built from a fixed layout
     * chosen by LevelCakeAI.level_selected, using entry [j][i] for cell (j, i). It handles fewer
     * codes, its letter cells take no letters, and it applies any selected booster.
     */
    private void tutorialFillBoard() {
        // A level_selected outside 0 to 5 leaves tutorialArray holding whatever it held before.
        if (LevelCakeAI.level_selected == 0) {
            tutorialArray = GameConstant.tut_match3;
        } else if (LevelCakeAI.level_selected == 1) {
            tutorialArray = GameConstant.tut_match4;
        } else if (LevelCakeAI.level_selected == 2) {
            tutorialArray = GameConstant.tut_matchL;
        } else if (LevelCakeAI.level_selected == 3) {
            tutorialArray = GameConstant.tut_match5;
        } else if (LevelCakeAI.level_selected == 4) {
            tutorialArray = GameConstant.tut_matchSpecialCombo;
        } else if (LevelCakeAI.level_selected == 5) {
            tutorialArray = GameConstant.tut_matchMeltCream;
        }

        // Uses the same bottom-up, left-to-right order as fillBoard, and that order decides which
        // regular cell receives a booster.
        for (int j = Constants.ROWS - 1; j >= 0; j--) {
            for (int i = 0; i < Constants.COLMUNS; i++) {
                if (spownPosition[j][i] == 1) {
                    spawner.setRow(j);
                    spawner.setCol(i);
                    CakeObject obj = generateCakeObjectAI(tutorialArray[j][i]);
                    obj.setCakeType(CakeObject.NONE);
                    obj.setHelath(-1);
                    obj.setCurrentPosition(spawner.getRow(),
                            spawner.getCol());
                    boardStatus[j][i] = obj;
                    meltObjectInfo[j][i] = null;
                }
                else if (spownPosition[j][i] == 21142) {
                    spawner.setRow(j);
                    spawner.setCol(i);
                    CakeObject obj = generateCakeObjectAI(tutorialArray[j][i]);
                    obj.setCakeType(CakeObject.BISCUT_CAKE_COLOR);
                    obj.setBlocker(CakeObject.BUSCUT_BLOCKER);
                    obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                    obj.setHelath(1);
                    boardStatus[j][i] = obj;
                    meltObjectInfo[j][i] = null;
                }
                else if (spownPosition[j][i] == 21143) {

                    spawner.setRow(j);
                    spawner.setCol(i);
                    CakeObject obj = generateCakeObjectAI(tutorialArray[j][i]);
                    obj.setCakeType(CakeObject.SUGER_CAKE_COLOR);
                    obj.setBlocker(CakeObject.SUGER_BLOCKER);
                    obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                    obj.setHelath(2);
                    InGameScreen.sugerCupcake.add(obj);
                    boardStatus[j][i] = obj;
                    meltObjectInfo[j][i] = null;

                }
                else if (spownPosition[j][i] == 91) {

                    spawner.setRow(j);
                    spawner.setCol(i);
                    CakeObject obj = generateCakeObjectAI(tutorialArray[j][i]);
                    obj.setHelath(0);
                    obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                    boardStatus[j][i] = obj;
                    meltObjectInfo[j][i] = new MeltObjectInfo(1, spawner.getRow(), spawner.getCol());
                } else if (spownPosition[j][i] == 113) {

                    spawner.setRow(j);
                    spawner.setCol(i);
                    CakeObject obj = generateCakeObjectAI(tutorialArray[j][i]);
                    obj.setHelath(0);
                    obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                    boardStatus[j][i] = obj;
                    meltObjectInfo[j][i] = new MeltObjectInfo(2, spawner.getRow(), spawner.getCol());
                } else if (spownPosition[j][i] == 1333) {

                    spawner.setRow(j);
                    spawner.setCol(i);
                    CakeObject obj = generateCakeObjectAI(tutorialArray[j][i]);
                    obj.setHelath(0);
                    obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                    boardStatus[j][i] = obj;
                    meltObjectInfo[j][i] = new MeltObjectInfo(3, spawner.getRow(), spawner.getCol());
                }
                else if (spownPosition[j][i] == 21144) {

                    spawner.setRow(j);
                    spawner.setCol(i);
                    CakeObject obj = generateCakeObjectAI(tutorialArray[j][i]);
                    obj.setHelath(0);
                    obj.setBlocker(CakeObject.GRILL_CAGE_BLOCKER);
                    obj.setHelath(2);
                    obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                    boardStatus[j][i] = obj;
                    meltObjectInfo[j][i] = null;
                }
                else if (spownPosition[j][i] == 10555) {
                    spawner.setRow(j);
                    spawner.setCol(i);
                    CakeObject obj = generateCakeObjectAI(tutorialArray[j][i]);
                    obj.setCakeType(CakeObject.LETTER_COLOR);
                    obj.setHelath(0);
                    obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                    boardStatus[j][i] = obj;
                }
                else if (spownPosition[j][i] == 31111) {
                    spawner.setRow(j);
                    spawner.setCol(i);
                    CakeObject obj = generateCakeObjectAI(tutorialArray[j][i]);
                    obj.setHelath(0);
                    obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                    boardStatus[j][i] = obj;
                    meltObjectInfo[j][i] = null;
                }

                else {
                    spawner.setRow(j);
                    spawner.setCol(i);
                    CakeObject obj = generateCakeObjectAI(tutorialArray[j][i]);

                    // A selected booster turns the first regular cell into a special cake
                    if (ChallengeScreen.selectedBooster[4]) {
                        // Each booster is applied once: its flag is cleared and its count lowered,
                        // so only the first regular cell in scan order gets it. With both boosters
                        // 4 and 8 selected, the first regular cell becomes the rainbow cake and
                        // the second becomes the vertical special.
                        ChallengeScreen.selectedBooster[4] = false;
                        GameConstant.Booster_Count[4]--;
                        obj.setCakeType(CakeObject.RAINBOW_CAKE_COLOR);
                        obj.setSpecialCake(CakeObject.RAINBOW_SPECIAL_CAKE);
                        obj.isSpecialCake = true;
                        obj.setHelath(0);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                    } else if (ChallengeScreen.selectedBooster[8]) {
                        GameConstant.Booster_Count[8]--;
                        ChallengeScreen.selectedBooster[8] = false;
                        obj.setSpecialCake(CakeObject.VERTICAL_SPECIAL_CAKE);
                        obj.isSpecialCake = true;
                        obj.setHelath(0);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                    } else {
                        obj.setHelath(0);
                        obj.setCurrentPosition(spawner.getRow(), spawner.getCol());
                    }

                    boardStatus[j][i] = obj;
                    meltObjectInfo[j][i] = null;
                }
            }
        }
    }

    /**
     * Walks up the column from row itself toward row 0 and returns the first spawn-code cell it
     * reaches, as the shared spawner object. A blocked or NONE cake on the way, even one standing
     * on a spawn cell, ends the search with (-1, -1). For example, with a hole at (6, 3), plain
     * cells above and code 21111 at (0, 3), the result is (0, 3); a biscuit blocker at (2, 3)
     * makes it (-1, -1).
     */
    private CellInfo findSpawner(int row, int col) {
        for (int i = row; i >= 0; i--) {
            CakeObject obj = boardStatus[i][col];
            if (obj != null) {
                if (obj.getBlocker() != CakeObject.NO_BLOCKER || obj.getCakeType() == CakeObject.NONE) {
                    break;
                }
            }

            if ((spownPosition[i][col] == 21111)
                    || (spownPosition[i][col] == 21202)
                    || (spownPosition[i][col] == 21224)
                    || (spownPosition[i][col] == 22444) || (spownPosition[i][col] == 10555)) {
                spawner.setRow(i);
                spawner.setCol(col);
                return spawner;
            }
        }

        spawner.setCol(-1);
        spawner.setRow(-1);
        return spawner;
    }

    /**
     * Pulls the nearest takeable cake above (row, col) straight down into it. The walk passes over
     * nulls, EMPETY cakes and cakes canTakeTheCakeToSwap rejects, and stops at the first blocker
     * or NONE cake. For example, with (5, 2) empty, (4, 2) null and a red cake at (3, 2), the cake
     * moves to (5, 2) in one step, and (3, 2) becomes a hole that the ongoing sweep fills later.
     */
    private boolean processShift(int row, int col) {
        int i = row;
        CakeObject obj = boardStatus[row][col];
        boolean foundTheShift = false;
        while (i > 0) {
            CakeObject obj2 = boardStatus[i - 1][col];
            if (obj2 != null) {
                if (obj2.getBlocker() != CakeObject.NO_BLOCKER || obj2.getCakeType() == CakeObject.NONE) {
                    break;
                }
            }
            if (canTakeTheCakeToSwap(i - 1, col)) {
                boardStatus[row][col] = obj2;
                obj2.changeCurrentPosition(row, col, waitTimer);
                boardStatus[i - 1][col] = null;
                foundTheShift = true;
                printCakeReservation(row, col, i - 1, col, "Normal Shift");
                destory(obj);
                // A cake leaving a cell that was filled diagonally in this pass skips its bounce.
                if (dioganalDemand[i - 1][col]) {
                    obj2.setSkipBounce(true);
                }
                break;
            }
            i--;
        }
        return foundTheShift;
    }

    public boolean canTakeTheCakeToSwap(int row, int col) {
        CakeObject obj2 = boardStatus[row][col];
        // The ternary binds more loosely than ||, so this reads (null or just assigned) ? false :
        // .... A movable cake must be neither NONE nor EMPETY and must carry no blocker.
        return obj2 == null || obj2.isJustAssigned() ? false : (obj2
                .getCakeType() != CakeObject.NONE
                && obj2.getCakeType() != CakeObject.EMPETY && obj2.getBlocker() == CakeObject.NO_BLOCKER);
    }

    /**
     * Decides whether the spoon can hit the cell. The answer is false for an empty cell, a NONE
     * cake or a letter, and true for biscuit cakes, grill-cage cakes or blockers, the six plain
     * colours and rainbow.
     */
    public boolean canTakeTheCakeToBlastBySpoon(int row, int col) {
        boolean result = false;
        CakeObject obj2 = boardStatus[row][col];
        MeltObjectInfo meltObjectInfo2 = meltObjectInfo[row][col];
        if (obj2 == null || obj2.getCakeType() == CakeObject.NONE
                || obj2.getCakeType() == CakeObject.LETTER_COLOR) {
            return result;
        } else {
            if (obj2.getCakeType() == CakeObject.BISCUT_CAKE_COLOR) {
                return true;
            } else if (obj2.getCakeType() == CakeObject.GRILL_CAG_CAKE_COLOR) {
                return true;
            } else if (obj2.getBlocker() == CakeObject.GRILL_CAGE_BLOCKER) {
                return true;
            } else if (obj2.getCakeType() == CakeObject.PINK) {
                return true;
            } else if (obj2.getCakeType() == CakeObject.RED) {
                return true;
            } else if (obj2.getCakeType() == CakeObject.YELLOW) {
                return true;
            } else if (obj2.getCakeType() == CakeObject.GREEN) {
                return true;
            } else if (obj2.getCakeType() == CakeObject.PURPLE) {
                return true;
            } else if (obj2.getCakeType() == CakeObject.BLUE) {
                return true;
            } else if (obj2.getCakeType() == CakeObject.RAINBOW_CAKE_COLOR) {
                return true;
            } else if (obj2.getCakeType() != CakeObject.NONE
                    && obj2.getCakeType() != CakeObject.LETTER_COLOR
                    && (obj2.getCakeType() != CakeObject.EMPETY || meltObjectInfo2 == null || meltObjectInfo2.getMeltType() != 51224)
                    && (meltObjectInfo2 == null || meltObjectInfo2.getMeltType() != 51202)
                    || meltObjectInfo2.getMeltType() == 91
                    || meltObjectInfo2.getMeltType() == 113
                    || meltObjectInfo2.getMeltType() == 1333) {
                // For any other type, && binds before ||, so the last test is (not an EMPETY cake
                // with a 51224 melt entry, and no 51202 melt entry) or a melt type of 91, 113 or
                // 1333.
                return true;
            }
            else return result;
        }
    }

    /**
     * Cells a match blast may clear: a cake that is not NONE, a letter or EMPETY, and that has no
     * blocker. Unlike canTakeTheCakeToSwap it ignores the just-assigned flag; a null cell gives
     * false.
     */
    public boolean canTakeTheCakeToBlast(int row, int col) {
        CakeObject obj2 = boardStatus[row][col];
        return obj2 == null ? false : (obj2.getCakeType() != CakeObject.NONE
                && obj2.getCakeType() != CakeObject.LETTER_COLOR
                && obj2.getCakeType() != CakeObject.EMPETY && obj2.getBlocker() == CakeObject.NO_BLOCKER);
    }

    /**
     * Returns exactly what canTakeTheCakeToSwap returns for the cell.
     */
    public boolean canTakeTheCakeToSwapDiagonal(int row, int col) {
        if (canTakeTheCakeToSwap(row, col)) {
            CakeObject obj = boardStatus[row][col];
        } else
            return false;
        return true;
    }

    /**
     * Random cake from the LevelCakeAI created in load.
     */
    public CakeObject generateCakeObjectAI() {
        return cakeAI.generateRandomCakeObject();
    }

    /**
     * Cake built by LevelCakeAI from the given value; the tutorial fill passes its layout entry.
     */
    public CakeObject generateCakeObjectAI(int color) {
        return cakeAI.generateSpecificCakeObject(color);
    }

    public void destory(CakeObject object) {

    }

    /**
     * A cell is a hole when it is null or holds an EMPETY cake that is not also NONE. Any other
     * cake, including NONE placeholders, is never filled.
     */
    private boolean isAvailableToFill(int row, int col) {
        return (boardStatus[row][col] == null || boardStatus[row][col].getCakeType() != CakeObject.NONE)
                && (boardStatus[row][col] == null || boardStatus[row][col].getCakeType() == CakeObject.EMPETY);
    }

    /**
     * A board cell. (-1, -1), or a column stepped off either edge, is not on the board.
     */
    static class CellInfo {
        private int row, col;

        public int getRow() { return row; }

        public int getCol() { return col; }

        public void setRow(int row) { this.row = row; }

        public void setCol(int col) { this.col = col; }

        /**
         * Checks both coordinates against the board size, so a row of Constants.ROWS or more fails
         * as well.
         */
        public boolean isValid() { return row >= 0 && row < Constants.ROWS && col >= 0 && col < Constants.COLMUNS; }
    }
}
