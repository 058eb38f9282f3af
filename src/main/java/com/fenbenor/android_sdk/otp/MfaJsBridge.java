/*
 * Exposes three JavaScript-callable methods; each finishes the host's activity, logs the outcome
 * and forwards it to the static OtpHelper.handler.
 */
package com.fenbenor.android_sdk.otp;

import android.webkit.JavascriptInterface;

import com.fenbenor.android.otp.OtpHelper;

public final class MfaJsBridge {

	public WebViewActivity.WebViewHost host;

	public MfaJsBridge(WebViewActivity.WebViewHost host) {
		this.host=host;
	}

	/**
	 * Success passes the MFA token to the handler before finishing the activity, while close and
	 * timeout finish first.
	 */
	@JavascriptInterface
	public void mfaFlowSuccess(String mfaToken) {
		OtpHelper.logOtp("OTP flow succeeded");
		OtpHelper.handler.onVerifiedHandler(mfaToken);
		this.host.getActivity().finish();
	}

	@JavascriptInterface
	public void mfaWidgetClose() {
		this.host.getActivity().finish();
		OtpHelper.logOtp("OTP flow closed");
		OtpHelper.handler.widgetClosedHandler();
	}

	@JavascriptInterface
	public void mfaFlowTimeout() {
		this.host.getActivity().finish();
		OtpHelper.logOtp("OTP timed out");
		OtpHelper.handler.onTimeoutHandler();
	}
}
