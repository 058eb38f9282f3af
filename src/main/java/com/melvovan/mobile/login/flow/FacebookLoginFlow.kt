/*
 * Wraps the Facebook SDK login so that a click starts a read-permission login and the activity
 * result later yields a token. The init block registers one callback object with the login manager
 * against the callback manager. executeOnClick launches the login, and handleLoginResponse must
 * then forward the host's activity result to the callback manager so that callback fires. Success
 * passes the access token string and the Facebook grant value to handleCallback, while cancel and
 * error report a LoginStatus through loginStateListener.
 */
package com.melvovan.mobile.login.flow

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.login.util.AuthSignType
import com.melvovan.mobile.login.util.AuthTrack
import com.melvovan.mobile.login.util.logAuthLoginEvent
import com.melvovan.mobile.login.util.logLoginTrackEvent
import com.melvovan.mobile.login.view.BaseNativeLoginLandingActivity
import com.melvovan.mobile.login.view.LoginStatus
import timber.log.Timber

class FacebookLoginFlow(
    handleCallback: (String, String) -> Unit,
    facebookLoginManager: LoginManager?,
    facebookCallbackManager: CallbackManager?
) : LoginFlow() {

    /**
     * Properties and init blocks run in declaration order, so this object must stay above the init
     * block; declared below it, it would still be null when registerCallback receives it.
     */
    private val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(loginResult: LoginResult) {
            Timber.d("Facebook, success")
            // The token string goes first and GrantType.FACEBOOK.value second, matching the
            // (String, String) order that handleCallback expects.
            handleCallback(loginResult.accessToken.token, GrantType.FACEBOOK.value)
            logLoginTrackEvent("facebook_login", "success")
        }

        override fun onCancel() {
            recordLogs("login, Facebook, cancel")
            loginStateListener?.invoke(LoginStatus.CANCEL)
            logLoginTrackEvent("facebook_login", "cancel")
        }

        override fun onError(error: FacebookException) {
            error.printStackTrace()
            val errorEvent = AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.AUTH)
                .withBundle(AnalyticsBundleFactory.getAuthFacebookErrorEventParams())
                .build()

            AnalyticsUtil.getInstance().logEventExcludeFA(errorEvent)
            // The message carries the error text; the stack trace was already printed to standard
            // error above.
            recordLogs("login, Facebook, error: ${error.message}")
            loginStateListener?.invoke(LoginStatus.FACEBOOK_ERROR)
            logLoginTrackEvent("facebook_login", "fail", error.message)
        }
    }

    /**
     * With a null login manager no callback is registered and every ?. call on it below is
     * skipped, so the flow stays inert.
     */
    private var mFacebookLoginManager = facebookLoginManager
    private var mFacebookCallbackManager = facebookCallbackManager

    init {
        mFacebookLoginManager?.registerCallback(mFacebookCallbackManager, facebookCallback)
    }

    override fun executeOnClick(activity: FragmentActivity?) {
        activity?.let {
            Timber.d("executeOnClick")
            BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.FACEBOOK_START)
            // Logging out first drops any current Facebook session, so each click asks for a fresh
            // login.
            mFacebookLoginManager?.logOut()
            mFacebookLoginManager?.logInWithReadPermissions(activity, listOf("email", "public_profile"))
            logLoginTrackEvent("facebook_login", "click")
            logAuthLoginEvent(AuthSignType.TRACK_FACEBOOK_LOGIN.signTypeName, AuthTrack.AUTH_USE_ACTION_3R_PARTY)
        }
    }

    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("handleFacebookLoginResponse")
        // The registered facebookCallback only sees a result through this forwarding; if the host
        // never calls it, no success, cancel or error arrives.
        mFacebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }
}
