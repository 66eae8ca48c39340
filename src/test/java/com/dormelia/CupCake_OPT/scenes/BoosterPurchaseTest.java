/*
 * Opens the map with 5 hats and levels 1 to 11 open. It checks that a made-up coupon is refused
 * and that buying pearls and truffles only sends SMS messages and stores transactions. Typing the
 * code from the pearl SMS then credits that pack alone and removes its transaction.
 */
package com.dormelia.CupCake_OPT.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.Host;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.LevelInfo;
import com.garlevel.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Pearl and truffle packs bought in the play popup, and coupons typed in "Redeem Code". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoosterPurchaseTest {
	/**
	 * Fails unless the coupon popup is open, then reads control 3 of redeem_popup, where the
	 * result message shows.
	 */
	private static String couponMessage() {
		ChallengeScreen map = ChallengeScreen.getInstance();
		assertEquals(ChallengeScreen.COUPAN_POPUP_STATE, map.getChallangeState());
		return ((TextControl) Util.findControl(map.redeem_popup, 3)).getText();
	}

	@Test
	public void packsSendTheirSmsUnpaidAndOnlyTheTypedCodeOfOneCreditsIt() throws Exception {
		Host host = Purchases.map(5, 11);
		host.tap(540, 40); // Redeem Code
		Purchases.typeCoupon("abc1234");
		assertEquals("Redeem Coupon Invalid.", couponMessage());
		host.tap(550, 731); // OK
		assertEquals(ChallengeScreen.MAP_STATE, ChallengeScreen.getInstance().getChallangeState());

		LevelInfo level11 = (LevelInfo) Map.levels.get(10);
		// Scrolls the map so level 11's button sits at y 640, the height the next tap uses.
		level11.getSmoothSCroller().setScrolledY(level11.getY() - 640);
		host.frames(1).tap(level11.getX(), 640).frames(12);
		host.tap(320, 930).tap(560, 565).tap(550, 784); // the pearl's 0, x2 for INR 5, OK
		String[] pearls = Purchases.lastSms();
		assertTrue(pearls[1], pearls[1].matches("CUPCAKEPC5\\d{4}"));
		host.tap(699, 339).tap(724, 440).tap(480, 930).tap(560, 805).tap(550, 784); // close, close, the bomb's 0, x10, OK
		String[] truffles = Purchases.lastSms();
		assertTrue(truffles[1], truffles[1].matches("CUPCAKETC20\\d{4}"));
		// Field 3 of the truffle SMS carries the 20 that also ends its product code.
		assertEquals("20", truffles[3]);
		assertEquals(2, Purchases.transactions().size());
		// Both packs are still unpaid, so neither stock has grown.
		assertEquals(0, GameConstant.Booster_Count[4] + GameConstant.Booster_Count[8]);

		host.tap(699, 339).tap(724, 440).tap(715, 206).tap(540, 40); // close the pages and the popup, Redeem Code
		// Field 2 of the pearl SMS is the code stored with its transaction, so typing it redeems
		// the pearl pack.
		Purchases.typeCoupon(pearls[2]);
		assertEquals("Your Redeem Coupon successfully.", couponMessage());
		// Only the x2 pearl pack is credited. The truffle transaction stays, so one transaction is
		// left.
		assertEquals(2, GameConstant.Booster_Count[4]);
		assertEquals(0, GameConstant.Booster_Count[8]);
		assertEquals(1, Purchases.transactions().size());
	}
}
