package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormelia.CupCake_OPT.scenes.InGameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The booster bar under the board: extra moves, extra time and the spoon, each from its stock. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoosterBarTest {
	@Test
	public void extraMovesExtraTimeAndTheSpoonAreTakenFromStock() throws Exception {
		Host host = GameStates.play(GameStates.firstStartToMap(), 6); // level 7: moves and spoon
		InGameScreen game = InGameScreen.getInstance();
		int[] stock = GameConstant.Booster_Count.clone();
		int moves = game.getNumberOfMoves();
		host.tap(250, 1180);
		assertEquals(moves + 5, game.getNumberOfMoves());
		assertEquals(stock[0] - 1, GameConstant.Booster_Count[0]);

		host.tap(400, 1180).tap(400, 1180); // armed, then put back
		assertEquals(stock[2], GameConstant.Booster_Count[2]);
		int score = InGameScreen.current_Score;
		host.tap(400, 1180).tap(355, 680); // the spoon on a cake
		assertEquals(stock[2] - 1, GameConstant.Booster_Count[2]);
		assertEquals(InGameScreen.FORMATION_BLAST_STATUS, game.getGameStatus());
		assertTrue(InGameScreen.current_Score > score);
		host.frames(10).save("spoon");

		GameStates.play(host, 8); // level 9: timed, time and spoon
		int time = game.getCountDownFrameTime();
		host.tap(250, 1180);
		assertTrue(game.getCountDownFrameTime() > time + 14000);
		assertEquals(stock[1] - 1, GameConstant.Booster_Count[1]);
	}

	@Test
	public void theSpoonTakesASugarCage() throws Exception {
		Host host = GameStates.play(GameStates.firstStartToMap(), 35); // level 36: cages in the bottom corners
		host.tap(400, 1180).tap(115, 1000); // the spoon on the left cage
		assertEquals(InGameScreen.FORMATION_BLAST_STATUS, InGameScreen.getInstance().getGameStatus());
	}
}
