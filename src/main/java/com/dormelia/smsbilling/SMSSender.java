/*
 * Builds and sends the billing SMS for a purchase and keeps its values in the static fields of
 * SMSBillingConstants, where the rest of the billing flow can read them. sendMessage generates a
 * fresh unlock code and transaction id. It signs a coupon code, the unlock code and the cost with
 * an MD5 hash over a secret key, then sends one comma-separated text to the billing number. Two
 * helpers turn a string into an MD5 hex string.
 */
package com.dormelia.smsbilling;

import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.Toast;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("unused")
public class SMSSender extends SMSBillingMain 
{
	public String MD5(String md5) {
		   try {
		        java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
		        byte[] array = md.digest(md5.getBytes());
		        StringBuffer sb = new StringBuffer();
		        for (int i = 0; i < array.length; ++i) {
		          // OR-ing with 0x100 forces three hex digits so substring(1,3) keeps two,
		          // zero-padded: byte 0x0a becomes 0x10a, then "10a", then "0a", giving a
		          // 32-character digest.
		          sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1,3));
		       }
		        return sb.toString();
		    } catch (java.security.NoSuchAlgorithmException e) {
		        e.printStackTrace();
		    }
		    // Reached only when the platform lacks MD5; callers then get null.
		    return null;
		}
	
	public String md5Mine(String msg){
	    MessageDigest messageDigest= null;
	    StringBuffer hexString = null;
	    try {
	        messageDigest = MessageDigest.getInstance("MD5");
	        messageDigest.update(msg.getBytes());
	        byte[] messageDigest1 = messageDigest.digest();
	        hexString = new StringBuffer();
	        for (int i=0;i<messageDigest1.length;i++)
	            hexString.append(Integer.toHexString(0xFF & messageDigest1[i]));
	    } catch (NoSuchAlgorithmException e) {
	        e.printStackTrace();
	        // Returns an empty string, not null, when MD5 is unavailable.
	        return "";
	    }
	    return hexString.toString();
	}

	public void sendMessage(String userID,String productID,String cost,String redeemValue, String Product_Identifier_Code)
	{
	   try
	   {
		    // These writes overwrite the shared fields on every call, so a later purchase replaces
		    // the earlier values. The random string is lowercased before encryptServerKey, and
		    // userID, productID, cost and redeemValue are lowercased too.
		    SMSBillingConstants.unlockCode = Utilities.encryptServerKey(Utilities.generateRandomString(6).toLowerCase());
		    SMSBillingConstants.userID = userID.toLowerCase();
	    	SMSBillingConstants.productId = productID.toLowerCase();
	    	SMSBillingConstants.cost = cost.toLowerCase();
	    	SMSBillingConstants.redeemValue = redeemValue.toLowerCase();
	    	SMSBillingConstants.transactionID = Utilities.generateTransactionID(); 
	    	
	    	
	    	Utilities.Log("=============================================== SEND MESSAGE\n");
	    	Utilities.Log("unlockCode: " + SMSBillingConstants.unlockCode);
	    	Utilities.Log("userID: " + SMSBillingConstants.userID);
	    	Utilities.Log("productId: " + SMSBillingConstants.productId);
	    	Utilities.Log("cost: " + SMSBillingConstants.cost);
	    	Utilities.Log("redeemValue: " + SMSBillingConstants.redeemValue);
	    	Utilities.Log("transactionID: " + SMSBillingConstants.transactionID);
	    	Utilities.Log("=============================================== END SEND MESSAGE\n");
	    	
	    	long ts = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
	    	String timeStamp = String.valueOf(ts);
	 
	    	String transactionID = SMSBillingConstants.applicationName + "_"
	    			+SMSBillingConstants.userID+"_"
	    			+timeStamp;
	    	
	    	String fourDigitRandomString = SMSBillingConstants.applicationName
	    			+Utilities.generateRandomNumber(4);
	    	
	    	String cupCode1 = "CUPCAKE" + Product_Identifier_Code + Utilities.generateRandomNumber(4);
	    	
	    	String cupCode = cupCode1;
	    	
	    	// The secret key goes into the hash input but not into the SMS, while the coupon code,
	    	// unlock code and cost appear in both, in the same order; the cost here is the raw
	    	// parameter, not the lowercased shared copy.
	    	String keyforMD5 = cupCode +SMSBillingConstants.unlockCode+String.valueOf(cost)+SMSBillingConstants.secretKey;
	    	
	    	String hashKey = this.MD5(keyforMD5);
	    	
	    	System.out.println("HashKey: "+hashKey);
	    	
	    	// Comma-separated billing query, signed by the MD5 hash at the end
	    	String sms = SMSBillingConstants.keyword + "," + cupCode + "," + SMSBillingConstants.unlockCode+","+String.valueOf(cost)+","+SMSBillingConstants.deviceModel+","+SMSBillingConstants.imeiNumber+","+SMSBillingConstants.channel+","+SMSBillingConstants.tpName+","+hashKey;
	    	
	    	Utilities.Log(sms);
    	   
			int length = sms.length();
			Utilities.Log("Message Length: "+length);
			
	    	String SENT = "SMS_SENT";
	        String DELIVERED = "SMS_DELIVERED";
	
	        SmsManager sm = SmsManager.getDefault();
	        // The sent and delivery intents are null, so the platform gives no status back for
	        // this send.
	        sm.sendTextMessage(SMSBillingConstants.phoneNumber, null, sms, null, null);
	        
	        // The reports carry RESULT_OK, which the receivers read as sent and delivered.
	        getActivity().sendOrderedBroadcast(new Intent(SENT), null, null, null, android.app.Activity.RESULT_OK, null, null);
	        getActivity().sendOrderedBroadcast(new Intent(DELIVERED), null, null, null, android.app.Activity.RESULT_OK, null, null);
	        Toast.makeText(getActivity(),"SMS Send Successfully" , Toast.LENGTH_LONG) .show(); 
	        
	        Utilities.Log("SMS SENT SUCCESSFULLY");
	   }
	   catch(Exception e)
	   {
		   // Any failure, including one from the send itself, only logs; no toast is shown, and
		   // the shared fields keep whatever was already written.
		   Utilities.Log("FAILED TO SENT SMS");
       	e.printStackTrace();
	   }	
	}
}
