/*
 * Runs LINE login as a LoginFlow in three stages: a click asks the login screen's view model for a
 * nonce, the LiveData observer then starts the LINE SDK login activity with that nonce, and the
 * activity result is turned into either the constructor callback or a status on
 * loginStateListener. The nonce and nonceId fields carry state between these stages: the observer
 * sets them before startLineLogin runs, and handleLoginResponse reads nonceId when the result
 * arrives. Each stage logs a numbered debug step, and each method catches its own exceptions and
 * hands them to HandleExceptionUtils instead of throwing to the caller.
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
 * handleCallback is called only on a successful LINE result, with the raw ID token,
 * GrantType.LINE's value and the stored nonceId.
 */
class LineFlow(
    private val handleCallback: (accessToken: String, grantType: String, nonce: String) -> Unit
) : LoginFlow() {
    /**
     * nonce goes to LINE inside the authentication params, while nonceId is what
     * handleLoginResponse passes on. Both are set together, and a failed nonce response clears
     * both.
     */
    private var nonce: String? = null
    private var nonceId: String? = null

    companion object {
        /**
         * Request code for startActivityForResult. handleLoginResponse ignores results that carry
         * any other code.
         */
        const val LINE_REQUEST_CODE = 1002
    }

    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // Step 7 is logged before the request-code check, so it fires for every result passed
            // in, including those meant for other flows.
            recordLineLoginStep("7")
            if (requestCode != LINE_REQUEST_CODE) return

            // Exceptions thrown while reading the SDK result are caught here and reported as
            // LINE_ERROR through onFailure, not through the outer catch.
            runCatching {
                recordLineLoginStep("8")
                val result = LineLoginApi.getLoginResultFromIntent(data)

                when (result.responseCode) {
                    LineApiResponseCode.SUCCESS -> {
                        recordLineLoginStep("9")
                        val idToken = result.lineIdToken?.rawString
                        // nonceId is the first argument here, so the block's parameter named nonce
                        // holds the nonce id, not the nonce sent to LINE.
                        ifAllNotNull(nonceId, idToken) { nonce, token ->
                            recordLineLoginStep("10")
                            handleCallback(token, GrantType.LINE.value, nonce)
                        }

                        // The same null check is repeated to choose the outcome. When both values
                        // are present, the lambda returns early. Otherwise, for example if the ID
                        // token is missing, step 11 runs and LINE_ERROR is reported.
                        if (nonceId != null && idToken != null) {
                            return@runCatching
                        }

                        recordLineLoginStep("11")
                        loginStateListener?.invoke(LoginStatus.LINE_ERROR)
                    }
                    LineApiResponseCode.CANCEL -> {
                        recordLineLoginStep("12")
                        loginStateListener?.invoke(LoginStatus.CANCEL)
                        logLoginTrackEvent(
                            "line_login",
                            "cancel",
                            "user canceled"
                        )
                    }
                    // Response codes not listed in this when produce no listener call and no track
                    // event.
                    LineApiResponseCode.NETWORK_ERROR,
                    LineApiResponseCode.SERVER_ERROR,
                    LineApiResponseCode.AUTHENTICATION_AGENT_ERROR,
                    LineApiResponseCode.INTERNAL_ERROR -> {
                        recordLineLoginStep("13")
                        loginStateListener?.invoke(LoginStatus.LINE_ERROR)
                        logLoginTrackEvent(
                            "line_login",
                            "fail",
                            result.responseCode.toString()
                        )
                    }
                }
            }.onFailure { throwable ->
                recordLineLoginStep("14")
                AnalyticsUtil.getInstance().logNewRelicException(LineNonFatalException(throwable))
                loginStateListener?.invoke(LoginStatus.LINE_ERROR)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleLoginResponse", e, "Login")
        }
    }

    override fun executeOnClick(activity: FragmentActivity?) {
        try {
            // A null activity skips the nonce request, but the auth event below is still logged.
            activity?.let { prepareForLineLogin(it) }
            logAuthLoginEvent(AuthSignType.TRACK_LINE_LOGIN.signTypeName, AuthTrack.AUTH_USE_ACTION_3R_PARTY)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("executeOnClick", e, "Login")
        }
    }

    private fun prepareForLineLogin(activity: FragmentActivity) {
        try {
            recordLineLoginStep("1")
            // Only NewLoginActivity has a branch. For any other activity, step 1 is logged and
            // nothing else happens.
            when (activity) {
                is NewLoginActivity -> {
                    val loginViewModel = activity.getViewModel<NewLoginViewModel>()
                    // A nonce left over from an earlier request is delivered on observe before
                    // getLineNonce is called, and is skipped.
                    var nonceRequested = false
                    val observer = object : Observer<LineNonce?> {
                        override fun onChanged(lineNonce: LineNonce?) {
                            try {
                                if (!nonceRequested) return
                                if (lineNonce?.nonce != null && lineNonce.nonceId != null) {
                                    recordLineLoginStep("3")
                                    nonce = lineNonce.nonce
                                    nonceId = lineNonce.nonceId
                                    startLineLogin(activity)
                                } else {
                                    recordLineLoginStep("4")
                                    nonce = null
                                    nonceId = null
                                    loginStateListener?.invoke(LoginStatus.LINE_ERROR)
                                    logLoginTrackEvent(
                                        "line_login",
                                        "fail",
                                        "nonce api fail"
                                    )
                                }
                                // The observer removes itself after its first handled delivery,
                                // whether it succeeded or failed, so a later nonce update cannot
                                // start a second login.
                                loginViewModel.lineNonceLiveData!!.removeObserver(this)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onChanged", e, "Login")
                            }
                        }
                    }
                    loginViewModel.lineNonceLiveData!!.observe(activity, observer)
                    // Setting the flag after observe and before getLineNonce means only the
                    // delivery caused by this request is handled.
                    nonceRequested = true
                    recordLineLoginStep("2")
                    loginViewModel.getLineNonce()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("prepareForLineLogin", e, "Login")
        }
    }

    private fun startLineLogin(activity: FragmentActivity) {
        try {
            runCatching {
                recordLineLoginStep("5")
                // Requesting the OPENID_CONNECT scope is what makes LINE return the ID token that
                // handleLoginResponse reads.
                val loginIntent = LineLoginApi.getLoginIntent(
                    activity,
                    "YOUR_LINE_CHANNEL_ID",
                    LineAuthenticationParams.Builder()
                        .scopes(listOf(Scope.OC_EMAIL, Scope.PROFILE, Scope.OPENID_CONNECT))
                        .nonce(nonce)
                        .botPrompt(LineAuthenticationParams.BotPrompt.normal)
                        .build()
                )
                // The result comes back under LINE_REQUEST_CODE, the only code handleLoginResponse
                // processes.
                activity.startActivityForResult(loginIntent, LINE_REQUEST_CODE)
            }.onFailure { throwable ->
                recordLineLoginStep("6")
                // A failure to build or launch the intent is only logged, so loginStateListener
                // receives no status on this path.
                AnalyticsUtil.getInstance().logNewRelicException(LineNonFatalException(throwable))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startLineLogin", e, "Login")
        }
    }

    // Debug event that traces how far the LINE login got
    private fun recordLineLoginStep(value: String) {
        try {
            // Each step is sent as an E_DEBUG event with the keys action and step. Steps 1–6 cover
            // the request side and steps 7–14 cover the result side.
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_DEBUG)
                    .withBundle(Bundle().apply {
                        putString("action", "line login")
                        putString("step", value)
                    }).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("recordLineLoginStep", e, "Login")
        }
    }
}
