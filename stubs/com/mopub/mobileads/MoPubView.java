// Stand-in for the MoPub banner: a blank view that reaches no ad server.
package com.mopub.mobileads;

import android.content.Context;
import android.view.View;

public class MoPubView extends View {
	public MoPubView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd() {
	}

	public void setAutorefreshEnabled(boolean enabled) {
	}

	public void destroy() {
	}
}
