// Stand-in for the cross-promotion SDK's analytics tracker: sessions are written to the Android
// log, tag "AnalyticsSupport", in place of being sent.
package com.g6677.spread.util;

import android.content.Context;
import android.util.Log;

public class AnalyticsSupport {
	private static final String TAG = "AnalyticsSupport";
	private static final AnalyticsSupport instance = new AnalyticsSupport();

	public static AnalyticsSupport getInstance(Context context, String trackingId, String secondaryTrackingId) {
		return instance;
	}

	public void onStartSession() {
		Log.d(TAG, "onStartSession");
	}

	public void onEndSession() {
		Log.d(TAG, "onEndSession");
	}
}
