/*
 * Runs Google sign-in and turns its activity result into a login outcome. A click handler starts
 * the sign-in screen, and handleLoginResponse later reads the returned Intent through
 * signInResult. A usable ID token goes to the constructor callback. A failure reports GOOGLE_ERROR
 * to loginStateListener, and a non-OK result reports CANCEL. Each path also records an analytics
 * event through logLoginTrackEvent.
 */
package com.melvovan.mobile.postpay.auth

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.melvovan.mobile.base.exception.LoginNonFatalException
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import timber.log.Timber

class GoogleLoginFlow(
    handleCallback: (idToken: String, type: String) -> Unit
) : LoginFlow() {

    /**
     * Called only on success with a non-null ID token, and the second argument is always the
     * literal "Google".
     */
    private val mHandleCallback = handleCallback

    /**
     * The sign-in API lookup sits behind this mutable property, so another instance can be
     * assigned before a result is handled.
     */
    var signInResult : MyGoogleSignInResult = MyGoogleSignInResult()

    class MyGoogleSignInResult {
        fun getResult(intent: Intent): GoogleSignInResult? {
            return Auth.GoogleSignInApi.getSignInResultFromIntent(intent)
        }
    }

    /**
     * requestCode is never checked, so any result routed here is treated as a Google sign-in. Any
     * resultCode other than RESULT_OK takes the cancel branch, for example RESULT_CANCELED (0).
     */
    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A null result skips this block and falls through to the "null
                // GoogleSignInResult" logging, then to the shared GOOGLE_ERROR report.
                signInResult.getResult(data)?.let { result ->
                    if (result.isSuccess) {
                        val acct = result.signInAccount
                        Timber.d("Google, success, ID: ${acct?.id}")
                        // A successful result without an account or ID token is logged as a
                        // failure. It is then reported to loginStateListener as GOOGLE_ERROR
                        // before the return below.
                        acct?.idToken?.let { idToken ->
                            Timber.d("Google, success, token received")
                            mHandleCallback(idToken, "Google")
                            logLoginTrackEvent(type = "google_login", action = "success")
                            return  //Return before log fail
                        }
                        logLoginTrackEvent(type = "google_login", action = "fail", errorMessage = "acct or idToken is null")
                        recordLogs("handleLoginResponse error: Google, fail, acct or idToken is null")
                        loginStateListener?.invoke(LoginStatus.GOOGLE_ERROR)
                    } else {
                        recordLogs("handleLoginResponse error: Google, fail, status: ${result.status}")
                        logLoginTrackEvent(type = "google_login", action = "fail", errorMessage = "status: ${result.status}")
                        loginStateListener?.invoke(LoginStatus.GOOGLE_ERROR)
                    }
                    // The branches above have already reported their own status, so this return
                    // stops a second GOOGLE_ERROR from the shared report below.
                    return
                }

                logLoginTrackEvent(type = "google_login", action = "fail", errorMessage = "null GoogleSignInResult")
                recordLogs("handleLoginResponse error: Google, failed, null GoogleSignInResult")
            } else {
                logLoginTrackEvent(type = "google_login", action = "fail", errorMessage = "null Intent")
                recordLogs("handleLoginResponse error: Google, failed, null Intent")
            }
            // Reached only when the Intent or the parsed result was null.
            loginStateListener?.invoke(LoginStatus.GOOGLE_ERROR)
        } else {
            // A cancellation is recorded as a non-fatal exception in addition to the cancel track
            // event.
            AnalyticsUtil.getInstance().logException(LoginNonFatalException("handleLoginResponse error: Google, user canceled"))

            logLoginTrackEvent(type = "google_login", action = "cancel", errorMessage = "user canceled")
            loginStateListener?.invoke(LoginStatus.CANCEL)
        }
    }

    override fun executeOnClick(activity: FragmentActivity?) {
        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(((activity as? BaseActivity)?.googleApiClient))
        // Request code 1 is fixed here and in the fragment variant.
        activity?.startActivityForResult(signInIntent, 1)
        logLoginTrackEvent(type = "google_login", action = "click")
    }

    override fun executeOnClick(fragment: BaseFragment?) {
        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(((fragment?.activity as? BaseActivity)?.googleApiClient))
        // Starting from the fragment sends the result to the fragment, while the client comes from
        // its host activity.
        fragment?.startActivityForResult(signInIntent, 1)
        logLoginTrackEvent(type = "google_login", action = "click")

    }
}
