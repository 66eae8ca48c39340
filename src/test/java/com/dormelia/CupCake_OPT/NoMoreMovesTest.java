/*
 * Checks two in-game situations: a board with no move gets the no-moves message and a reshuffle,
 * and a special cake beside an empty cell leaves the player's turn. The first test writes
 * GameConstant.tut_match3 before level 0 loads, because that level's board is built from this
 * table. It then compares the cake-type counts and the cells before and after the reshuffle.
 */
package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.dormelia.CupCake_OPT.scenes.InGameScreen;
import com.garlevel.gameengine.SceneEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A board with no move left shows "No more Matches" and is reshuffled, at no cost in moves. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoMoreMovesTest {
	/**
	 * Counts the cakes of each type on the board; the 13 slots cover types 0 to 12, and any higher
	 * type would throw an index error.
	 */
	static int[] colours(InGameScreen game) {
		int[] count = new int[13];
		for (CakeObject[] row : game.getBoardStatus()) {
			for (CakeObject cake : row) {
				count[cake.getCakeType()]++;
			}
		}
		return count;
	}

	@Test
	public void aBoardWithoutMovesIsReshuffled() throws Exception {
		for (int row = 0; row < 8; row++) {
			for (int col = 0; col < 8; col++) {
				GameConstant.tut_match3[row][col] = (row + 2 * col) % 4; // no swap makes three
			}
		}
		Host host = GameStates.firstStartToMap();
		InGameScreen game = InGameScreen.getInstance();
		LevelCakeAI.level_selected = 0;
		game.setGameStatus(InGameScreen.LOADING_INGAME_STATUS);
		SceneEngine.getEngine().setCurrentScene(game);
		GameStates.until(host, () -> game.getGameStatus() == InGameScreen.NO_MORE_MOVE_MESSAGE_STATUS);
		host.frames(5).save("nomoves");
		int[] before = colours(game);
		int moves = game.getNumberOfMoves();
		GameStates.until(host, () -> game.getGameStatus() == InGameScreen.FORMATION_CHECK_STATUS);
		// A reshuffle only moves cakes, so every type count and the move count must be unchanged.
		assertArrayEquals(before, colours(game));
		assertEquals(moves, game.getNumberOfMoves());
		int moved = 0;
		for (int row = 0; row < 8; row++) {
			for (int col = 0; col < 8; col++) {
				// Board types are the table's values plus 2, so any cell where that does not hold
				// has moved.
				moved += game.getBoardStatus()[row][col].getCakeType() != GameConstant.tut_match3[row][col] + 2 ? 1 : 0;
			}
		}
		assertNotEquals(0, moved);
	}

	@Test
	public void aSpecialCakeBesideAnEmptyCellKeepsThePlayersTurn() throws Exception {
		InGame.goal(27, 22, 9000);
		Host host = InGame.empty(InGame.enter(27), 7, 1);
		InGame.lay(2, 3); // a move, so that the board is not reshuffled
		// A vertical special cake is put at (7, 0), beside the emptied (7, 1); two frames later
		// the status must still be PLAYERS_TURN_STATUS.
		InGame.put(7, 0, 3, CakeObject.VERTICAL_SPECIAL_CAKE);
		host.frames(2);
		assertEquals(InGameScreen.PLAYERS_TURN_STATUS, InGame.game().getGameStatus());
	}
}
