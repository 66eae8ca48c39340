/*
 * Single shared Runnable that marks itself ready and reports through a listener. prepareTimer
 * clears isInit and runs it on a new thread. run sets serverTime and localTime from the system
 * clock and sets loadStatus to READY, or to NETWORK_ERROR if anything is thrown. The listener's
 * timerAvailable fires only when the status is READY and GameConstant.CURRENT_HATS is below
 * TOTAL_HATS.
 */
package com.garlevel.timerrewards;

import com.dormelia.CupCake_OPT.GameConstant;

public class GlobalTimer implements Runnable {

	public static final int STATUS_NETWORK_ERROR = 0;
	public static final int STATUS_LOADING = 1;
	public static final int STATUS_READY = 2;
	
	private static long serverTime;
	private static long localTime;
	
	private static GlobalTimer inst;
	
	public static final String TIME_SERVER = "time-a.nist.gov";
	
	private long reviveTime;
	public static boolean isInit = true;
	public static int loadStatus = STATUS_LOADING;
	
	public static boolean isInit(){
		return isInit;
	}
	
	GlobalTimerListener timerListener;
	
	public void setTimerListener(GlobalTimerListener timerListener){
		this.timerListener = timerListener;
	}
	
	
	public static synchronized GlobalTimer getGlobalTimerInst(){
		if(inst == null)
			inst = new GlobalTimer();
		
		return inst;
	}
	
	
		public synchronized void prepareTimer(){
		// Cleared before the thread starts so later tryToRevive calls skip starting another
		// thread.
		isInit = false;
		Thread t = new Thread(this);
		t.start();
	}
	
	public void tryToRevive(){
		System.out.println("robin==     loadStatus: "+loadStatus);
			if(isInit){
				System.out.println("robin==     tryToRevive");
				prepareTimer();
			}
	}
	
	@Override
	public void run() {
		
		try{
			System.out.println("robin==     calling running methods of Globla Timer.....");
			reviveTime = System.currentTimeMillis();
			loadStatus = STATUS_LOADING;

			serverTime = System.currentTimeMillis();
			localTime = System.currentTimeMillis();
			loadStatus = STATUS_READY;
		}
		catch(Throwable th){
			// The finally block then skips timerAvailable because the status is not READY.
			loadStatus = STATUS_NETWORK_ERROR;
			if(timerListener != null)
				timerListener.timerError();
		}
		finally{
			System.out.println("robin==     loadstaus : "+loadStatus);
			System.out.println("robin==     TOTAL_HATS : "+GameConstant.CURRENT_HATS);
			if(timerListener != null && loadStatus == STATUS_READY){
				// Both times are refreshed just before notifying, so the reported global time
				// starts from the moment of notification.
				if(GameConstant.CURRENT_HATS < GameConstant.TOTAL_HATS){
					serverTime = System.currentTimeMillis();
					localTime = System.currentTimeMillis();
					timerListener.timerAvailable();
				}
			}
		}
	}
	
	public int getCurrentGlobalTimeStatus(){
		return loadStatus;
	}
	
	public long getCurrentGlobalTime(){
		// Adds the time elapsed since localTime to serverTime. For example, serverTime 1000,
		// localTime 1000 and a clock of 1500 give 1500.
		return serverTime + (System.currentTimeMillis() - localTime);
	}
}
