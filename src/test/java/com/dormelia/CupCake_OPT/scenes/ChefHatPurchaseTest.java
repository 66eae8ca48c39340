/*
 * Buys 5 chef hats from the map and takes the sent SMS apart by its comma-separated fields. It
 * recomputes the MD5 signature from the product field, the code, the amount and
 * SMSBillingConstants.secretKey. An operator reply with an unknown code changes nothing. The
 * stored code adds the hats once and clears the transaction, so sending it again adds none.
 */
package com.dormelia.CupCake_OPT.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.Host;
import com.dormelia.smsbilling.SMSBillingConstants;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Chef hats bought on the map: the SMS, the pending transaction, and the operator's code crediting them once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChefHatPurchaseTest {
	@Test
	public void buyingHatsSendsTheSignedSmsAndOnlyTheOperatorsCodeCreditsThemOnce() throws Exception {
		Host host = Purchases.map(4, 1);
		host.tap(160, 40); // the hats' ADD
		assertEquals(ChallengeScreen.BUY_CHEF_HAT_STATE, ChallengeScreen.getInstance().getChallangeState());
		host.tap(560, 627).tap(550, 784); // INR 5, then OK
		assertEquals(ChallengeScreen.BUY_INFO_STATE, ChallengeScreen.getInstance().getChallangeState());

		String[] sms = Purchases.lastSms();
		String code = sms[2];
		assertEquals("SMSAPP", sms[0]);
		assertTrue(sms[1], sms[1].matches("CUPCAKECH\\d{4}"));
		assertEquals(Arrays.asList("5", "356938035643809"), Arrays.asList(sms[3], sms[5]));
		// The hash covers fields 1 and 2, the amount "5" and the key, joined with no separator.
		byte[] md5 = MessageDigest.getInstance("MD5").digest((sms[1] + code + "5" + SMSBillingConstants.secretKey).getBytes());
		// %032x keeps leading zeros, so the hex digest always has 32 characters, as field 8 does.
		assertEquals(String.format("%032x", new BigInteger(1, md5)), sms[8]);
		assertEquals(Arrays.asList(code + ",chefhats_5"), Purchases.transactions());
		// Still 4: sending the SMS credits nothing by itself.
		assertEquals(4, GameConstant.CURRENT_HATS);

		Purchases.operatorAnswers("abc1234");
		assertEquals(4, GameConstant.CURRENT_HATS);
		Purchases.operatorAnswers(code);
		// 4 plus the 5 bought gives 9.
		assertEquals(9, GameConstant.CURRENT_HATS);
		assertTrue(Purchases.transactions().isEmpty());
		Purchases.operatorAnswers(code);
		// The transaction was removed by the first answer, so the same code adds nothing a second
		// time.
		assertEquals(9, GameConstant.CURRENT_HATS);
	}
}
