// Stand-in for Flurry analytics: sessions and events are written to the Android log, tag
// "FlurryAgent", in place of being sent.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	public static void setCatalogIntentName(String intentName) {
	}

	public static void enableAppCircle() {
	}

	public static void onStartSession(Context context, String apiKey) {
		Log.d(TAG, "onStartSession");
	}

	public static void onEndSession(Context context) {
		Log.d(TAG, "onEndSession");
	}

	public static void logEvent(String eventName) {
		Log.d(TAG, eventName);
	}
}
