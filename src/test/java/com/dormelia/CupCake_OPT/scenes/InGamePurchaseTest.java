/*
 * Opens level 7 with the moves and spoon stocks set to zero. Tapping each empty booster then leads
 * to a purchase page. Each purchase sends an SMS with its product code and stores an unpaid
 * transaction, and neither the stocks nor the move count change.
 */
package com.dormelia.CupCake_OPT.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Extra moves and spoons bought from the booster bar of a level, out of stock. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InGamePurchaseTest {
	@Test
	public void extraMovesAndSpoonsSendTheirSmsAndStayUnpaid() throws Exception {
		Host host = Purchases.map(5, 7);
		host.tap(187, 195).frames(12).tap(400, 1042); // level 7, Play
		InGameScreen game = InGameScreen.getInstance();
		// Bounded at 1000 frames so a level that never reaches state 1 fails the later checks
		// instead of hanging.
		for (int i = 0; i < 1000 && game.getGameStatus() != 1; i++) {
			host.frames(1);
		}
		// With zero in stock, tapping the moves or spoon booster opens its purchase page instead
		// of using it.
		GameConstant.Booster_Count[0] = 0;
		GameConstant.Booster_Count[2] = 0;
		int moves = game.getNumberOfMoves();

		host.tap(250, 1180).tap(498, 712).tap(550, 784); // the moves' 0, INR 5, OK
		assertTrue(Purchases.lastSms()[1].matches("CUPCAKEEM\\d{4}"));
		assertEquals(InGameScreen.BUY_INFO_STATE, game.getGameStatus());
		host.tap(699, 339).tap(715, 533); // close, close
		assertEquals(1, game.getGameStatus());

		host.tap(400, 1180).tap(560, 685).tap(550, 784); // the spoon's 0, x5 for INR 10, OK
		assertTrue(Purchases.lastSms()[1].matches("CUPCAKESP10\\d{4}"));
		assertEquals(2, Purchases.transactions().size());
		assertEquals(0, GameConstant.Booster_Count[0] + GameConstant.Booster_Count[2]);
		// The extra moves are unpaid, so the move count read before buying is unchanged.
		assertEquals(moves, game.getNumberOfMoves());
	}
}
