package com.cocos2d.diguo.template;

import android.content.Context;

import com.amazon.inapp.purchasing.BasePurchasingObserver;

/**
 * The Amazon store's purchase observer. The game sells nothing, so the base class's handling is
 * kept.
 */
public class GGIAPObserver extends BasePurchasingObserver {
	public GGIAPObserver(Context context) {
		super(context);
	}
}
