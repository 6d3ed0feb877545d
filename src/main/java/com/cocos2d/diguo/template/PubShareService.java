/*
 * A single, lazily made instance keeps the GameHandlerInterface the host activity sets. It turns
 * ad and cross-promotion events into calls on three native methods. setGameHandler has to run
 * before anything reads the handler back, since DDJni.removeAD calls straight into whatever
 * getGameHandler returns.
 */
package com.cocos2d.diguo.template;

/**
 * Keeps the activity that hosts the game and tells the game what the ad and cross-promotion SDKs
 * report, through the game library's native methods.
 */
public class PubShareService {
	private static PubShareService instance;

	private GameHandlerInterface gameHandler;

	/**
	 * Synchronized so that two threads asking at the same moment, before any instance exists,
	 * still end up with one shared object.
	 */
	public static synchronized PubShareService getInstance() {
		if (instance == null) {
			instance = new PubShareService();
		}
		return instance;
	}

	public void setGameHandler(GameHandlerInterface gameHandler) {
		this.gameHandler = gameHandler;
	}

	public GameHandlerInterface getGameHandler() {
		return gameHandler;
	}

	public void showWarnVideo() {
		nativeShowWarnVideo(true);
	}

	public void removeWarnVideo() {
		nativeShowWarnVideo(false);
	}

	public void didCompleteVideo() {
		nativeDidCompleteVideo();
	}

	/**
	 * This is the same native call as didCompleteVideo, so the game cannot tell a Unity Ads
	 * completion from any other completion.
	 */
	public void onUnityAdsVideoCompleted() {
		nativeDidCompleteVideo();
	}

	public void didReceiveRewardResponse(boolean success, String smallIconUrl, String appName,
			String appAddress, String appID, String appLocalUrl) {
		nativeDidReceiveRewardResponse(success, smallIconUrl, appName, appAddress, appID, appLocalUrl);
	}

	public void didFailToReceiveRewardResponse() {
		// Failure takes the same native path as success, with false and every string null, so the
		// game tells the two apart only by the flag.
		nativeDidReceiveRewardResponse(false, null, null, null, null, null);
	}

	private native void nativeShowWarnVideo(boolean show);

	private native void nativeDidCompleteVideo();

	private native void nativeDidReceiveRewardResponse(boolean success, String smallIconUrl,
			String appName, String appAddress, String appID, String appLocalUrl);
}
