/*
 * Listens for incoming SMS broadcasts and keeps only messages sent from the billing number in
 * SMSBillingConstants. It cuts a seven-character unlock code out of each one and hands it to
 * SMSCodeParser.ParseSMS with the unlock request flag set. It also maps numeric product ids to
 * price strings.
 */
package com.dormelia.smsbilling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

@SuppressWarnings("unused")
public class SMSReceiver extends BroadcastReceiver
{ 
    @Override 
    public void onReceive(Context context, Intent intent) 
    {    	
    	//---get the SMS message passed in---
    	Bundle bundle = intent.getExtras();        
    	String str = "";
    	SMSCodeParser scp = new SMSCodeParser();
    	
    	Utilities.Log("============================== SMS Initial ");
    	
    	if (bundle != null)
    	{        
    		//---retrieve the SMS message received---
    		String unlockCodeErrMsg = "";
    		// Each element of the "pdus" extra is a raw PDU byte array, one per message part, and
    		// createFromPdu decodes each into an SmsMessage.
    		Object[] pdus = (Object[]) bundle.get("pdus");        
    		SmsMessage[] msgs = new SmsMessage[pdus.length];            
    		for (int i=0; i<msgs.length; i++)
    		{                
    			msgs[i] = SmsMessage.createFromPdu((byte[])pdus[i]);                
    			// The sender must equal the configured billing number exactly as a string;
    			// messages from any other address are ignored.
    			if(msgs[i].getOriginatingAddress().equals(SMSBillingConstants.phoneNumber))
    			{
    				str += msgs[i].getOriginatingAddress();             
                    str += ":";
                    str += msgs[i].getMessageBody().toString();  
                    
                    String unlockCode = msgs[i].getMessageBody().toString();
                    unlockCodeErrMsg = msgs[i].getMessageBody().toString();
                    
                    // The unlock code is the 7 characters starting two after the first colon
                    int colonPosition = unlockCodeErrMsg.indexOf(":");
                    if (colonPosition != -1) 
                    {
                    	// Example: for a body "Code: ab12cd3", the colon is at index 4, so the
                    	// code spans indexes 6 to 12 and substring(6, 13) yields "ab12cd3"; bodies
                    	// without a colon are skipped.
                    	int startIndex = colonPosition + 2;
                    	int endIndex = startIndex + 7;
                    	
                    	unlockCode = unlockCodeErrMsg.substring(startIndex, endIndex);
                    	
                    	Utilities.Log("============================== SMS Arrived ");
                    	Utilities.Log("Phone Number : " + msgs[i].getOriginatingAddress());
                    	Utilities.Log("Message Body : " + msgs[i].getMessageBody().toString());
                    	Utilities.Log("unlockCode In SMS : " + unlockCode);
                    	
                    	// The one parser instance created above serves every matching part of this
                    	// broadcast.
                    	scp.ParseSMS(context, unlockCode, true);
                    }
    			}
    		}                       
    		
    		Utilities.Log("==============EXCEPTION!!! ================ SMS Arrived ");
    		Utilities.Log("============================== SMS Arrived ");        
    	}                   
    }

    public String getCostOfProductID(int prodID)
	{
		int cost = 0;
		
		// Ids 11 through 20 map to fixed costs, for example 13 gives "20"; any other id keeps the
		// initial 0 and returns "0".
		switch(prodID)
		{
			case 11:
				cost = 5;
				break;
			case 12:
				cost = 10;
				break;
			case 13:
				cost = 20;
				break;
			case 14:
				cost = 30;
				break;
			case 15:
				cost = 50;
				break;
			case 16:
				cost = 100;
				break;
			case 17:
				cost = 200;
				break;
			case 18:
				cost = 300;
				break;
			case 19:
				cost = 500;
				break;
			case 20:
				cost = 1000;
				break;
			default:
				break;
		}
		
		return String.valueOf(cost);
	}
}
