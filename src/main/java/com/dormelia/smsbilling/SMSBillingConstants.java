/*
 * Holds process-wide mutable state: the first group is filled by SMSBillingMain.init, and the
 * sent-SMS receiver reads unlockCode, productId and transactionID to record a transaction.
 */
package com.dormelia.smsbilling;

public final class SMSBillingConstants {

	public static String keyword;
	public static String applicationName;
	public static String channel;
	public static String phoneNumber;
	public static String imeiNumber;
	public static String deviceModel;
	public static String secretKey;
	public static String tpName;
	public static String gameObjectName;
	
	public static String unlockCode;
	public static String transactionID;
	public static String debugRquest;
	public static String productId;
	public static String userID;
	public static String redeemValue;
	public static String cost;
}
