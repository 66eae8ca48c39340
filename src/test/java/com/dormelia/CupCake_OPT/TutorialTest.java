package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormelia.CupCake_OPT.scenes.InGameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The six tutorial levels: only the scripted swaps are taken, each step moves the help on, Skip ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TutorialTest {
	/** Per level, the guided swaps as {row, col, row, col}. */
	static final int[][][] MOVES = { { { 3, 3, 4, 3 } }, { { 4, 3, 3, 3 }, { 2, 3, 3, 3 } },
			{ { 4, 3, 4, 2 }, { 3, 3, 4, 3 } }, { { 4, 3, 3, 3 }, { 3, 3, 3, 4 } }, { { 2, 3, 2, 4 } },
			{ { 3, 3, 4, 3 } } };

	/** A finger dragging the cake at (r1, c1) onto its neighbour (r2, c2). */
	static Host swap(Host host, int r1, int c1, int r2, int c2) {
		return InGame.swap(host, r1, c1, r2 - r1, c2 - c1);
	}

	static Host settle(Host host) {
		host.frames(2);
		return GameStates.until(host, () -> InGameScreen.getInstance().getGameStatus() == 1);
	}

	@Test
	public void eachTutorialLevelTakesOnlyItsGuidedSwapsAndSkipEndsTheGuide() throws Exception {
		Host host = GameStates.firstStartToMap();
		InGameScreen game = InGameScreen.getInstance();
		for (int level = 0; level < 6; level++) {
			GameStates.play(host, level);
			assertTrue(InGameScreen.IS_TUTOTIAL_LEVEL);
			// a swap the guide does not show is refused
			swap(host, 5, 6, 5, 7);
			assertEquals(1, game.getGameStatus());
			for (int[] move : MOVES[level]) {
				int step = InGameScreen.currentHelpIndex;
				swap(host, move[0], move[1], move[2], move[3]);
				assertEquals(step + 1, InGameScreen.currentHelpIndex);
				settle(host);
			}
			if (level == 4) {
				host.tap(700, 415); // the combinations page's close
			}
			assertEquals(InGameScreen.TUTORIAL_LEVELS_PER_EACH_LEVEL[level], InGameScreen.currentHelpIndex);
			host.save("tutorial" + (level + 1));
		}
		GameStates.play(host, 0);
		int moves = game.getNumberOfMoves();
		host.tap(200, 995); // Skip
		assertEquals(1, InGameScreen.currentHelpIndex);
		swap(host, 6, 2, 5, 2); // free play: four in row 6
		settle(host);
		assertEquals(moves - 1, game.getNumberOfMoves());
	}
}
