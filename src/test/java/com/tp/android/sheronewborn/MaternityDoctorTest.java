/*
 * Drives the MaternityDoctor activity under Robolectric, with the stub SDKs standing in for the
 * real ones. It checks the activity through the views it adds, its public methods, and what the
 * stubs write to the Android log under the tags "FlurryAgent", "AnalyticsSupport" and "SpreadApi",
 * plus the "game" tag. Each test builds the activity through start. idle then runs posted work,
 * which is how stub callbacks such as Chartboost caching and AdMob loading, and any handler posts,
 * arrive. ShadowLog.clear between steps limits what a later log assertion sees.
 */
package com.tp.android.sheronewborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.g6677.spread.data.GSpreadNormalDO;
import com.g6677.spread.data.GSpreadRewardDownloadDO;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MaternityDoctorTest {
	/**
	 * Kept so the lifecycle test can pause, resume and stop the same activity after start.
	 */
	private ActivityController<MaternityDoctor> controller;

	/** Starts the app as the phone would, on a device that reports the given OpenGL ES version. */
	private MaternityDoctor start(int glEsVersion) {
		Context context = RuntimeEnvironment.getApplication();
		ConfigurationInfo info = new ConfigurationInfo();
		info.reqGlEsVersion = glEsVersion;
		// This has to be in place before setup runs onCreate. reqGlEsVersion holds the major
		// version in the upper 16 bits, so 0x20000 is 2.0 and 0x10001 is 1.1.
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup runs create, start, postCreate, resume and visible, so the activity comes back
		// fully up.
		controller = Robolectric.buildActivity(MaternityDoctor.class, launch).setup();
		// Drains work posted during startup, such as the stubs' next-turn cache callbacks, so
		// every test begins from a settled state.
		idle();
		return controller.get();
	}

	private static void idle() {
		// Runs only the tasks already due on the main looper; delayed tasks wait for idleFor.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The messages logged under a tag, oldest first. */
	private static List<String> logged(String tag) {
		List<String> messages = new ArrayList<String>();
		// Keeps only the message text; the level and any throwable are dropped.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void launches() {
		MaternityDoctor activity = start(0x20000);

		assertFalse(activity.isFinishing());
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// The expected layout is the game's GL view first, then a container whose first child
		// holds the MoPub banner and then the AdMob banner, both hidden at launch.
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		ViewGroup slot = (ViewGroup) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
		assertTrue(slot.getChildAt(0) instanceof MoPubView);
		assertTrue(slot.getChildAt(1) instanceof AdView);
		assertEquals(View.INVISIBLE, slot.getChildAt(0).getVisibility());
		assertEquals(View.INVISIBLE, slot.getChildAt(1).getVisibility());
		assertTrue(logged("FlurryAgent").contains("onStartSession"));
		assertTrue(logged("AnalyticsSupport").contains("onStartSession"));
	}

	@Test
	public void withoutGles2FinishesWithNoBannerSlot() {
		// 0x10001 is GL ES 1.1, below 2.0, so the activity is expected to finish with only one
		// child in its content view.
		MaternityDoctor activity = start(0x10001);

		assertTrue(activity.isFinishing());
		assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
	}

	@Test
	public void bannersShowSwapAndMoveAsTheGameAsks() {
		MaternityDoctor activity = start(0x20000);

		activity.showInmobi(true);
		assertEquals(View.VISIBLE, activity.imbanner.getVisibility());
		// The other banner is expected to show for under two seconds and then give way to the
		// AdMob banner.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.INVISIBLE, activity.imbanner.getVisibility());
		assertEquals(View.VISIBLE, activity.adView.getVisibility());

		activity.showAD(false);
		assertEquals(View.INVISIBLE, activity.adView.getVisibility());
		// After AdMob is hidden, a show and hide of the other banner must not bring AdMob back
		// once the delay has passed.
		activity.showInmobi(true);
		activity.showInmobi(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.INVISIBLE, activity.adView.getVisibility());

		activity.setADLayoutUp(false);
		// idle lets any posted layout change run before the rules are checked.
		idle();
		for (View banner : new View[] {activity.adView, activity.imbanner}) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
			assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
			assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_RIGHT));
		}
		activity.setADLayoutUp(true);
		idle();
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.imbanner.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_TOP));

		// An array, so that the anonymous Runnable can write back; it records whether the code ran
		// on the main thread.
		final boolean[] ran = {false};
		activity.loadHandlerPostMethod(new Runnable() {
			public void run() {
				ran[0] = Looper.myLooper() == Looper.getMainLooper();
			}
		});
		// False here shows that the runnable was posted, not run inline.
		assertFalse(ran[0]);
		idle();
		assertTrue(ran[0]);
	}

	@Test
	public void interstitialsFallBackBetweenNetworks() {
		MaternityDoctor activity = start(0x20000);

		activity.loadADInterstritial();
		List<String> events = logged("FlurryAgent");
		// Exactly one network is asked first; the test does not fix which one.
		assertEquals(1, (events.contains("Admob_Full_Request") ? 1 : 0) + (events.contains("CB_Request") ? 1 : 0));
		idle();

		ShadowLog.clear();
		// The first call is expected to use AdMob. The second, with AdMob spent because the stub's
		// show clears its loaded flag, is expected to fall back to Chartboost.
		activity.showAdmobInterstritial();
		activity.showAdmobInterstritial();
		assertEquals(Arrays.asList("Admob_Full_Impression", "CB_Request", "CB_Impression"), logged("FlurryAgent"));

		idle();
		ShadowLog.clear();
		// Here showChartboost is expected to fall back to AdMob and log only that impression.
		activity.showChartboost();
		assertEquals(Arrays.asList("Admob_Full_Impression"), logged("FlurryAgent"));
	}

	@Test
	public void backClosesChartboostFirst() {
		MaternityDoctor activity = start(0x20000);
		activity.showAdmobInterstritial();
		activity.showAdmobInterstritial();

		// The first back press goes to Chartboost, whose stub closes the open ad and returns true,
		// so the activity stays.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		idle();
		ShadowLog.clear();
		activity.showChartboost();
		assertEquals(Arrays.asList("CB_Request", "CB_Impression"), logged("FlurryAgent"));

		activity.onBackPressed();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rewardedVideoReachesTheGame() {
		MaternityDoctor activity = start(0x20000);
		ShadowLog.clear();

		activity.cacheChartboost();
		idle();
		// Played by hand through the delegate, since the stub never shows a rewarded video on its
		// own.
		Chartboost.getDelegate().didDisplayRewardedVideo("Game Screen");
		Chartboost.getDelegate().didCompleteRewardedVideo("Game Screen", 1);
		activity.onVideoCompleted("video", false);
		activity.onVideoCompleted("video", true);

		// Two completions are expected for the three completion calls above, coming after the
		// warning is shown and then removed.
		assertEquals(Arrays.asList("showWarnVideo true", "showWarnVideo false", "didCompleteVideo", "didCompleteVideo"),
				logged("game"));
	}

	@Test
	public void crossPromotionRewardReachesTheGame() {
		MaternityDoctor activity = start(0x20000);
		ShadowLog.clear();

		// The game log line carries only the name and ID, so the icon, address and local URL go
		// unchecked here.
		activity.didReceiveRewardResponse(new GSpreadRewardDownloadDO("icon.png",
				new GSpreadNormalDO("Baby Care", "market://details?id=baby.care", "42", "baby.care")));
		activity.didReceiveRewardResponse(null);

		assertEquals(Arrays.asList("didReceiveRewardResponse true Baby Care 42", "didReceiveRewardResponse false"),
				logged("game"));
	}

	@Test
	public void sessionsRunFromStartToStopAndAlertsShowOnce() {
		start(0x20000);

		// Across the launch resume and this second one, each alert is expected to appear exactly
		// once.
		controller.pause().resume();
		idle();
		assertEquals(Arrays.asList("showUpdateAlert", "showNormalAlert"), logged("SpreadApi"));

		// Stopping ends both analytics sessions, and each is expected to have started only once
		// despite the extra resume.
		controller.pause().stop();
		assertEquals(Arrays.asList("onStartSession", "onEndSession"), logged("FlurryAgent"));
		assertEquals(Arrays.asList("onStartSession", "onEndSession"), logged("AnalyticsSupport"));
	}
}
