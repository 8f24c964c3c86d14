// Stand-in for the iapppay SDK's payment result callback.
package com.iapppay.interfaces.callback;

public interface IPayResultCallback {
	void onPayResult(int resultCode, String signvalue, String resultInfo);
}
