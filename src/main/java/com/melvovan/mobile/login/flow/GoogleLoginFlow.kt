/*
 * Runs Google sign-in. A click starts the sign-in intent from the host's googleSignInClient with
 * request code 1, and handleLoginResponse reads the returned intent. A result carrying an ID token
 * goes to mHandleCallback with the Google grant value. A missing token, a null intent or a thrown
 * failure reports GOOGLE_ERROR, and any result code other than RESULT_OK reports CANCEL.
 */
package com.melvovan.mobile.login.flow

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.melvovan.mobile.base.exception.LoginNonFatalException
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.login.util.AuthSignType
import com.melvovan.mobile.login.util.AuthTrack
import com.melvovan.mobile.login.util.logAuthLoginEvent
import com.melvovan.mobile.login.util.logLoginTrackEvent
import com.melvovan.mobile.login.view.LoginStatus
import com.melvovan.mobile.login.view.v2.view.NewLoginActivity
import timber.log.Timber

class GoogleLoginFlow(
    private val mHandleCallback: (String, String) -> Unit
) : LoginFlow() {

    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (data != null) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    // Google Sign In was successful, authenticate with server
                    val account = task.getResult(ApiException::class.java)
                    // Both branches return, so the shared GOOGLE_ERROR call after the if does not
                    // fire a second time.
                    account?.idToken?.let {
                        Timber.d("Google, success")
                        mHandleCallback.invoke(it, GrantType.GOOGLE.value)
                        logLoginTrackEvent("google_login", "success")
                        return
                    } ?: run {
                        val errorMessage = "acct or idToken is null"
                        logLoginTrackEvent("google_login", "fail", errorMessage)
                        loginStateListener?.invoke(LoginStatus.GOOGLE_ERROR)
                        recordLogs("handleLoginResponse error: Google, fail, $errorMessage")
                        return
                    }
                } catch (status: Throwable) {
                    // The ApiException status code is logged when present, otherwise the throwable.
                    recordLogs("handleLoginResponse error: Google, fail, status: ${(status as? ApiException)?.statusCode ?: status}")
                    logLoginTrackEvent("google_login", "fail", "status: ${status.message}")
                }
            } else {
                val error = "null Intent"
                logLoginTrackEvent("google_login", "fail", error)
                recordLogs("handleLoginResponse error: Google, failed, $error")
            }
            // Reached only from the catch block and the null-Intent branch, so each of those
            // reports GOOGLE_ERROR exactly once.
            loginStateListener?.invoke(LoginStatus.GOOGLE_ERROR)
        } else {
            // Every non-OK result code, not only an explicit cancel, is treated as a user cancel
            // and logged as a non-fatal exception.
            AnalyticsUtil.getInstance().logException( LoginNonFatalException("handleLoginResponse error: Google, user canceled"))
            logLoginTrackEvent("google_login", "cancel", "user canceled")
            loginStateListener?.invoke(LoginStatus.CANCEL)
        }
    }

    override fun executeOnClick(activity: FragmentActivity?) {
        (activity as? NewLoginActivity)?.googleSignInClient?.let {
            val signInIntent = it.signInIntent
            (activity as NewLoginActivity)?.startActivityForResult(signInIntent, 1)
            logLoginTrackEvent("google_login", "click")
        }
        logAuthLoginEvent(AuthSignType.TRACK_GOOGLE_LOGIN.signTypeName, AuthTrack.AUTH_USE_ACTION_3R_PARTY)
    }

}
