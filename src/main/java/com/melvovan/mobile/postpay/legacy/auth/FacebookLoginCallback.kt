/*
 * Forwards the outcome of a Facebook login to LoginWebViewActivity. A success hands the
 * LoginResult back to the activity. A cancel or an error first records a non-fatal exception
 * through AnalyticsUtil and then closes the activity through its matching finish method.
 */
package com.melvovan.mobile.postpay.legacy.auth

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.melvovan.mobile.base.exception.LoginNonFatalException
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import timber.log.Timber

class FacebookLoginCallback(private val activity: LoginWebViewActivity) : FacebookCallback<LoginResult> {

    override fun onSuccess(loginResult: LoginResult) {
        // The success path records no analytics here and leaves all handling of the result to the
        // activity.
        activity.handleFacebookLoginResponse(loginResult)
    }

    override fun onCancel() {
        Timber.d("login, Facebook, cancel")
        AnalyticsUtil.getInstance().logException(LoginNonFatalException("login, Facebook, cancel"))
        activity.finishViaCancel()
    }

    override fun onError(error: FacebookException) {
        error.printStackTrace()
        AnalyticsUtil.getInstance().logException(LoginNonFatalException("login, Facebook, error. ${error.message}"))
        // Only the error path also logs an AUTH analytics event; the cancel path records just the
        // exception.
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.AUTH)
                .withBundle(AnalyticsBundleFactory.getAuthFacebookErrorEventParams())
                .build())
        activity.finishViaError()
    }
}
