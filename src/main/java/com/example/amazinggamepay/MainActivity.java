/*
 * Bridges a Unity game to an in-app payment SDK. Unity calls Pay, which posts work to a Handler
 * made in onCreate, builds a signed order string in getTransdata and starts the SDK payment. The
 * SDK callback checks the result and replies to the Unity object "AmazingGame" through its
 * PayReply method. onCreate must run before Pay, because it creates the Handler and initialises
 * the SDK.
 */
package com.example.amazinggamepay;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPay;
import com.iapppay.sdk.main.IAppPayOrderUtils;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
	/**
	 * Created in onCreate, so it stays null until then and Pay cannot run earlier.
	 */
	Handler mHandler;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mHandler = new Handler();
		IAppPay.init(MainActivity.this, 1, "YOUR_APP_ID");
	}

	public void Pay(final String appuserid, final String cpprivateinfo, final int waresid,
					final int price, final String waresname, final String privateKey, final String publicKey) {

		// Runs the SDK calls on the Handler's thread, whatever thread called Pay.
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				// The order id is the current time in milliseconds as text, for example 1234567
				// becomes "1234567", so two calls in the same millisecond get the same id.
				final String cporderid = System.currentTimeMillis() + "";

				String transdata = getTransdata(appuserid, cpprivateinfo, waresid, price,
						cporderid, waresname, privateKey);
				IAppPay.startPay(MainActivity.this, transdata, new IPayResultCallback() {
					@Override
					public void onPayResult(int resultCode, String signvalue, String resultInfo) {
						switch (resultCode) {
							case 0:
								// A success code is acted on only if signvalue verifies against
								// publicKey. Then Unity receives the wares id as text, for example
								// 5 becomes "5".
								boolean payState = IAppPayOrderUtils.checkPayResult(signvalue,
										publicKey);
								if (payState) {
									Toast.makeText(MainActivity.this, "\u93c0\ue219\u7caf\u93b4\u612c\u59db", Toast.LENGTH_LONG).show();
									UnityPlayer.UnitySendMessage("AmazingGame", "PayReply", waresid+"");
								}
								break;
							// Code 4 only shows a toast and sends no reply to Unity.
							case 4:
								Toast.makeText(MainActivity.this, "\u93b4\u612c\u59db\u6d93\u5b2a\u5d1f", Toast.LENGTH_LONG).show();
								break;
							default:
								Toast.makeText(MainActivity.this, resultInfo, Toast.LENGTH_LONG).show();
								// Every other code sends "0" in place of a wares id.
								UnityPlayer.UnitySendMessage("AmazingGame", "PayReply", "0");
								break;
						}
						Log.d("MainActivity", "requestCode:" + resultCode + ",signvalue:"
								+ signvalue + ",resultInfo:" + resultInfo);
					}
				});

			}
		});
	}

	/**
	 * The int price from Pay widens to a float here. The order is then signed with privateKey to
	 * give the string passed to startPay.
	 */
	private String getTransdata(String appuserid, String cpprivateinfo, int waresid, float price,
								String cporderid, String waresname, String privateKey) {
		IAppPayOrderUtils iapppayOrderUtils = new IAppPayOrderUtils();
		iapppayOrderUtils.setAppid("YOUR_APP_ID");
		// 商品编号
		iapppayOrderUtils.setWaresid(waresid);
		// 订单编号
		iapppayOrderUtils.setCporderid(cporderid);
		// 商户用户编号
		iapppayOrderUtils.setAppuserid(appuserid);
		// 订单金额
		iapppayOrderUtils.setPrice(price);
		// 商品名称
		iapppayOrderUtils.setWaresname(waresname);
		// 商户私有信息
		iapppayOrderUtils.setCpprivateinfo(cpprivateinfo);
		// 用私钥签名

		return iapppayOrderUtils.getTransdata(privateKey);
	}
}
