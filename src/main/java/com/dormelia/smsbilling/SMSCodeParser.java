/*
 * Checks an unlock code taken from an incoming SMS against the local transaction database and
 * reports the result to SMSBillingMain. ParseSMS opens a DBAdapter, looks up the stored unlock
 * code and its product, and deletes the matching transaction. Success or failure is shown as a
 * toast and passed to OnSMSValidCoupon or OnSMSInvalidCoupon. Each branch closes the database
 * before returning.
 */
package com.dormelia.smsbilling;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

public class SMSCodeParser extends SMSReceiver
{
	DBAdapter db;
	
	@SuppressLint("ShowToast")
	public void ParseSMS(Context context, String message, boolean fireUnlockRequest)
	{
		db = new DBAdapter(SMSBillingMain.GetInstance().getActivity());
		db.open();
		
		String errMsg = "Invalid Coupon. Please try again.";
		
		Utilities.Log("UnlockCode : "+message);
		String encryptDecryptedKeyFromServer = message; 
		if(encryptDecryptedKeyFromServer != null)
		{
			Utilities.Log("Temp encryptDecryptedKeyFromServer : " +encryptDecryptedKeyFromServer);
			// A null result means no stored transaction matches the received key, which sends
			// control to the invalid branch below with product id "0".
			String unlockCode = db.getUnlockCode(encryptDecryptedKeyFromServer); 
			if(unlockCode != null)
			{
				// The product id is read before the delete, while the row still exists.
				String productId = db.getProductID(unlockCode);
			
				// Validity hinges on this delete succeeding; the stored code is lowercased before
				// matching.
				if(db.deleteParticularTransaction(unlockCode.toLowerCase()))
				{
					
					Utilities.Log("======================================== Record Deleted Successfully ");
					Utilities.Log("UnlockCode From DB : " + unlockCode.toLowerCase());
					Utilities.Log("productId : " + productId);
					Utilities.Log("======================================== END Record Deleted Successfully ");
					// Toasts are posted to the activity's UI thread through runOnUiThread,
					// whatever thread calls ParseSMS.
					SMSBillingMain.GetInstance().getActivity().runOnUiThread(new Runnable() {
					     public void run() {
					         Toast.makeText(SMSBillingMain.GetInstance().getActivity().getApplicationContext(), "Coupon Valid.", Toast.LENGTH_LONG).show();
					    }
					});
					
					if(fireUnlockRequest)
						SMSBillingMain.OnSMSValidCoupon(productId,unlockCode,true);
					else
						SMSBillingMain.OnSMSValidCoupon(productId,unlockCode,fireUnlockRequest);
					
				 }
				 else
				 {
					Utilities.Log("======================================== Failed to delete record ");
					SMSBillingMain.GetInstance().getActivity().runOnUiThread(new Runnable() {
					     public void run() {
					         Toast.makeText(SMSBillingMain.GetInstance().getActivity().getApplicationContext(), "Coupon Invalid.", Toast.LENGTH_LONG).show();
					    }
					});
					SMSBillingMain.OnSMSInvalidCoupon(errMsg,productId,unlockCode,fireUnlockRequest);
				 }
				
				db.close();
			}
			else
			{
				Utilities.Log("============================== Invalid Coupon: "+ fireUnlockRequest);
				SMSBillingMain.OnSMSInvalidCoupon("Invalid Coupon.", "0",unlockCode,fireUnlockRequest);
				db.close();
			}
		}
		else
		{
			Utilities.Log("============================== Invalid Coupon Enter: "+ fireUnlockRequest);
			SMSBillingMain.OnSMSInvalidCoupon("Invalid Coupon.", "0",message,fireUnlockRequest);
			db.close();
		}
    }

	
	
}
