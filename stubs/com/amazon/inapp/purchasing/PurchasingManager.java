// Stand-in for the Amazon store: it is never reached and answers nothing, so nothing is bought.
package com.amazon.inapp.purchasing;

public class PurchasingManager {
	public static void registerObserver(BasePurchasingObserver observer) {
	}
}
