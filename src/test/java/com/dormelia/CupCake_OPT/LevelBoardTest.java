package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertEquals;

import com.dormelia.CupCake_OPT.scenes.InGameScreen;
import com.garlevel.gameengine.SceneEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Loading a level builds its board from GameConstant's tables. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelBoardTest {
	/** Loads level index `level` on the in-game screen and runs frames until its board is built. */
	private static void load(Host host, int level) {
		LevelCakeAI.level_selected = level;
		InGameScreen.getInstance().setGameStatus(16);
		SceneEngine.getEngine().setCurrentScene(InGameScreen.getInstance());
		GameStates.until(host, () -> InGameScreen.getInstance().getGameStatus() != 16);
	}

	@Test
	public void aBoardOfEveryLevelTypeIsGeneratedFromItsTable() throws Exception {
		Host host = new Host().frames(150);
		// a tutorial, collect cakes, letters, a timed score, melt cream, and score over biscuits
		for (int level : new int[] { 0, 6, 7, 8, 9, 11 }) {
			load(host, level);
			CakeObject[][] board = InGameScreen.getInstance().getBoardStatus();
			for (int row = 0; row < 8; row++) {
				for (int col = 0; col < 8; col++) {
					int code = GameConstant.GameBoardData[level][row * 8 + col];
					int type = board[row][col].getCakeType();
					if (code == 1001) {
						assertEquals(1, type); // no cell
					} else if (code == 21142) {
						assertEquals(9, type); // biscuit
					} else if (code == 10555) {
						assertEquals(12, type); // the first letter
					} else {
						assertEquals(1, GameConstant.TypesOfCakesLevelCanHave[level][type - 2]);
					}
				}
			}
		}
	}

	@Test
	public void aRunOfFourOnATableIsBrokenWithinTheRun() throws Exception {
		for (int row = 0; row < 8; row++) {
			for (int col = 0; col < 8; col++) {
				GameConstant.tut_match3[row][col] = row > 3 && col == 0 ? 0 : (row + 2 * col) % 4; // four alike down column 0
			}
		}
		load(new Host().frames(150), 0);
		int changed = 0;
		for (int row = 0; row < 8; row++) {
			for (int col = 0; col < 8; col++) {
				if (InGameScreen.getInstance().getBoardStatus()[row][col].getCakeType() != GameConstant.tut_match3[row][col] + 2) {
					assertEquals(0, col);
					changed++;
				}
			}
		}
		assertEquals(1, changed);
	}
}
