package com.dormelia.CupCake_OPT.scenes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.EditText;

import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.Host;
import com.dormelia.smsbilling.DBAdapter;
import com.garlevel.util.Map;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * The phone's and the operator's side of an SMS purchase: the SMS the game sent, the transactions it
 * stored, the operator's answer and a coupon typed in the "Redeem Code" dialog.
 */
class Purchases {
	/** A fresh start to the level map, intros seen, with the given hats and levels 1..unlocked open. */
	static Host map(int hats, int unlocked) {
		Host host = new Host();
		GameConstant.DISCLAIMER_COUNT = 1;
		GameConstant.CHARACTER_INFO_COUNT = 1;
		WinLostPage.chef_hat_help = 1;
		GameConstant.CURRENT_HATS = hats;
		Map.maxUnlockedLevels = unlocked;
		Arrays.fill(ChallengeScreen.shown_new_booster, 1);
		ChallengeScreen.speacial_cake_booster_help = 1;
		return host.frames(150).tap(400, 1100).frames(60);
	}

	/** The fields of the last SMS, which went to the short code. */
	static String[] lastSms() {
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("55435", sms.getDestinationAddress());
		return sms.getText().split(",");
	}

	/** The stored transactions, "unlock code,product" each. */
	static List<String> transactions() {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		Cursor rows = db.getAllTransaction();
		List<String> list = new ArrayList<String>();
		while (rows.moveToNext()) {
			list.add(rows.getString(1) + "," + rows.getString(2));
		}
		rows.close();
		db.close();
		return list;
	}

	/** The operator's answer, "Code: " and the code, from the short code, as the phone hands an SMS to the app. */
	static void operatorAnswers(String code) {
		byte[] text = ("Code: " + code).getBytes(StandardCharsets.UTF_16BE);
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		// no service centre; SMS-DELIVER from 55435 (five digits in swapped semi-octets); UCS-2; a time stamp
		pdu.write(new byte[] { 0, 4, 5, (byte) 0x81, 0x55, 0x34, (byte) 0xF5, 0, 8, 0x42, 0x10, 0x10, 0x21, 0x43,
				0x65, 0, (byte) text.length }, 0, 17);
		pdu.write(text, 0, text.length);
		Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
		sms.putExtra("pdus", new Object[] { pdu.toByteArray() });
		RuntimeEnvironment.getApplication().sendBroadcast(sms);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Types the coupon in the dialog that "Redeem Code" opened and presses its OK. */
	static void typeCoupon(String code) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(code);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
