package com.cocos2d.diguo.template;

import android.widget.FrameLayout;

/**
 * What the game asks of the activity that hosts it.
 */
public interface GameHandlerInterface {
	void loadAd(FrameLayout framelayoutBannerAD);

	void setADLayoutUp(boolean isUp);

	void purchaseItemWithPuchaseID(String puchaseID);

	void loadHandlerPostMethod(Runnable r);

	void showInmobi(boolean show);

	void showAD(boolean show);

	void loadADInterstritial();
}
