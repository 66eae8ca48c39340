/*
 * Frames per second from the milliseconds between consecutive checkFPS calls.
 */
package com.garlevel.util;

public class FPSChecker {

	public static double fps;
	private static long timeStored;
	public static void checkFPS(){
		fps =1000.0/( System.currentTimeMillis() - timeStored);
		timeStored=System.currentTimeMillis();
	}

}
