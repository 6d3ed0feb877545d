// Stand-in for the Chartboost SDK: blank interstitials and more-apps pages, ready on the next turn
// of the main looper. It reaches no ad server and shows no rewarded video; tests play its
// rewarded-video callbacks through getDelegate().
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	private static ChartboostDelegate delegate;
	private static final Set<String> interstitials = new HashSet<String>();
	private static final Set<String> moreApps = new HashSet<String>();
	private static String showing;

	/**
	 * The app ID and signature are ignored here, unlike the real SDK, which sends them to its
	 * servers.
	 */
	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		interstitials.clear();
		moreApps.clear();
		showing = null;
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static ChartboostDelegate getDelegate() {
		return delegate;
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	private static void onNextTurn(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	public static void cacheInterstitial(final String location) {
		onNextTurn(new Runnable() {
			public void run() {
				interstitials.add(location);
				delegate.didCacheInterstitial(location);
			}
		});
	}

	public static void cacheMoreApps(final String location) {
		onNextTurn(new Runnable() {
			public void run() {
				moreApps.add(location);
				delegate.didCacheMoreApps(location);
			}
		});
	}

	public static void cacheRewardedVideo(final String location) {
		onNextTurn(new Runnable() {
			public void run() {
				delegate.didCacheRewardedVideo(location);
			}
		});
	}

	public static boolean hasInterstitial(String location) {
		return interstitials.contains(location);
	}

	public static boolean hasMoreApps(String location) {
		return moreApps.contains(location);
	}

	/**
	 * An uncached location shows nothing here, where the real SDK loads the ad and then shows it.
	 */
	public static void showInterstitial(String location) {
		if (interstitials.remove(location)) {
			showing = location;
			delegate.didDisplayInterstitial(location);
		}
	}

	public static boolean onBackPressed() {
		if (showing == null) {
			return false;
		}
		String location = showing;
		showing = null;
		delegate.didDismissInterstitial(location);
		return true;
	}
}
