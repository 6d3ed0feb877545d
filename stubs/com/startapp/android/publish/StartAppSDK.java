// Stand-in for StartApp's SDK: nothing happens.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {
	public static void init(Activity activity, String devId, String appId, boolean returnAds) {
	}
}
