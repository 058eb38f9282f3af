/*
 * Runs the LINE login for one screen: a click fetches a nonce from the login view model, starts
 * the LINE SDK login activity with it, and turns the returned result into a callback or a
 * LoginStatus. executeOnClick goes to prepareForLineLogin, whose one-shot LiveData observer stores
 * nonce and nonceId and calls startLineLogin. The activity result then comes back through
 * handleLoginResponse under LINE_REQUEST_CODE. The nonce fields are shared state between these two
 * halves, so a nonce must have arrived before the result is handled. Each stage records a numbered
 * debug step, 1 to 14, so a log shows how far an attempt got.
 */
package com.melvovan.mobile.login.flow

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.login.auth.LineNonce
import com.melvovan.mobile.login.exception.LineNonFatalException
import com.melvovan.mobile.login.util.AuthSignType
import com.melvovan.mobile.login.util.AuthTrack
import com.melvovan.mobile.login.util.logAuthLoginEvent
import com.melvovan.mobile.login.util.logLoginTrackEvent
import com.melvovan.mobile.login.view.LoginStatus
import com.melvovan.mobile.login.view.v2.view.NewLoginActivity
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * handleCallback receives the LINE ID token raw string, the LINE_TW grant type value and the
 * stored nonceId, in that order.
 */
class LineTwFlow(
    private val handleCallback: (code: String, grantType: String, mNonce: String) -> Unit
) : LoginFlow() {

    companion object {
        /**
         * The same code is passed to startActivityForResult and checked in handleLoginResponse;
         * results carrying any other code are ignored.
         */
        const val LINE_REQUEST_CODE = 1003
    }
    /**
     * Set from the nonce response and passed to the LINE SDK as the auth nonce; cleared when the
     * nonce response is incomplete.
     */
    private var nonce: String? = null
    /**
     * Set together with nonce and passed to handleCallback on success; while it is null, a
     * successful LINE result still ends in LINE_TW_ERROR.
     */
    private var nonceId: String? = null

    /**
     * Step 7 is recorded for every activity result, including results that belong to other flows.
     */
    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            recordLineLoginStep("7")
            if (requestCode != LINE_REQUEST_CODE) return                  // 不是本流程 → ignore

            // Any exception while reading or dispatching the result ends in onFailure, which logs
            // it and reports LINE_TW_ERROR.
            runCatching {
                recordLineLoginStep("8")
                val result = LineLoginApi.getLoginResultFromIntent(data)
                when (result.responseCode) {
                    LineApiResponseCode.SUCCESS -> {
                        recordLineLoginStep("9")
                        val rawString = result.lineIdToken?.rawString
                        // The callback runs only when both nonceId and the token string are
                        // non-null. An exception thrown by it is handled here, so it never reaches
                        // onFailure.
                        ifAllNotNull(nonceId, rawString) { nonceId, lineToken ->
                            try {
                                recordLineLoginStep("10")
                                handleCallback(lineToken, GrantType.LINE_TW.value, nonceId)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("handleLoginResponse\$lambda\$0\$0", e, "Login")
                            }
                        }
                        // This is the complement of the ifAllNotNull call above, so a success
                        // always yields either the callback or an error status.
                        if (nonceId == null || rawString == null) {
                            recordLineLoginStep("11")
                            loginStateListener?.invoke(LoginStatus.LINE_TW_ERROR)
                        }
                    }
                    // Login flow canceled by user.
                    LineApiResponseCode.CANCEL -> {
                        recordLineLoginStep("12")
                        loginStateListener?.invoke(LoginStatus.CANCEL)
                        logLoginTrackEvent("line_tw_login", "cancel", "user canceled")
                    }

                    // Other error
                    LineApiResponseCode.NETWORK_ERROR, LineApiResponseCode.SERVER_ERROR,
                    LineApiResponseCode.AUTHENTICATION_AGENT_ERROR, LineApiResponseCode.INTERNAL_ERROR -> {
                        // Response codes not listed in this when, if any arrive, produce no status
                        // and no track event.
                        recordLineLoginStep("13")
                        loginStateListener?.invoke(LoginStatus.LINE_TW_ERROR)
                        logLoginTrackEvent("line_tw_login", "fail", result.responseCode.toString())
                    }
                }
            }.onFailure { throwable ->
                recordLineLoginStep("14")
                // The throwable is wrapped in LineNonFatalException before it is logged.
                AnalyticsUtil.getInstance().logNewRelicException(LineNonFatalException(throwable))
                loginStateListener?.invoke(LoginStatus.LINE_TW_ERROR)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleLoginResponse", e, "Login")
        }
    }

    /**
     * With a null activity, no login starts, but the auth click event is still logged.
     */
    override fun executeOnClick(activity: FragmentActivity?) {
        try {
            activity?.run { prepareForLineLogin(this) }
            logAuthLoginEvent(
                AuthSignType.TRACK_LINE_LOGIN.signTypeName,
                AuthTrack.AUTH_USE_ACTION_3R_PARTY
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("executeOnClick", e, "Login")
        }
    }


    /**
     * Only a NewLoginActivity can start the flow; for any other activity, only step 1 is recorded.
     */
    private fun prepareForLineLogin(activity: FragmentActivity) {
        try {
            recordLineLoginStep("1")
            if (activity is NewLoginActivity) {
                val viewModel = activity.getViewModel<NewLoginViewModel>()

                // 1. get nonce code
                // A nonce left over from an earlier request is delivered on observe before
                // getLineNonce is called, and is skipped.
                var nonceRequested = false
                // Each click registers a new observer, which removes itself after handling the
                // first value that follows getLineNonce.
                viewModel.lineNonceLiveData!!.observe(activity, object :
                    Observer<LineNonce> {
                    override fun onChanged(value: LineNonce) {
                        try {
                            // The flag is still false while observe may deliver a stale value, and
                            // becomes true just before the request is made.
                            if (!nonceRequested) return
                            if (value?.nonce != null && value.nonceId != null) {
                                recordLineLoginStep("3")
                                nonce = value.nonce
                                nonceId = value.nonceId
                                startLineLogin(activity)
                            } else {
                                recordLineLoginStep("4")
                                nonce = null
                                nonceId = null
                                loginStateListener?.invoke(LoginStatus.LINE_TW_ERROR)
                                logLoginTrackEvent("line_tw_login", "fail", "nonce api fail")
                            }
                            // Removal happens on both the success and failure paths, so one click
                            // leads to at most one login attempt.
                            viewModel.lineNonceLiveData!!.removeObserver(this)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onChanged", e, "Login")
                        }
                    }
                })
                // This must come after observe and before getLineNonce, or the stale value would
                // be treated as the new response.
                nonceRequested = true
                recordLineLoginStep("2")
                viewModel.getLineNonce()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("prepareForLineLogin", e, "Login")
        }
    }

    /**
     * It relies on nonce having been set by the observer. A failure here is logged as step 6, and
     * no loginStateListener status is sent.
     */
    private fun startLineLogin(activity: FragmentActivity) {
        try {
            runCatching {
                recordLineLoginStep("5")
                // Email, profile and OpenID Connect scopes are requested, and the ID token used in
                // handleLoginResponse comes from this OpenID login.
                val loginIntent = LineLoginApi.getLoginIntent(
                    activity,
                    "YOUR_LINE_CHANNEL_ID",
                    LineAuthenticationParams.Builder()
                        .scopes(listOf(Scope.OC_EMAIL, Scope.PROFILE, Scope.OPENID_CONNECT))
                        .nonce(nonce)
                        .botPrompt(LineAuthenticationParams.BotPrompt.normal)
                        .build()
                )
                // The result returns to the host activity, which must forward it to
                // handleLoginResponse.
                activity.startActivityForResult(loginIntent, LINE_REQUEST_CODE)
            }.onFailure {
                recordLineLoginStep("6")
                AnalyticsUtil.getInstance().logNewRelicException(LineNonFatalException(it))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startLineLogin", e, "Login")
        }
    }

    /**
     * Each step becomes an E_DEBUG analytics event with action "line tw login" and the step
     * string. Failures are handled here so that tracking never breaks the login.
     */
    private fun recordLineLoginStep(step: String) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_DEBUG)
                    .withBundle(Bundle().apply {
                        putString("action", "line tw login")
                        putString("step", step)
                    }).build()
            )

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("recordLineLoginStep", e, "Login")
        }
    }
}
