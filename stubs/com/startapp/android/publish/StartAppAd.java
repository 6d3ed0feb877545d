// Stand-in for StartApp's ads: nothing happens.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
