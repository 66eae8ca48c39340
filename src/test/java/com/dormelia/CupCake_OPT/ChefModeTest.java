/*
 * Checks the end of a won level. Level 12 is given target scores of 0, 1 and 2, so the opening
 * board already meets them. The game then moves through the chef-mode status, the move-blast
 * status and the level-cleared message. By the end every move left has been spent, and the blasts
 * have added score.
 */
package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormelia.CupCake_OPT.scenes.InGameScreen;
import com.garlevel.gameengine.SceneEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A level won with moves left plays "Chef Mode": each move left becomes a striped cake that blasts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChefModeTest {
	@Test
	public void movesLeftAfterAWinTurnIntoStripedCakesAndScore() throws Exception {
		GameConstant.TargetScore[11] = new int[] { 0, 1, 2 }; // level 12 is won at once
		Host host = GameStates.firstStartToMap();
		InGameScreen game = InGameScreen.getInstance();
		// The level is opened the way GameStates.play does it, but the test waits for chef mode
		// instead of the player's turn, since the win comes first.
		LevelCakeAI.level_selected = 11;
		game.setGameStatus(InGameScreen.LOADING_INGAME_STATUS);
		SceneEngine.getEngine().setCurrentScene(game);
		GameStates.until(host, () -> game.getGameStatus() == InGameScreen.CHEF_MODE_STATUS);
		int moves = game.getNumberOfMoves();
		// No move has been made, so the count still equals the level's full allowance.
		assertEquals(GameConstant.NumberOfMoves[11], moves);
		host.frames(10).save("chefmode");
		GameStates.until(host, () -> game.getGameStatus() == InGameScreen.NUMBER_MOVE_BLAST_STATUS);
		// The score is taken as the blasts begin, so the final check shows that they added points.
		int score = InGameScreen.current_Score;
		GameStates.until(host, () -> game.getGameStatus() == InGameScreen.LEVEL_CLEARED_MSG_STATUS);
		assertEquals(0, game.getNumberOfMoves());
		assertTrue(InGameScreen.current_Score > score);
	}
}
