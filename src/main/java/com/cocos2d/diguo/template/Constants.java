package com.cocos2d.diguo.template;

public class Constants {
	public static final int STORE_GOOGLE = 0;
	public static final int STORE_AMAZON = 1;

	// This build is the Google Play one.
	public static final int STORE_CODE = STORE_GOOGLE;
}
