/*
 * Runs Kakao sign-in for the login screen's Kakao button and turns the SDK's single answer into
 * one of three outcomes. executeOnClick starts a KakaoTalk or an account login, and both report to
 * the same loginCallback, so a success passes the same grant type either way. loginCallback then
 * hands the token to the constructor's handleCallback, or reports a cancel or a failure through
 * the inherited loginStateListener. The companion's logout stands apart and needs no instance.
 */
package com.melvovan.mobile.login.flow

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.login.exception.KakaoNonFatalException
import com.melvovan.mobile.login.util.AuthSignType
import com.melvovan.mobile.login.util.AuthTrack
import com.melvovan.mobile.login.util.logAuthLoginEvent
import com.melvovan.mobile.login.util.logLoginTrackEvent
import com.melvovan.mobile.login.view.LoginStatus
import timber.log.Timber

/**
 * Kakao sign-in: KakaoTalk when the app is installed, else the Kakao account page. The Kakao SDK
 * answers through its own callback, so the access token goes to handleCallback with the KakaoTalk
 * grant type from there rather than from onActivityResult.
 */
class KakaoFlow(
    private val handleCallback: (String, String) -> Unit
) : LoginFlow() {

    companion object {
        /**
         * Signs out of Kakao; failures are logged only.
         */
        @JvmStatic
        fun logout() {
            // The try only covers starting the call; an error that the SDK reports later arrives
            // in the lambda and is only logged.
            try {
                UserApiClient.instance.logout { error ->
                    if (error != null) Timber.e(error, "Kakao logout")
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("logout", e, "Login")
            }
        }
    }

    private val loginCallback: (OAuthToken?, Throwable?) -> Unit = { token, error ->
        try {
            // Branch order matters: a non-null token counts as success even if an error came with
            // it. The else branch also takes the case of neither token nor error, and then logs a
            // null message.
            when {
                token != null -> {
                    Timber.d("Kakao, success")
                    logLoginTrackEvent("kakao_login", "success")
                    handleCallback.invoke(token.accessToken, GrantType.KAKAO_TALK.value)
                }
                // Only a ClientError whose reason is Cancelled is a user cancel; every other
                // error, including a ClientError with another cause, falls to the failure branch.
                error is ClientError && error.reason == ClientErrorCause.Cancelled -> {
                    logLoginTrackEvent("kakao_login", "cancel", "user canceled")
                    loginStateListener?.invoke(LoginStatus.CANCEL)
                }
                else -> {
                    logLoginTrackEvent("kakao_login", "fail", error?.message)
                    error?.let { AnalyticsUtil.getInstance().logException(KakaoNonFatalException(it)) }
                    recordLogs("handleLoginResponse error: Kakao, fail, ${error?.message}")
                    loginStateListener?.invoke(LoginStatus.KAKAO_ERROR)
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown while handling the answer, including any from handleCallback, are
            // caught here, so they never reach the SDK's callback.
            HandleExceptionUtils.handleException("loginCallback", e, "Login")
        }
    }

    override fun executeOnClick(activity: FragmentActivity?) {
        try {
            // A null activity returns before any tracking event is logged.
            activity ?: return
            logLoginTrackEvent("kakao_login", "click")
            logAuthLoginEvent(AuthSignType.TRACK_KAKAO_LOGIN.signTypeName, AuthTrack.AUTH_USE_ACTION_3R_PARTY)
            if (UserApiClient.instance.isKakaoTalkLoginAvailable(activity)) {
                UserApiClient.instance.loginWithKakaoTalk(activity, callback = loginCallback)
            } else {
                UserApiClient.instance.loginWithKakaoAccount(activity, callback = loginCallback)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("executeOnClick", e, "Login")
        }
    }

    /**
     * The Kakao SDK reports through loginCallback, not through activity results.
     */
    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
