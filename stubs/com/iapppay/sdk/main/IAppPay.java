// Stand-in for the iapppay billing SDK: each payment answers unpaid.
package com.iapppay.sdk.main;

import android.app.Activity;

import com.iapppay.interfaces.callback.IPayResultCallback;

public class IAppPay {
	public static void init(Activity activity, int screenType, String appid) {
	}

	public static void startPay(Activity activity, String transdata, IPayResultCallback callback) {
		// Replies at once, unpaid, with no payment screen.
		callback.onPayResult(2, null, "Payment not made");
	}
}
