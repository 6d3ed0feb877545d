// Stand-in for MobileCore's AdMob mediation plug-in: nothing happens.
package com.google.ads.mediation;

import android.app.Activity;

import com.ironsource.mobilcore.MobileCore;

public class MCAdMobPlugin {
	public static void init(Activity activity, String devHash, MobileCore.LOG_TYPE logType,
			MobileCore.AD_UNITS... adUnits) {
	}
}
