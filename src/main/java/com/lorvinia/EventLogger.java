/*
 * Logs the screens' lifecycle events under one tag. SplashActivity sets enabled and level on each
 * launch; an event is logged only while enabled is set.
 */
package com.lorvinia;

import android.util.Log;

public abstract class EventLogger {
	static String tag = "EventLogger";
	static boolean enabled = false;
	static int level = 1;
	static final String ON_START = "onStart";
	static final String ON_RESUME = "onResume";
	static final String ON_PAUSE = "onPause";
	static final String ON_STOP = "onStop";
	static final String ON_DESTROY = "onDestroy";
	static final String ON_BACK_PRESSED = "onBackPressed";

	static void logEvent(String event) {
		if (enabled) {
			Log.d(tag, event);
		}
	}
}
