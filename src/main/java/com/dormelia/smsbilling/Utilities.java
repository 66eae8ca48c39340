package com.dormelia.smsbilling;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

/**
 * Helpers of the SMS billing module: its log, the random parts of a purchase and its unlock code.
 */
public class Utilities {

	private static final String RANDOM_CHARACTERS = "abcdefghijklmnopqrstuvwxyz0123456789";

	private static final SecureRandom random = new SecureRandom();

	/** Writes to the log only while init's debug flag is "true". */
	public static void Log(String msg) {
		if ("true".equalsIgnoreCase(SMSBillingConstants.debugRquest)) {
			android.util.Log.d("SMSBilling", msg);
		}
	}

	/** A new random string of len characters from a-z and 0-9. */
	public static String generateRandomString(int len) {
		StringBuilder sb = new StringBuilder(len);
		for (int i = 0; i < len; i++) {
			sb.append(RANDOM_CHARACTERS.charAt(random.nextInt(RANDOM_CHARACTERS.length())));
		}
		return sb.toString();
	}

	/** A new random number of the given count of digits, leading zeros kept. */
	public static String generateRandomNumber(int digits) {
		StringBuilder sb = new StringBuilder(digits);
		for (int i = 0; i < digits; i++) {
			sb.append(random.nextInt(10));
		}
		return sb.toString();
	}

	/** The purchase's transaction id: application name, user id and the time in seconds. */
	public static String generateTransactionID() {
		return SMSBillingConstants.applicationName + "_" + SMSBillingConstants.userID + "_"
				+ TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
	}

	/**
	 * The unlock code of a purchase: the first 7 hex digits of the MD5 of the string followed by the
	 * secret key, signed as the billing message is (SMSSender). Lower case and 7 characters long, as
	 * the reply SMS and the coupon dialog carry it and the redeem lookup expects it.
	 */
	public static String encryptServerKey(String s) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(
					(s + SMSBillingConstants.secretKey).getBytes());
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < 4; i++) {
				sb.append(Integer.toHexString((digest[i] & 0xFF) | 0x100).substring(1, 3));
			}
			return sb.substring(0, 7);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}
}
