// Stand-in for the cross-promotion SDK: with no server, each alert is written to the Android log,
// tag "SpreadApi", and there is never a reward.
package com.g6677.spread;

import android.app.Activity;
import android.util.Log;

public class SpreadApi {
	private static final String TAG = "SpreadApi";
	private static final SpreadApi instance = new SpreadApi();
	private static Activity activity;

	public static void startSpread(Activity startingActivity) {
		activity = startingActivity;
	}

	public static void showUpdateAlert() {
		Log.d(TAG, "showUpdateAlert");
	}

	public static void showNormalAlert(String trackingId, String secondaryTrackingId) {
		Log.d(TAG, "showNormalAlert");
	}

	public static void showNormalAlertAgain(Activity activity) {
		Log.d(TAG, "showNormalAlertAgain");
	}

	public static SpreadApi getInstance() {
		return instance;
	}

	public void sendRewardDownloadSuccessRequest() {
		((SpreadRewardUnlockInterface) activity).didReceiveRewardResponse(null);
	}
}
