// Stand-in for the iapppay SDK's order helper: orders go unsigned; no payment check passes.
package com.iapppay.sdk.main;

public class IAppPayOrderUtils {
	private String order = "";

	public void setAppid(String appid) { order += "appid=" + appid; }
	public void setWaresid(int waresid) { order += "&waresid=" + waresid; }
	public void setCporderid(String cporderid) { order += "&cporderid=" + cporderid; }
	public void setAppuserid(String appuserid) { order += "&appuserid=" + appuserid; }
	public void setPrice(float price) { order += "&price=" + price; }
	public void setWaresname(String waresname) { order += "&waresname=" + waresname; }
	public void setCpprivateinfo(String cpprivateinfo) { order += "&cpprivateinfo=" + cpprivateinfo; }

	/**
	 * privateKey is ignored, and the result is the setters' text joined in call order.
	 */
	public String getTransdata(String privateKey) {
		return order;
	}

	public static boolean checkPayResult(String signvalue, String publicKey) {
		return false;
	}
}
