// Stand-in for the Amazon store's purchase observer: the store is never reached, so it hears
// nothing.
package com.amazon.inapp.purchasing;

import android.content.Context;

public class BasePurchasingObserver {
	public BasePurchasingObserver(Context context) {
	}
}
