/*
 * Wires the Facebook SDK login into the app's LoginFlow. Construction registers one callback on
 * the given LoginManager, tied to the given CallbackManager. A click clears any current Facebook
 * session and starts a login that asks for email and public_profile read permissions. The host
 * must pass its activity result to handleLoginResponse, which hands it to the CallbackManager so
 * that the callback runs. On success the token goes to handleCallback; on cancel or error,
 * loginStateListener gets the status instead.
 */
package com.melvovan.mobile.postpay.auth

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import timber.log.Timber

class FacebookLoginFlow(
    handleCallback: (token: String, loginType: String) -> Unit,
    facebookLoginManager: LoginManager,
    facebookCallbackManager: CallbackManager
) : LoginFlow() {
    var mFacebookLoginManager: LoginManager? = facebookLoginManager
    var mFacebookCallbackManager: CallbackManager? = facebookCallbackManager
    var facebookCallback: FacebookCallback<LoginResult>? = null

    init {
        // This local shadows the property of the same name; the also block stores it in the
        // property, and the local is what gets registered below.
        val facebookCallback = object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                Timber.d("Facebook, success")
                // The loginType "Facebook" is passed with the token so that the caller can tell
                // which provider produced it.
                handleCallback(loginResult.accessToken.token, "Facebook")
                logLoginTrackEvent("facebook_login", "success")
            }

            override fun onCancel() {
                recordLogs("login, Facebook, cancel")
                loginStateListener?.invoke(LoginStatus.CANCEL)
                logLoginTrackEvent("facebook_login", "cancel")
            }

            override fun onError(error: FacebookException) {
                error.printStackTrace()
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.AUTH)
                        .withBundle(AnalyticsBundleFactory.getAuthFacebookErrorEventParams())
                        .build()
                )
                recordLogs("login, Facebook, error: ${error.message}")
                loginStateListener?.invoke(LoginStatus.FACEBOOK_ERROR)
                logLoginTrackEvent("facebook_login", "fail", error.message)
            }
        }.also { this.facebookCallback = it }
        // If either manager is null, the callback is never registered, and no result will reach
        // it.
        mFacebookLoginManager?.registerCallback(mFacebookCallbackManager, facebookCallback)
    }

    override fun executeOnClick(activity: FragmentActivity?) {
        // A null host makes the click a no-op, with no analytics or login started.
        if (activity != null) {
            Timber.d("executeOnClick")
            BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.FACEBOOK_START)
            // Logging out first drops any cached session, so the login that follows yields a new
            // token.
            mFacebookLoginManager?.logOut()
            mFacebookLoginManager?.logInWithReadPermissions(activity, listOf("email", "public_profile"))
            logLoginTrackEvent("facebook_login", "click")
        }
    }

    override fun executeOnClick(fragment: BaseFragment?) {
        if (fragment != null) {
            Timber.d("executeOnClick")
            BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.FACEBOOK_START)
            mFacebookLoginManager?.logOut()
            mFacebookLoginManager?.logInWithReadPermissions(fragment, listOf("email", "public_profile"))
            logLoginTrackEvent("facebook_login", "click")
        }
    }

    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("handleFacebookLoginResponse")
        // Without this forwarding, none of the three callback methods ever runs.
        mFacebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }
}
