/*
 * Decides whether a daily reward is due from network time fetched over NTP, not the device clock.
 * checkReward loads the stored day counter and starts a background thread. run fetches the server
 * time and compares it with the time and day of month stored by the previous check. On a new day
 * it advances the counter, then reports through RewardCallBack. Values are kept in GlobalStorage
 * as strings and are written only when updateDatabase is true.
 */
package com.garlevel.rewards;

import android.content.Context;

import com.garlevel.util.GlobalStorage;

import java.net.InetAddress;
import java.sql.Date;
import java.util.Calendar;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

public class RewardEngine implements Runnable
{

	//some public strings for specifying the time server
	public static final String TIME_SERVER = "time-a.nist.gov";
	public static final int MAX_REWARDS_DAYS = 6;

	/**
	 * GlobalStorage keys for the day counter, the last fetched server time in milliseconds, and
	 * that time's day of month.
	 */
	private static String ENTRY_FOR_STORING_DAY_COUNTER = "ENTRY_FOR_STORING_DAY_COUNTER";
	private static String ENTRY_FOR_STORING_SERVER_TIME = "REWARD_TIME_SERVER";
	private static String ENTRY_FOR_STORING_DAY_SERVER  = "ENTRY_FOR_STORING_DAY_SERVER";

	RewardCallBack callBack;
	private Context conext;
	private int daysCounter = 1;
	private long serverStoredDate =-1;
	private int serverStoredDayOfMonth =-1;
	private long currentServerDate =-1;

	private static Object sync = new Object();
	private boolean isRewardShown = false;

	private boolean updateDatabase = false;

	public RewardEngine()
	{
	}
	public void checkReward(RewardCallBack callBack, Context conext, boolean updateDatabase)
	{
		this.updateDatabase = updateDatabase;
		this.callBack = callBack;
		this.conext   = conext;
		try {
		

			// -1 means no counter has been stored yet, and run treats that as the first run.
			daysCounter = -1;

			String counter =  (String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_COUNTER);
			if (counter != null) {
				daysCounter =  Integer.parseInt( (String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_COUNTER));
				System.out.println("globle day counter: ###############");


				System.out.println("globle day counter: " + daysCounter );
			}

			// The fetch runs on this new thread, so the callback is invoked there, not on the
			// caller's thread.
			new Thread(this).start();

		}
		catch (Exception ex)
		{
		}
	}

	private void storeAndUpdateDatesFromServer() throws Exception
	{
			// Read before the fetch because the new values overwrite these keys below; run
			// compares against the older ones.
			String previousStoredTime =  (String)GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME);

			if(previousStoredTime != null)
			{
				serverStoredDate = Long.parseLong((String)GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME));

				serverStoredDayOfMonth = Integer.parseInt((String)GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_SERVER));
			}

			NTPUDPClient timeClient = new NTPUDPClient();
			timeClient.setDefaultTimeout(5000);   // a request left unanswered fails here instead of waiting for ever
			// The system properties rewards.timeServer and rewards.timePort point the request at another server.
			InetAddress inetAddress = InetAddress.getByName(System.getProperty("rewards.timeServer", TIME_SERVER));
			TimeInfo timeInfo;
			try {
				timeInfo = timeClient.getTime(inetAddress, Integer.getInteger("rewards.timePort", NTPUDPClient.DEFAULT_PORT));
			} finally {
				timeClient.close();
			}

			// NTP transmit timestamp converted to Java epoch milliseconds.
			currentServerDate = timeInfo.getMessage().getTransmitTimeStamp().getTime();   //server time

			int serverDayOfMonth = getDay(currentServerDate);
			if(updateDatabase)
			{
				GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_SERVER_TIME, currentServerDate+"");
				GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_SERVER,  serverDayOfMonth+"");
			}

	}
	/**
	 * Day of month of an epoch-millisecond time, taken in the device's default time zone.
	 */
	private int getDay(long date)
	{
		Date aDate = new java.sql.Date(date);
		Calendar cal = Calendar.getInstance();
		cal.setTime(aDate);
		return cal.get(Calendar.DATE);
	}
	@Override
	public void run() {
		
		try
		{
			storeAndUpdateDatesFromServer();  //store new server date and day of month
		}
		catch (Exception ex) //if their is error while reading date from server
		{
			System.out.println("======================================");
			ex.printStackTrace();
			
			if(callBack != null)
				callBack.nothingRetured();
			
			return;
		}
		// With no stored counter, a successful fetch starts the counter at 1 and shows day 1
		// without comparing dates.
		if(daysCounter == -1)  // if reward engine run first time
		{
			if(currentServerDate != -1)
			{
				daysCounter = 1;
				if(updateDatabase)
					GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_COUNTER, daysCounter+"");
			}
			if(callBack != null && daysCounter != -1)
			{
				showReward();      //first run: show the first day's reward
				return;
			}

		}
		if(currentServerDate != -1 && serverStoredDate != -1)
		{
			int serverDayOfMonth = getDay(currentServerDate);

			// A matching day of month, or a time not later than the stored one, means no new day.
			// For example, stored day 14 and now day 15 at a later time moves the counter from 3
			// to 4 and shows reward 4.
			if(serverStoredDayOfMonth == serverDayOfMonth ||  currentServerDate <= serverStoredDate)
			{
				
				if(callBack != null)
					callBack.nothingRetured();
				
				return;
			}
			else
				daysCounter++;

			if(updateDatabase)
			 GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_COUNTER, daysCounter+"");
		}

		// Also reached when no server time was stored before, so the stored counter is shown
		// unchanged.
		if(callBack != null && daysCounter != -1)
			showReward();
		else if(callBack != null)
			callBack.nothingRetured();
	}


	/**
	 * isRewardShown belongs to this instance, so a new RewardEngine can show the reward again.
	 */
	private synchronized  void showReward()   //reward is shown at most once
	{
				synchronized (sync)
				{
					if(!isRewardShown)
					{
						callBack.showReward(daysCounter);
						isRewardShown = true;
					}
				}
	}

	/** Told which reward day has come (1 to MAX_REWARDS_DAYS), or that there is none. */
	public interface RewardCallBack
	{
		void showReward(int dayCounter);

		void nothingRetured();
	}
}
