/*
 * Runs a refill countdown for the "Life" currency, which onReceive stores as the game's hats.
 * While hats are below GameConstant.TOTAL_HATS, a 30-minute countdown runs against GlobalTimer's
 * server clock, and its start time is kept in GlobalStorage so it survives restarts.
 * startTimerRewardEngine, initRewardTimer and rewardClaimed all lead to localInitRewardTimer,
 * which records the start and arms an AlarmManager broadcast to this receiver and an in-process
 * Timer for the same deadline. When the alarm fires and the game isn't running, onReceive adds a
 * hat, starts the next countdown and posts a notification. Per-currency state sits in static
 * arrays indexed by currency, while the listener and timers belong to one instance.
 */
package com.garlevel.timerrewards;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.R;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

public class TimerRewardsEngine extends BroadcastReceiver {

	/**
	 * Millisecond units for countdown lengths; a day is 86,400,000, which still fits an int.
	 */
	public static final int MILLIES_IN_SEC = 1000;
	public static final int MILLIES_IN_MIN = 60 * MILLIES_IN_SEC;
	public static final int MILLIES_IN_HOUR = 60 * MILLIES_IN_MIN;
	public static final int MILLIES_IN_DAY = 24 * MILLIES_IN_HOUR;

	private static final String TIMER_DELIM = ":";

	/**
	 * Currency names; every per-currency array below is indexed in parallel with this one, and the
	 * name also forms the storage key.
	 */
	public static String REWARD_CURRENCY[] = { "Life" };

	/**
	 * Countdown length per currency: 30 minutes, or 1,800,000 ms, for "Life". It also picks the
	 * time-text format in getCurrentTimeText.
	 */
	private static int REWARD_CURRENCY_TIMER[] = { 30 * MILLIES_IN_MIN };

	private static final int DEFAULT_REWARD_CURRENCY = 0;
	/**
	 * Intent extra key that carries the currency index from resetAlarm to onReceive and showAlert.
	 */
	private static final String CURENTY_DATA = "reward_data_index";

	/**
	 * While false, onReceive grants the hat itself from stored values; while true it only posts
	 * the notification.
	 */
	public static boolean isActivityStart = false;

	private static String MESSAGE_TEXT = "Get. Set. Play!";

	private static int EXTRA_CHECK_TIME = 2 * MILLIES_IN_SEC;
	/**
	 * This class's own status codes for CURRENCY_STATUS, separate from GlobalTimer's constants
	 * with similar names.
	 */
	private static final int STATUS_LOADING = 0;
	private static final int STATUS_ERROR = 1;
	private static final int STATUS_AVAIABLE_TO_CLAIM = 2;
	private static final int STATUS_PROGRESS = 3;

	/**
	 * Static, so every instance of the class shares the status, unlike the listener and timers
	 * below.
	 */
	private static int CURRENCY_STATUS[] = new int[REWARD_CURRENCY_TIMER.length];

	private long serverStoredDate = -1;

	/**
	 * Storage key prefix; the full key is this plus the currency name, and its value is the server
	 * time, as a decimal string, when the countdown began.
	 */
	public static String ENTRY_FOR_STORING_SERVER_TIME = "REWARD_TIME_SERVER_";

	/**
	 * Local wall-clock millis at which each countdown began, back-dated in localInitRewardTimer to
	 * agree with the server clock; getCurrentTimeText counts down from it.
	 */
	private static long[] rewardStartTimer = new long[REWARD_CURRENCY_TIMER.length];

	TimerRewardListener timerRewardListener;
	/**
	 * One Timer per currency, kept so a restarted countdown can cancel the previous one.
	 */
	Timer timers[] = new Timer[REWARD_CURRENCY_TIMER.length];

	/**
	 * True only when GlobalTimer is ready, a start time is stored, and strictly more than the
	 * countdown length has passed on the server clock. Example: stored 1,000,000 and server now
	 * 2,800,001 gives 1,800,001 > 1,800,000, so true; exactly 1,800,000 is still false. It also
	 * updates serverStoredDate.
	 */
	private boolean localCheck(final int currIndex) {
		if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == GlobalTimer.STATUS_READY) {
			String currencyName = REWARD_CURRENCY[currIndex];
			if (GlobalStorage.getInstance().getValue(
					ENTRY_FOR_STORING_SERVER_TIME + currencyName) != null) {
				serverStoredDate = Long.parseLong((String) GlobalStorage
						.getInstance().getValue(
								ENTRY_FOR_STORING_SERVER_TIME + currencyName));
				final long currentServerTime = GlobalTimer.getGlobalTimerInst()
						.getCurrentGlobalTime();
				final long diffrence = currentServerTime - serverStoredDate;

				if (diffrence > REWARD_CURRENCY_TIMER[currIndex]) {
					// call currency reward success
					return true;
				}
			}
		}
		return false;
	};

	/**
	 * Posts a notification that opens the app's launch activity; any exception, such as a null
	 * launch intent, is swallowed and nothing is shown.
	 */
	private void showAlert(Context context, Intent intent, String title,
			String msg) {
		try {
			int index = -1;

			// getInt returns 0 when extras exist without this key, so -1 remains only when there
			// are no extras at all.
			if (intent.getExtras() != null) {
				index = intent.getExtras().getInt(CURENTY_DATA);
				Log.v("Timer", "extra data not null: " + index);
			}

			if (index == -1) {
				index = DEFAULT_REWARD_CURRENCY;
				Log.v("Timer", "setting default currency " + index);
			}

			Log.v("Timer", "final " + index);

			String MESSAGE = MESSAGE_TEXT.replaceAll("xx",REWARD_CURRENCY[index]);
			Log.v("Timer", "final text" + MESSAGE);

			NotificationManager nm = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			PackageManager pm = context.getPackageManager();
			Intent i = pm.getLaunchIntentForPackage(context.getPackageName());
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

			PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
					i, PendingIntent.FLAG_ONE_SHOT
							| PendingIntent.FLAG_UPDATE_CURRENT);

			NotificationCompat.Builder builder = new NotificationCompat.Builder(
					context);
			builder.setContentText(msg);
			builder.setSmallIcon(R.drawable.ic_launcher);
			builder.setStyle(new NotificationCompat.BigTextStyle().bigText(msg));
			builder.setContentTitle(title);
			builder.setAutoCancel(true);
			builder.setContentIntent(contentIntent);
			Notification notif = builder.build();

			// Adds the default sound to whatever defaults the builder set.
			notif.defaults |= Notification.DEFAULT_SOUND;
			// The id is 1000 plus the currency index, so each currency has one slot and a newer
			// notification replaces the older one.
			nm.notify(index + MY_NOTIFICATION_ID, notif);
			Log.v("Timer", "alert shown: ");
		} catch (Exception e) {

		}
	}

	private static final int MY_NOTIFICATION_ID = 1000;

	/**
	 * True from 23:00 through 10:59 by the device clock, since hour 10 passes the <= 10 test;
	 * false on any exception.
	 */
	private boolean isNight() {
		boolean result = false;
		try {
			String currDate = new SimpleDateFormat("HH").format(new Date(System
					.currentTimeMillis()));

			float hour = Float.parseFloat(currDate);
			if (hour >= 23 || hour <= 10) {
				result = true;
			}

		} catch (Exception e) {

		}

		return result;
	}

	/**
	 * Handles the alarm set by resetAlarm. Storage is initialised first because the hat and
	 * load-status reads below need it.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.v("Timer", "alert received: " + isActivityStart);

		GlobalStorage.getInstance().init(context, false);
		// When the game isn't running, the hat is granted here. Example: with TOTAL_HATS - 1
		// stored, hats become full and are saved, and rewardClaimed clears the stored start
		// without starting a new countdown; further below the maximum it starts the next one.
		if (!isActivityStart) {
			Object loadStatusObj = GlobalStorage.getInstance().getValue("loadStatus");
			if (loadStatusObj != null) {
				
				GlobalTimer.loadStatus = (Integer) loadStatusObj;
				Log.v("Timer", "ganesh=== loadStatus: " + GlobalTimer.loadStatus);
			}

			Object lifeObj = GlobalStorage.getInstance().getValue("Life");
			if (lifeObj != null) {
				GameConstant.CURRENT_HATS = (Integer) lifeObj;
				Log.v("Timer", "ganesh=== CURRENT_HATS loadRms: " + GameConstant.CURRENT_HATS);
				if(GameConstant.CURRENT_HATS == GameConstant.TOTAL_HATS){
					// With hats already full, stores GlobalTimer's loading status under
					// "loadStatus", the key read just above.
					GlobalStorage.getInstance().addValue("loadStatus", GlobalTimer.STATUS_LOADING);
				}
				if (GameConstant.CURRENT_HATS < GameConstant.TOTAL_HATS) {
					GameConstant.CURRENT_HATS++;
					GameConstant.saveRms();
					rewardClaimed(0,context);
				}
			}
		}
		int index = -1;
		if (intent.getExtras() != null) {
			index = intent.getExtras().getInt(CURENTY_DATA);
		}
		// Checked after the increment, so the hat that fills the bar gets the full-energy message.
		if (GameConstant.CURRENT_HATS == GameConstant.TOTAL_HATS) {
			showAlert(context, intent, "Energy Full. Time to Play!", "Continue the great cupcake adventure");
		} else {
			showAlert(context, intent, "Chef Hats Restored!", "Get. Set. Play!");
		}
	}

	/**
	 * Removes the pending wake-up set by resetAlarm; failures are printed, not rethrown.
	 */
	public static void cancelAlarms(Context conext) {
		try {

			AlarmManager am = (AlarmManager) conext
					.getSystemService(Context.ALARM_SERVICE);

			Intent intent = new Intent(conext, TimerRewardsEngine.class);

			// Request code 0 with no extras matches only the alarm set for index 0, since extras
			// are not compared. The flags are resetAlarm's, because FLAG_ONE_SHOT is compared.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(conext, 0,
					intent, PendingIntent.FLAG_UPDATE_CURRENT);
			am.cancel(pendingIntent);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Schedules a wake-up broadcast to this receiver at an absolute wall-clock time in millis. The
	 * request code is the currency index, so calling again for the same index replaces its earlier
	 * alarm. Exceptions are dropped silently.
	 */
	public static void resetAlarm(Context conext, int index, long time) {
		try {
			Log.v("Timer", "alert set: ");

			AlarmManager am = (AlarmManager) conext
					.getSystemService(Context.ALARM_SERVICE);

			Intent intent = new Intent(conext, TimerRewardsEngine.class);
			intent.putExtra(CURENTY_DATA, index);

			PendingIntent pendingIntent = PendingIntent.getBroadcast(conext,
					index, intent, PendingIntent.FLAG_UPDATE_CURRENT);

			am.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);

		} catch (Exception e) {
		}
	}

	public void setTimerRewardListener(TimerRewardListener timerRewardListener) {
		this.timerRewardListener = timerRewardListener;
	}

	public boolean isRewardAvaiable(int currId) {
		return CURRENCY_STATUS[currId] == STATUS_AVAIABLE_TO_CLAIM;
	}

	/**
	 * Polled for display. It first lets GlobalTimer try to recover, claims an already-finished
	 * reward for currency 0, and tells the listener once when the server clock shows the countdown
	 * has run out. It then formats the time left.
	 */
	public String getCurrentTimeText(int currencyIndex) {

		GlobalTimer.getGlobalTimerInst().tryToRevive();
		if (CURRENCY_STATUS[currencyIndex] == STATUS_AVAIABLE_TO_CLAIM) {
			
			Log.v("Timer", "getCurrentTimeText() ===========");
			rewardClaimed(0,GameActivity.getInstance());
		}
		if (localCheck(currencyIndex)) {
			if (timerRewardListener != null
					&& CURRENCY_STATUS[currencyIndex] != STATUS_AVAIABLE_TO_CLAIM) {
				CURRENCY_STATUS[currencyIndex] = STATUS_AVAIABLE_TO_CLAIM;
				if (timerRewardListener != null) {
					timerRewardListener.timerCompleted(currencyIndex);
				}
				
			}
		}
		// Remaining ms by the device clock. Example: started 25 minutes ago on the 30-minute timer
		// leaves 300,000 ms, so seconds is 300 and min is 5, and the minute branch returns
		// "05:00".
		final long millies = (rewardStartTimer[currencyIndex]
				+ REWARD_CURRENCY_TIMER[currencyIndex] - System
				.currentTimeMillis());

		long seconds = millies / MILLIES_IN_SEC;
		long min = seconds / 60;
		long hours = min / 60;

		String text = "";
		// The format follows the countdown length, not the time left: an hour or more shows
		// "HH:MM:SS", or "1 day" or "N days" once 24 hours remain; minute lengths show "MM:SS";
		// shorter ones show "00:SS".
		if (REWARD_CURRENCY_TIMER[currencyIndex] >= MILLIES_IN_HOUR) {
			if (hours >= 24) {
				if (hours / 24 > 1) {
					text = (hours / 24) + " days";
				} else {
					text = (hours / 24) + " day";
				}
			} else {
				text = getconvertToTwo(hours + "") + TIMER_DELIM
						+ getconvertToTwo((min % 60) + "") + TIMER_DELIM
						+ getconvertToTwo((seconds % 60) + "");
			}
		} else if (REWARD_CURRENCY_TIMER[currencyIndex] >= MILLIES_IN_MIN) {
			text = getconvertToTwo((min % 60) + "") + TIMER_DELIM
					+ getconvertToTwo((seconds % 60) + "");
		} else {
			text = "00" + TIMER_DELIM
					+ getconvertToTwo((seconds % 60) + "");
		}

		return text;
	}

	/**
	 * Left-pads with zeros to two characters, so "7" becomes "07"; longer text comes back
	 * unchanged.
	 */
	private String getconvertToTwo(String text) {
		while (text.length() < 2) {
			text = "0" + text;
		}
		return text;
	}

	/**
	 * Removes the stored start so localInitRewardTimer records a fresh one, resets the status to
	 * loading, and starts a new countdown only while hats are below the maximum.
	 */
	public void rewardClaimed(int currID,Context context) {
		GlobalStorage.getInstance().remove(
				ENTRY_FOR_STORING_SERVER_TIME + REWARD_CURRENCY[currID]);
		CURRENCY_STATUS[currID] = STATUS_LOADING;
		if (GameConstant.CURRENT_HATS < GameConstant.TOTAL_HATS) {
			initRewardTimer(context, currID);
		}
		
		// A status that ends up available-to-claim is replaced by one matching GlobalTimer's
		// state: loading, network error, or otherwise in progress.
		if (CURRENCY_STATUS[currID] == STATUS_AVAIABLE_TO_CLAIM) {
			if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == GlobalTimer.STATUS_LOADING) {
				CURRENCY_STATUS[currID] = STATUS_LOADING;
			} else if (GlobalTimer.getGlobalTimerInst()
					.getCurrentGlobalTimeStatus() == GlobalTimer.STATUS_NETWORK_ERROR) {
				CURRENCY_STATUS[currID] = STATUS_ERROR;
			} else {
				CURRENCY_STATUS[currID] = STATUS_PROGRESS;
			}
		}
	}

	/**
	 * Starts one countdown now if the server clock is ready. Otherwise it marks the currency
	 * loading unless it is claimable, and registers a listener before asking GlobalTimer to
	 * prepare. That listener starts the countdown on success or sets error on failure.
	 */
	public void initRewardTimer(final Context context, final int index) {
		if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == GlobalTimer.STATUS_READY) {
			localInitRewardTimer(context, index);
		} else {
			if (CURRENCY_STATUS[index] != STATUS_AVAIABLE_TO_CLAIM) {
				CURRENCY_STATUS[index] = STATUS_LOADING;
			}
			GlobalTimer.getGlobalTimerInst().setTimerListener(
					new GlobalTimerListener() {

						@Override
						public void timerAvailable() {
							localInitRewardTimer(context, index);
						}

						@Override
						public void timerError() {
							if (CURRENCY_STATUS[index] != STATUS_AVAIABLE_TO_CLAIM) {
								CURRENCY_STATUS[index] = STATUS_ERROR;
							}
						}
					});
			GlobalTimer.getGlobalTimerInst().prepareTimer();
		}
	}
	/**
	 * Only registers a listener, without calling prepareTimer. When the clock becomes available it
	 * runs localInitRewardTimer for currency 0 once per REWARD_CURRENCY entry; on error it marks
	 * every non-claimable currency as error.
	 */
	public void startLocalTimerRewardEngine(final Context context){
		GlobalTimer.getGlobalTimerInst().setTimerListener(
				new GlobalTimerListener() {

					@Override
					public void timerAvailable() {
						for (int j = 0; j < REWARD_CURRENCY.length; j++) {
							localInitRewardTimer(context, DEFAULT_REWARD_CURRENCY);
						}
					}

					@Override
					public void timerError() {
						for (int j = 0; j < REWARD_CURRENCY.length; j++) {
							if (CURRENCY_STATUS[j] != STATUS_AVAIABLE_TO_CLAIM) {
								CURRENCY_STATUS[j] = STATUS_ERROR;
							}
						}
					}
				});
	}

	/**
	 * Starts countdowns for every currency not already claimable: at once if the clock is ready,
	 * otherwise after marking all loading, preparing GlobalTimer and waiting for its listener.
	 */
	public void startTimerRewardEngine(final Context context) {
		if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == GlobalTimer.STATUS_READY) {
			for (int j = 0; j < REWARD_CURRENCY.length; j++) {
				if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == GlobalTimer.STATUS_READY
						&& CURRENCY_STATUS[j] != STATUS_AVAIABLE_TO_CLAIM) {
					CURRENCY_STATUS[j] = STATUS_LOADING;
					localInitRewardTimer(context, j);
				}
			}
		} else {
			
			for (int j = 0; j < REWARD_CURRENCY.length; j++) {
				CURRENCY_STATUS[j] = STATUS_LOADING;
			}
			
			GlobalTimer.getGlobalTimerInst().prepareTimer();
			GlobalTimer.getGlobalTimerInst().setTimerListener(
					new GlobalTimerListener() {

						@Override
						public void timerAvailable() {
							for (int j = 0; j < REWARD_CURRENCY.length; j++) {
								if (CURRENCY_STATUS[j] != STATUS_AVAIABLE_TO_CLAIM) {
									CURRENCY_STATUS[j] = STATUS_LOADING;
									localInitRewardTimer(context, j);
								}
							}
						}

						@Override
						public void timerError() {
							for (int j = 0; j < REWARD_CURRENCY.length; j++) {
								if (CURRENCY_STATUS[j] != STATUS_AVAIABLE_TO_CLAIM) {
									CURRENCY_STATUS[j] = STATUS_ERROR;
								}
							}

						}
					});
		}
	}

	/**
	 * Synchronized on the instance, so direct calls and listener callbacks don't interleave on its
	 * timers. It does nothing when the reward is claimable and hats are full. A stored start
	 * either reports completion and returns with no alarm or Timer, or is resumed; without one,
	 * the countdown starts now and the server time is stored.
	 */
	private synchronized void localInitRewardTimer(final Context context, final int index) {
		if (!GlobalStorage.getInstance().isInit())
			GlobalStorage.getInstance().init(context, false);
		
		if (CURRENCY_STATUS[index] != STATUS_AVAIABLE_TO_CLAIM || GameConstant.CURRENT_HATS < GameConstant.TOTAL_HATS) {
			if (GlobalStorage.getInstance().getValue(
					ENTRY_FOR_STORING_SERVER_TIME + REWARD_CURRENCY[index]) != null) {
				if (localCheck(index)) {
					CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
					if (timerRewardListener != null) {
						timerRewardListener.timerCompleted(index);
					}
					return;
				}
				serverStoredDate = Long.parseLong((String) GlobalStorage
						.getInstance().getValue(
								ENTRY_FOR_STORING_SERVER_TIME
										+ REWARD_CURRENCY[index]));
				// Turns server-clock elapsed time into a local start. Example: stored 1,000,000
				// and server now 1,600,000 means 600,000 ms have passed, so the alarm below lands
				// 1,200,000 ms from now.
				rewardStartTimer[index] = System.currentTimeMillis()
						- (GlobalTimer.getGlobalTimerInst()
								.getCurrentGlobalTime() - serverStoredDate);
			} else {
				rewardStartTimer[index] = System.currentTimeMillis();
				GlobalStorage.getInstance().addValue(
						ENTRY_FOR_STORING_SERVER_TIME + REWARD_CURRENCY[index],
						GlobalTimer.getGlobalTimerInst().getCurrentGlobalTime()
								+ "");
			}

			// The alarm and the Timer share one deadline: the alarm is delivered through
			// onReceive, and the Timer calls the listener inside this process.
			resetAlarm(context, index, rewardStartTimer[index]
					+ REWARD_CURRENCY_TIMER[index]);
			// One Timer per currency; a new countdown cancels the earlier one's pending task.
			if (timers[index] != null)
				timers[index].cancel();
			timers[index] = new Timer();

			// Runs on the Timer's background thread, so timerCompleted is called off the main
			// thread. With a listener, the status ends as in progress after that call; without one
			// it stays available-to-claim.
			timers[index].schedule(new TimerTask() {

				@Override
				public void run() {
					if (timerRewardListener != null
							&& CURRENCY_STATUS[index] != STATUS_AVAIABLE_TO_CLAIM) {
						CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
						CURRENCY_STATUS[index] = STATUS_PROGRESS;
						
						timerRewardListener.timerCompleted(index);
					} else {
						CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
					}
				}
			}, rewardStartTimer[index] + REWARD_CURRENCY_TIMER[index]
					- System.currentTimeMillis());
			
			// Set right after scheduling; the Timer task or a later localCheck moves it on.
			CURRENCY_STATUS[index] = STATUS_PROGRESS;
		}
	}
}
