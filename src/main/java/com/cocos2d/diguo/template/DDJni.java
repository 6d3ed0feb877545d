package com.cocos2d.diguo.template;

import com.flurry.android.FlurryAgent;

/**
 * What the game calls in Java.
 */
public class DDJni {
	public static void logFlurryEvent(String eventName) {
		FlurryAgent.logEvent(eventName);
	}

	/**
	 * Hides both banners on the UI thread; the game shows them again when it wants them.
	 */
	public static void removeAD() {
		final GameHandlerInterface handler = PubShareService.getInstance().getGameHandler();
		handler.loadHandlerPostMethod(new Runnable() {
			public void run() {
				handler.showAD(false);
				handler.showInmobi(false);
			}
		});
	}
}
