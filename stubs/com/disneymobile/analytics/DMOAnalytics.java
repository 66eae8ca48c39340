/*
 * Stand-in for the analytics SDK (com.disneymobile.analytics), which is not available here.
 * It keeps the events it is given in a list and writes them to the log; nothing is sent over
 * the network.
 */
package com.disneymobile.analytics;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class DMOAnalytics {

	private static DMOAnalytics sharedManager;

	private final List<String> events = new ArrayList<String>();
	private boolean stopped = false;

	/** Becomes the shared manager. The key and secret are not used: nothing is sent. */
	public DMOAnalytics(Context appContext, String appKey, String appSecret) {
		synchronized (DMOAnalytics.class) {
			sharedManager = this;
		}
	}

	/** Throws while no manager has been created. */
	public static synchronized DMOAnalytics sharedAnalyticsManager() {
		if (sharedManager == null) {
			throw new IllegalStateException("DMOAnalytics not created");
		}
		return sharedManager;
	}

	public void logAnalyticsEventWithContext(String event, JSONObject payload) {
		keep(event + " " + payload);
	}

	public void logAnalyticsEventAppStart() {
		keep("app_start");
	}

	public void logAnalyticsEventAppBackground() {
		keep("app_background");
	}

	public void logAnalyticsEventAppForeground() {
		keep("app_foreground");
	}

	/** Ends the session: later events are not kept. */
	public synchronized void stop() {
		stopped = true;
	}

	private synchronized void keep(String event) {
		if (stopped) {
			return;
		}
		events.add(event);
		Log.i("DMOAnalytics", event);
	}
}
