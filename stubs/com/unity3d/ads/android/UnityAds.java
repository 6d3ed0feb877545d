// Stand-in for Unity Ads: it shows no video and reaches no ad server.
package com.unity3d.ads.android;

import android.app.Activity;

public class UnityAds {
	public static void init(Activity activity, String gameId, IUnityAdsListener listener) {
	}

	public static void changeActivity(Activity activity) {
	}
}
