package com.melvovan.mobile.postpay.legacy.auth

import android.webkit.WebView

class LoginWebClient(private val activity: LoginWebViewActivity, view: LoginContract.View) : OAuthWebViewClient(view) {

    override fun onPageFinished(view: WebView, url: String) {
        // Base OAuth handling runs first so its page-finished work is unaffected by timing.
        super.onPageFinished(view, url)

        // Only the password sign-in flow tracks how long the login page took to appear
        if (activity.flowType == "signin_with_password") {
            // The finish time must be stored before logging, since the click-to-present duration
            // is computed from it.
            activity.setLoginPageFinishLoadingTime(System.currentTimeMillis())
            activity.logLoginWebClickToPresentTime()
        }
    }
}
