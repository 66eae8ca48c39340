/*
 * Plays levels to an objective's win or loss through the InGame helpers: goal sets a level's move
 * count and target score, enter opens the level, match makes a swap, and until runs frames until a
 * status is reached. Timed levels go through timed, which sets TargetTime first. Each test edits
 * its level's GameConstant tables before entering, so that one move or the clock decides the
 * result.
 */
package com.dormelia.CupCake_OPT;

import static com.dormelia.CupCake_OPT.InGame.*;
import static com.dormelia.CupCake_OPT.scenes.InGameScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Each objective against moves or time, won and lost: the level ends on the win page, or on the
 * out of moves (or time) page that leads to the lose page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ObjectiveTest {

	/**
	 * The limit is given in seconds, and goal receives 0 as the move count, so only the clock ends
	 * the level.
	 */
	private static Host timed(int level, int seconds, int score) throws Exception {
		GameConstant.TargetTime[level] = seconds;
		goal(level, 0, score);
		return enter(level);
	}

	@Test
	public void theTargetScoreReachedWithTheLastMoveWins() throws Exception {
		// The match at (3, 0) scores 60 here, so a target of 60 wins on the last move and a target
		// of 600 runs out.
		goal(27, 1, 60);
		until(match(enter(27), 3, 0), WIN_STATUS);
	}

	@Test
	public void theTargetScoreMissedWhenTheMovesRunOutLoses() throws Exception {
		goal(27, 1, 600);
		until(match(enter(27), 3, 0), OUT_OF_MOVES);
	}

	@Test
	public void theTargetScoreReachedWhenTheTimeRunsOutWins() throws Exception {
		// After the match the turn comes back with time left, so the win is decided only when the
		// clock runs out.
		Host host = until(match(timed(8, 6, 60), 3, 1), PLAYERS_TURN_STATUS);
		assertTrue(game().getCountDownFrameTime() > 0);
		until(host, WIN_STATUS);
	}

	@Test
	public void theTargetScoreMissedWhenTheTimeRunsOutLoses() throws Exception {
		Host host = timed(8, 4, 600);
		lay(3, 1); // nothing scores while the clock runs, and the greens' move keeps the board from a reshuffle
		until(host, OUT_OF_MOVES);
	}

	@Test
	public void theCakesCollectedWithTheLastMoveWin() throws Exception {
		// The target asks for three cakes in slot 0 and nothing else, and the single match
		// supplies them; getCollect_tick_Of_cake()[0] marks that slot done.
		GameConstant.CollectCakesTarget[6] = new int[] { 3, 0, 0, 0, 0, 0, 0, 0, 0 };
		goal(6, 1, 60);
		until(match(enter(6), 3, 0), WIN_STATUS);
		assertTrue(game().getCollect_tick_Of_cake()[0]);
	}

	@Test
	public void cakesLeftToCollectWhenTheMovesRunOutLose() throws Exception {
		// Nine cakes in slot 1 cannot come from one match, so the level runs out of moves.
		GameConstant.CollectCakesTarget[6] = new int[] { 0, 9, 0, 0, 0, 0, 0, 0, 0 };
		goal(6, 1, 60);
		until(match(enter(6), 3, 0), OUT_OF_MOVES);
	}

	@Test
	public void theCakesCollectedWhenTheTimeRunsOutWin() throws Exception {
		GameConstant.CollectCakesTarget[10] = new int[] { 3, 0, 0, 0, 0, 0, 0, 0, 0 };
		until(match(timed(10, 4, 60), 3, 1), WIN_STATUS);
	}

	@Test
	public void cakesLeftToCollectWhenTheTimeRunsOutLoseWithTheShareCollected() throws Exception {
		// Four are wanted and three are collected, which gives 3 * 100 / 4 = 75 percent.
		GameConstant.CollectCakesTarget[10] = new int[] { 4, 0, 0, 0, 0, 0, 0, 0, 0 };
		Host host = timed(10, 5, 60);
		GameConstant.LEVEL_STAR_COUNT[11] = 1;
		until(match(host, 3, 1), OUT_OF_MOVES);
		assertEquals(75, GameConstant.primary_objective_percentate[10]);
	}

	@Test
	public void theLettersCollectedWithTheLastMoveWin() throws Exception {
		GameConstant.LettersToDrop[7] = new char[] { 'P' };
		goal(7, 1, 60);
		Host host = enter(7);
		calm();
		// Scans column 3 from the top for the letter cake; it must lie above row 6, so that
		// clearing the column drops it onto the bottom row.
		int letter = 0;
		while (board()[letter][3].getCakeType() != CakeObject.LETTER_COLOR) {
			letter++;
		}
		assertTrue(letter < 6);
		// a striped cake clears the letter's column, and the letter falls onto the bottom row
		put(6, 3, 2, CakeObject.VERTICAL_SPECIAL_CAKE);
		put(7, 1, 2);
		put(7, 2, 2);
		swap(host, 6, 3, 1, 0);
		until(host, WIN_STATUS);
		assertTrue(game().getCollectedletter()[0]);
	}

	@Test
	public void lettersLeftWhenTheMovesRunOutLose() throws Exception {
		GameConstant.LettersToDrop[7] = new char[] { 'P' };
		goal(7, 1, 60);
		until(match(enter(7), 3, 5), OUT_OF_MOVES);
		assertEquals(0, GameConstant.primary_objective_percentate[7]); // the share of letters collected
	}

	@Test
	public void lettersLeftWhenTheTimeRunsOutLose() throws Exception {
		GameConstant.SubLevelType[12] = 2;
		GameConstant.LettersToDrop[12] = new char[] { 'P' };
		Host host = timed(12, 4, 60);
		lay(3, 1); // nothing is collected while the clock runs
		until(host, OUT_OF_MOVES);
	}

	@Test
	public void theCreamMeltedWithTheLastMoveWins() throws Exception {
		// Three cream cells must melt, and the match at (3, 2) has to melt them all.
		GameConstant.NumberOfCreamsToMelt[9] = 3;
		goal(9, 1, 60);
		until(match(enter(9), 3, 2), WIN_STATUS);
	}

	@Test
	public void creamLeftWhenTheMovesRunOutLoses() throws Exception {
		goal(9, 1, 60);
		// The match at (6, 0) leaves cream on the board, so the one move runs out.
		until(match(enter(9), 6, 0), OUT_OF_MOVES);
	}
}
