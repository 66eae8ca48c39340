/*
 * Runs an SMS purchase flow for a game. One shared instance stores the settings given to init in
 * SMSBillingConstants, sends purchase messages through SMSSender when a SIM is usable, and listens
 * for the system's SMS_SENT and SMS_DELIVERED broadcasts. When a sent broadcast reports success,
 * the pending transaction in SMSBillingConstants is saved through DBAdapter and the game is told
 * through GameActivity.SendMessage; a failure is reported the same way, with a reason.
 * GetInstance(Activity) has to create the instance, because init, the SIM check and the receivers
 * all use the static activity it stores.
 */
package com.dormelia.smsbilling;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.garlevel.fontcheck.customdraw.GameActivity;

import java.util.List;

public class SMSBillingMain {

	private static SMSBillingMain m_instance = null;

	/**
	 * Set only when GetInstance(Activity) creates the instance; getActivity and the static SIM
	 * check read it.
	 */
	private static Activity m_activity;

	public Activity _context;

	/**
	 * Created in init, before the receivers are registered, and opened and closed around each
	 * insert in the sent receiver.
	 */
	private static DBAdapter m_dbAdaper;

	public Context _javaContext;
	
	/**
	 * Holds "0" or "1" as set by getAPILevelForDevice; the receivers show toasts only while it is
	 * "0".
	 */
	public static String API_LEVEL_GREATER_THAN_JELLYBEAN = "0";
	public static SMSBillingMain GetInstance() {
		if (m_instance == null) {
			m_instance = new SMSBillingMain();
		}
		return m_instance;
	}

	/**
	 * Only the first call creates the instance, so a later call with another activity returns the
	 * existing object and leaves m_activity unchanged.
	 */
	public static SMSBillingMain GetInstance(Activity activity) {

		if (m_instance == null) {
			m_instance = new SMSBillingMain(activity);
			m_activity = activity;
		}
		return m_instance;
	}

	/**
	 * Stores the context but not m_activity, so an instance made here returns null from
	 * getActivity.
	 */
	public static SMSBillingMain GetInstance(Context javaContext) {
		if (m_instance == null) {
			m_instance = new SMSBillingMain(javaContext);
		}
		return m_instance;
	}
	
	
	
	public SMSSender smsSender = null;
	public SMSReceiver smsRec = null;

	public SMSBillingMain() {
		super();
	}
	
	public SMSBillingMain(Context javaContext) {
		super();
		
		_javaContext = javaContext;
	}

	public void init(String gameObjectName, String keyword, String appName,
			String secretKey, String tpName, String channel,
			String phoneNumber, String debugRquest) {
		SMSBillingConstants.debugRquest = debugRquest;
		SMSBillingConstants.keyword = keyword;
		SMSBillingConstants.applicationName = appName;
		SMSBillingConstants.secretKey = secretKey;
		SMSBillingConstants.tpName = tpName;
		SMSBillingConstants.channel = channel;
		// The stored phone number is this fixed value, not the phoneNumber argument.
		SMSBillingConstants.phoneNumber = "55435";
		SMSBillingConstants.imeiNumber = getIMEINumer();
		SMSBillingConstants.deviceModel = getDeviceName();
		SMSBillingConstants.gameObjectName = gameObjectName;

		Utilities.Log("================================================= INIT SMS BILLING PLUGIN\n");
		Utilities.Log("Keyword : " + SMSBillingConstants.keyword);
		Utilities.Log("applicationName : "
				+ SMSBillingConstants.applicationName);
		Utilities.Log("secretKey : ****");
		Utilities.Log("tpName : " + SMSBillingConstants.tpName);
		Utilities.Log("channel : " + SMSBillingConstants.channel);
		Utilities.Log("phoneNumber : " + SMSBillingConstants.phoneNumber);
		Utilities.Log("imeiNumber : " + SMSBillingConstants.imeiNumber);
		Utilities.Log("deviceModel : " + SMSBillingConstants.deviceModel);
		Utilities.Log("gameObjectName : "
				+ SMSBillingConstants.gameObjectName);
		Utilities.Log("================================================= End INIT SMS BILLING PLUGIN\n");

		if (smsSender == null) {
			smsSender = new SMSSender();
		}

		// Built on the current activity; a null activity here means any later open() fails.
		m_dbAdaper = new DBAdapter(getActivity());

		// Must run before the receivers fire, since it sets the flag that controls their toasts.
		GetAPILevel();
		Utilities.Log("\n\n================================================= Android OS Version");
		Utilities.Log("Version: " + android.os.Build.VERSION.SDK_INT);
		Utilities.Log("Version.Release: " + android.os.Build.VERSION.RELEASE);
		
		PackageManager pm = getActivity().getPackageManager();
		// get a list of installed apps.
		List<ApplicationInfo> packages = pm
				.getInstalledApplications(PackageManager.GET_META_DATA);

		for (ApplicationInfo packageInfo : packages) {
			try {
				// Only this one package is inspected, and its requested permissions are written to
				// the debug log.
				if (packageInfo.packageName.equalsIgnoreCase("com.example.billingtest")) {
					
					Log.d("test", "App: " + packageInfo.name + " Package: "
							+ packageInfo.packageName+" -- "+packageInfo.permission+" ---- 0 -- -1");
					
					PackageInfo pack = pm.getPackageInfo(
							packageInfo.packageName, PackageManager.GET_PERMISSIONS);
					String[] permissions = pack.requestedPermissions;
					if(permissions != null){
						for (int i = 0; i < permissions.length; i++) {
							Log.d("test", permissions[i]);
						}
					}
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				
			}

		}
		
		Utilities.Log("================================================= End Android OS Version\n");

		// Registered last, after the DB adapter exists, because the sent receiver writes through
		// it.
		AddSentSMSReceivers();
	}

	public Activity getActivity() {
		// Returns the activity stored by GetInstance(Activity), or null if another overload
		// created the instance.
		return (m_activity != null) ? m_activity : null;
	}

	public String getIMEINumer() {
		Activity activity = getActivity();
		getActivity().getBaseContext();

		TelephonyManager telephonyManager = (TelephonyManager) activity
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Reading the device id needs the phone-state permission; the value is logged and stored
		// in imeiNumber.
		String _imei = telephonyManager.getDeviceId();
		Utilities.Log("getIMEINumer imei: " + _imei);

		return _imei;
	}

	public String getDeviceName() {
		String model = android.os.Build.MODEL;
		Utilities.Log("getDeviceName model: " + model);
		return model;
	}

	public static boolean isSimAvailable() {
		boolean isAvailable = false;
		TelephonyManager tm = (TelephonyManager) SMSBillingMain
				.GetInstance().getActivity()
				.getSystemService(Context.TELEPHONY_SERVICE);

		// any SIM state other than absent counts, unless airplane mode is on
		if (tm.getSimState() != TelephonyManager.SIM_STATE_ABSENT) {
			// An airplane-mode value other than 0 makes the SIM count as unusable even when one is
			// present.
			int status = Settings.System.getInt(SMSBillingMain
					.GetInstance().getActivity().getContentResolver(),
					Settings.Global.AIRPLANE_MODE_ON, 0);
			if (status != 0) {
				Utilities.Log("AIRPLANE MODE TRUE");
			} else {
				isAvailable = true;
				Utilities.Log("AIRPLANE MODE FALSE");
			}
		}

		return isAvailable;
	}

	public void SendMessageToServer(final String a_UserId,
			final String a_ProductId, final String a_Cost,
			final String a_RedeemValue, final String Product_Identifier_Code) {

		// With a usable SIM the user id is saved and the message is sent; otherwise a long toast
		// is shown and nothing is sent.
		if (isSimAvailable()) {
			SMSBillingConstants.userID = a_UserId;
			smsSender.sendMessage(a_UserId, a_ProductId, a_Cost, a_RedeemValue,
					Product_Identifier_Code);
			Utilities.Log("SendMessageToServer");
		} else {
			Utilities.Log("No SIM present");
			// Toasts must be shown on the UI thread, and this method may be called from another
			// thread.
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(
							getActivity().getApplicationContext(),
							"Looks like there is no SIM card inserted, please insert SIM Card and try again. Purchase only works with devices equipped with SIM card.",
							Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	/**
	 * Unregisters the two receivers that AddSentSMSReceivers registered.
	 */
	private void RemoveSMSReceivers() {
		getActivity().getApplicationContext().unregisterReceiver(
				deliveryBroadcastReciever);
		getActivity().getApplicationContext().unregisterReceiver(
				sendBroadcastReceiver);

	}

	public void AddSentSMSReceivers() {
		registerLocalReceiver(deliveryBroadcastReciever,
				new IntentFilter("SMS_DELIVERED"));
		registerLocalReceiver(sendBroadcastReceiver,
				new IntentFilter("SMS_SENT"));
	}

	private void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
		// From API 33 (TIRAMISU) a non-exported flag is passed, so only broadcasts from this app
		// reach the receivers.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
			getActivity().registerReceiver(receiver, filter,
					Context.RECEIVER_NOT_EXPORTED);
		} else {
			getActivity().registerReceiver(receiver, filter);
		}
	}

	/**
	 * Handles the SMS_SENT result. Success stores the pending transaction and reports OnSMSSent;
	 * each known error code is reported through OnSMSFailed with its label, and any other code is
	 * reported as "Unknown Error".
	 */
	private final BroadcastReceiver sendBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			Utilities.Log("SMS State 2 : " + getResultCode());

			switch (getResultCode()) {
			case Activity.RESULT_OK:
				Utilities.Log("SMS Sent : Coupon : "
						+ SMSBillingConstants.unlockCode);

				try {
					m_dbAdaper.open();
					// Uses the unlockCode, productId and transactionID held in SMSBillingConstants
					// when the broadcast arrives, so those must be set before sending.
					if (m_dbAdaper.insertTransaction(
							SMSBillingConstants.unlockCode,
							SMSBillingConstants.productId,
							SMSBillingConstants.transactionID) >= 0) {
						Utilities
								.Log("================================================= insertTransaction to DB");
						Utilities
								.Log("RESULT OK : SMS transaction saved successfully ");
						Utilities.Log("unlockCode : "
								+ SMSBillingConstants.unlockCode);
						Utilities.Log("productId : "
								+ SMSBillingConstants.productId);
						Utilities.Log("transactionID : "
								+ SMSBillingConstants.transactionID);
						Utilities
								.Log("================================================= END insertTransaction to DB");

						// Toasts appear only while the flag is "0", which getAPILevelForDevice
						// sets for SDK levels below 17.
						if(API_LEVEL_GREATER_THAN_JELLYBEAN=="0"){
							Toast.makeText(context, "Message Sent.",
									Toast.LENGTH_SHORT).show();
						}
						// The game is told of success only after the row is saved; a failed insert
						// is logged and sends no callback.
						OnSMSSent(SMSBillingConstants.productId,
								SMSBillingConstants.unlockCode);
					} else {
						Utilities
								.Log("Failed to save Random String and ProductID");
						Utilities
								.Log("================================================= Failed to save Random String and ProductID");
						Utilities.Log("unlockCode : "
								+ SMSBillingConstants.unlockCode);
						Utilities.Log("productId : "
								+ SMSBillingConstants.productId);
						Utilities.Log("transactionID : "
								+ SMSBillingConstants.transactionID);
						Utilities
								.Log("================================================= END Failed to save Random String and ProductID");
					}
					// Skipped if an exception is thrown above; the catch only logs it.
					m_dbAdaper.close();
				} catch (Exception ex) {
					Utilities.Log("Exception: " + ex.getMessage());
					ex.printStackTrace();
				}
				break;
			case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
				if(API_LEVEL_GREATER_THAN_JELLYBEAN=="0"){
					Toast.makeText(context, "Generic failure", Toast.LENGTH_SHORT)
					.show();
				}

				Utilities.Log("Generic failure");
				OnSMSFailed("Generic failure", SMSBillingConstants.productId,
						SMSBillingConstants.unlockCode);
				break;
			case SmsManager.RESULT_ERROR_NO_SERVICE:
				if(API_LEVEL_GREATER_THAN_JELLYBEAN=="0"){
					Toast.makeText(context, "No service", Toast.LENGTH_SHORT)
					.show();
				}

				Utilities.Log("No service");
				OnSMSFailed("No service", SMSBillingConstants.productId,
						SMSBillingConstants.unlockCode);
				break;
			case SmsManager.RESULT_ERROR_NULL_PDU:
				if(API_LEVEL_GREATER_THAN_JELLYBEAN=="0"){
					Toast.makeText(context, "Null PDU", Toast.LENGTH_SHORT)
					.show();
				}

				Utilities.Log("Null PDU");
				OnSMSFailed("Null PDU", SMSBillingConstants.productId,
						SMSBillingConstants.unlockCode);
				break;
			case SmsManager.RESULT_ERROR_RADIO_OFF:
				if(API_LEVEL_GREATER_THAN_JELLYBEAN=="0"){
					Toast.makeText(context, "Radio off", Toast.LENGTH_SHORT).show();
				}

				Utilities.Log("Radio off");

				OnSMSFailed("Radio off", SMSBillingConstants.productId,
						SMSBillingConstants.unlockCode);
				break;
			default: {
				OnSMSFailed("Unknown Error", SMSBillingConstants.productId,
						SMSBillingConstants.unlockCode);
				break;
			}
			}
		}
	};

	/**
	 * Handles the SMS_DELIVERED result by logging and, on older API levels, a toast; it sends no
	 * callback to the game.
	 */
	private final BroadcastReceiver deliveryBroadcastReciever = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			Utilities.Log("SMS State 1 : " + getResultCode());
			switch (getResultCode()) {
			case Activity.RESULT_OK:
				if(API_LEVEL_GREATER_THAN_JELLYBEAN=="0"){
					Toast.makeText(context, "Message Delivered.", Toast.LENGTH_SHORT)
					.show();
				}

				Utilities.Log("SMS Delivered");
				break;
			case Activity.RESULT_CANCELED:
				if(API_LEVEL_GREATER_THAN_JELLYBEAN=="0"){
					Toast.makeText(context, "Message Not Delivered.",
							Toast.LENGTH_SHORT).show();
				}

				Utilities.Log("SMS not delivered");
				break;
			}
		}
	};

	public void RedeemCoupon(String unlockCode) {
		SMSCodeParser scp = new SMSCodeParser();
		// Parsing is done by SMSCodeParser with false as its last argument; its result comes back
		// through OnSMSValidCoupon or OnSMSInvalidCoupon.
		scp.ParseSMS(getActivity(), unlockCode, false);
	}

	public static void OnSMSFailed(String failedStr, String productId,
			String unlockCode) {

		// Builds "reason,productId,unlockCode", for example "No service,P1,ABC"; a null value is
		// written as "null" by string concatenation.
		String result = failedStr;
		result += "," + productId;
		result += "," + unlockCode;

		Utilities.Log("OnSMSFailed =================== : " + result);

		GameActivity.getInstance().SendMessage("OnSMSFailed", result, true);
	}

	public static void OnSMSSent(String productId, String unlockCode) {
		// Builds "SMS_SENT_SUCCESS,productId,unlockCode" and sends it under the OnSMSSent name.
		String result = "SMS_SENT_SUCCESS";
		result += "," + productId;
		result += "," + unlockCode;

		Utilities.Log("OnSMSSent =================== : " + result);
		
		GameActivity.getInstance().SendMessage("OnSMSSent", result, true);
	}
	
	public static String getAPILevelForDevice(){

        String levelNeedsToBeGreater = "0";
        int iVersion = android.os.Build.VERSION.SDK_INT;

        // Example: SDK_INT 16 gives "0", so toasts are shown; SDK_INT 17 or higher gives "1", so
        // they are not.
        if (iVersion < 17)  levelNeedsToBeGreater = "0"; else levelNeedsToBeGreater = "1";

        API_LEVEL_GREATER_THAN_JELLYBEAN = levelNeedsToBeGreater;
        return levelNeedsToBeGreater;
    }
	
	public static void GetAPILevel(){
		
		// Called only for its side effect on API_LEVEL_GREATER_THAN_JELLYBEAN; the returned string
		// is ignored.
		getAPILevelForDevice();
	}
	
	public static void OnSMSValidCoupon(String productId, String unlockCode, boolean isAutomatic) {
		// The payload repeats the callback name as its first field, e.g.
		// "OnSMSValidCoupon,P1,ABC", and isAutomatic is passed to SendMessage as its flag.
		String result = "OnSMSValidCoupon";
		result += "," + productId;
		result += "," + unlockCode;

		GameActivity.getInstance().SendMessage("OnSMSValidCoupon", result, isAutomatic);
	}
	
	public static void OnSMSInvalidCoupon(String errMsg, String productId, String unlockCode, boolean isAutomatic) {
		String result = errMsg;
		result += "," + productId;
		result += "," + unlockCode;
		// Unlike the other callbacks, this adds a fourth field, "true" or "false", taken from
		// isAutomatic.
		result += "," + (isAutomatic ? "true" : "false");

		GameActivity.getInstance().SendMessage("OnSMSInvalidCoupon", result, isAutomatic);
	}
}
