/*
 * Runs a LINE login in two halves. On click, it asks the login view model for a nonce, stores the
 * nonce and nonceId, and launches the LINE SDK login activity. Later, handleLoginResponse reads
 * the activity result and hands the ID token, the LINE_TH grant type and the stored nonceId to
 * handleCallback. The nonce fields are the state shared between the two halves, so a token is
 * forwarded only after a nonce was fetched in this flow instance. Cancels and failures reach
 * loginStateListener, and every method catches its own exceptions into HandleExceptionUtils.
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
 * @see 泰國Line登入流程
 */
class LineThFlow(
    private val handleCallback: (token: String, grantType: String, nonceId: String) -> Unit,
) : LoginFlow() {
    /**
     * Nonce passed into the LINE authentication params. The observer sets it on success and clears
     * it when the nonce fetch fails.
     */
    private var nonce: String? = null

    /**
     * Identifier fetched together with the nonce and forwarded to handleCallback on success, so
     * handleLoginResponse needs it still set.
     */
    private var nonceId: String? = null

    /**
     * Step 7 is logged before the request-code check, so results meant for other requests are
     * traced too and then ignored.
     */
    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            recordLineLoginStep("7")
            if (requestCode != LINE_REQUEST_CODE) return
            // SDK failures while reading the result are caught here and reported as a non-fatal
            // exception plus LINE_TH_ERROR, not by the outer handler.
            runCatching {
                recordLineLoginStep("8")
                val result = LineLoginApi.getLoginResultFromIntent(data)
                when (result.responseCode) {
                    LineApiResponseCode.SUCCESS -> {
                        recordLineLoginStep("9")
                        val idToken = result.lineIdToken?.rawString
                        ifAllNotNull(nonceId, idToken) { nonceId, idToken ->
                            try {
                                recordLineLoginStep("10")
                                // Exceptions thrown by the callback are caught right here, so they
                                // never reach the runCatching handler and are not reported as a
                                // LINE_TH_ERROR state.
                                handleCallback(idToken, GrantType.LINE_TH.value, nonceId)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("handleLoginResponse\$lambda\$0\$0", e, "Login")
                            }
                        }
                        // If nonceId is still null, for example because no nonce was fetched in
                        // this instance, or the SDK gave no token, the login is reported as
                        // failed.
                        if (nonceId == null || idToken == null) {
                            recordLineLoginStep("11")
                            loginStateListener?.invoke(LoginStatus.LINE_TH_ERROR)
                        }
                    }
                    LineApiResponseCode.CANCEL -> {
                        recordLineLoginStep("12")
                        loginStateListener?.invoke(LoginStatus.CANCEL)
                        logLoginTrackEvent("line_th_login", "cancel", "user canceled")
                    }
                    // Response codes not listed in this when leave the login state untouched.
                    LineApiResponseCode.NETWORK_ERROR,
                    LineApiResponseCode.SERVER_ERROR,
                    LineApiResponseCode.AUTHENTICATION_AGENT_ERROR,
                    LineApiResponseCode.INTERNAL_ERROR,
                    -> {
                        recordLineLoginStep("13")
                        loginStateListener?.invoke(LoginStatus.LINE_TH_ERROR)
                        logLoginTrackEvent("line_th_login", "fail", result.responseCode.toString())
                    }
                }
            }.exceptionOrNull()?.let {
                recordLineLoginStep("14")
                AnalyticsUtil.getInstance().logNewRelicException(LineNonFatalException(it))
                loginStateListener?.invoke(LoginStatus.LINE_TH_ERROR)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::handleLoginResponse.name, e, "Login")
        }
    }

    /**
     * A null activity skips the login but the auth tracking event is still logged.
     */
    override fun executeOnClick(activity: FragmentActivity?) {
        try {
            activity?.let { prepareForLineLogin(it) }
            logAuthLoginEvent(AuthSignType.TRACK_LINE_LOGIN.signTypeName, AuthTrack.AUTH_USE_ACTION_3R_PARTY)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::executeOnClick.name, e, "Login")
        }
    }

    private fun prepareForLineLogin(activity: FragmentActivity) {
        try {
            recordLineLoginStep("1")
            // Only a NewLoginActivity supplies the view model, so for any other activity the flow
            // stops after step 1.
            if (activity is NewLoginActivity) {
                val viewModel = activity.getViewModel<NewLoginViewModel>()
                // The observer removes itself after its first delivery, so each click starts at
                // most one LINE login. A nonce left over from an earlier request is delivered on
                // observe before getLineNonce is called, and is skipped.
                var nonceRequested = false
                val observer = object : Observer<LineNonce?> {
                    override fun onChanged(it: LineNonce?) {
                        try {
                            if (!nonceRequested) return
                            // Both fields are cleared so handleLoginResponse cannot pair a later
                            // result with values from an earlier attempt.
                            if (it?.nonce == null || it.nonceId == null) {
                                recordLineLoginStep("4")
                                nonce = null
                                nonceId = null
                                loginStateListener?.invoke(LoginStatus.LINE_TH_ERROR)
                                logLoginTrackEvent("line_th_login", "fail", "nonce api fail")
                            } else {
                                recordLineLoginStep("3")
                                nonce = it.nonce
                                nonceId = it.nonceId
                                startLineLogin(activity)
                            }
                            viewModel.lineNonceLiveData!!.removeObserver(this)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(::onChanged.name, e, "Login")
                        }
                    }
                }
                viewModel.lineNonceLiveData!!.observe(activity, observer)
                // The flag is set only after observe returns. A value LiveData delivers during
                // observe therefore still sees false and is ignored.
                nonceRequested = true
                recordLineLoginStep("2")
                // The answer arrives through lineNonceLiveData and is handled by the observer
                // above, which then calls startLineLogin.
                viewModel.getLineNonce()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::prepareForLineLogin.name, e, "Login")
        }
    }

    /**
     * Requests the email, profile and OpenID Connect scopes with the stored nonce. The result
     * comes back to handleLoginResponse under LINE_REQUEST_CODE.
     */
    private fun startLineLogin(activity: FragmentActivity) {
        try {
            runCatching {
                recordLineLoginStep("5")
                val loginIntent = LineLoginApi.getLoginIntent(
                    activity,
                    "YOUR_LINE_CHANNEL_ID",
                    LineAuthenticationParams.Builder()
                        .scopes(listOf(Scope.OC_EMAIL, Scope.PROFILE, Scope.OPENID_CONNECT))
                        .nonce(nonce)
                        .botPrompt(LineAuthenticationParams.BotPrompt.normal)
                        .build(),
                )
                activity.startActivityForResult(loginIntent, LINE_REQUEST_CODE)
            }.exceptionOrNull()?.let {
                // A launch failure is only recorded; loginStateListener is not invoked on this
                // path.
                recordLineLoginStep("6")
                AnalyticsUtil.getInstance().logNewRelicException(LineNonFatalException(it))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::startLineLogin.name, e, "Login")
        }
    }

    /**
     * Sends one debug analytics event per step with the step string. Steps 1 to 6 cover the click,
     * nonce and launch path, and steps 7 to 14 cover the result path. Step 3 followed by step 5,
     * for example, means the nonce arrived and the intent was built.
     */
    private fun recordLineLoginStep(step: String) {
        try {
            val bundle = Bundle().apply {
                putString("action", "line th login")
                putString("step", step)
            }
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_DEBUG)
                    .withBundle(bundle).build(),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::recordLineLoginStep.name, e, "Login")
        }
    }

    companion object {
        /**
         * Shared by startActivityForResult and the check in handleLoginResponse. Any other request
         * code is ignored.
         */
        const val LINE_REQUEST_CODE = 1004
    }
}
