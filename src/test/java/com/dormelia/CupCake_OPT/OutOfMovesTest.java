/*
 * Plays level 1 with its move count set to one, so the single guided swap runs the moves out. It
 * then checks both ways out of the out-of-moves popup. Buying five moves sends an SMS and shows
 * the buy-info state without touching the booster stock. "No Thanks" takes a hat and loses the
 * level.
 */
package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;

import com.dormelia.CupCake_OPT.scenes.InGameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Out of moves: buying five more sends the SMS; "No Thanks" gives the level up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutOfMovesTest {
	@Test
	public void outOfMovesOffersMovesBySmsOrGivesUp() throws Exception {
		// Set before play() so the level is loaded with one move, which the swap below uses up.
		GameConstant.NumberOfMoves[0] = 1; // level 1 with one move
		Host host = GameStates.play(GameStates.firstStartToMap(), 0);
		InGameScreen game = InGameScreen.getInstance();
		// A copy taken before buying, so the comparison after the SMS shows that sending it
		// credits nothing.
		int[] stock = GameConstant.Booster_Count.clone();
		// The first guided swap of tutorial level 1, the only swap that level accepts.
		TutorialTest.swap(host, 3, 3, 4, 3);
		GameStates.until(host, () -> game.getGameStatus() == InGameScreen.OUT_OF_MOVES);
		host.frames(10).save("outofmoves");

		host.tap(465, 880).tap(550, 783); // Buy For INR 5, OK
		assertTrue(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText().contains(",CUPCAKEEM"));
		assertEquals(InGameScreen.BUY_INFO_STATE, game.getGameStatus());
		// The stock is unchanged because the purchase stays unpaid until the operator answers.
		assertArrayEquals(stock, GameConstant.Booster_Count);
		host.tap(700, 339); // close
		assertEquals(InGameScreen.PLAYERS_TURN_STATUS, game.getGameStatus());

		int hats = GameConstant.CURRENT_HATS;
		// Zero moves puts the game straight back in the out-of-moves state without another swap.
		game.setNumberOfMoves(0);
		GameStates.until(host, () -> game.getGameStatus() == InGameScreen.OUT_OF_MOVES);
		host.tap(400, 1042); // No Thanks
		// Waits until exactly one hat is taken from the count read before giving up.
		GameStates.until(host, () -> GameConstant.CURRENT_HATS == hats - 1);
		assertEquals(InGameScreen.LOOSE_STATUS, game.getGameStatus());
	}
}
