/*
 * Handles email, Facebook and Google login by validating each sign-in result and asking the
 * interactor to exchange it for access and refresh tokens, then using those tokens to load the
 * login dictionary. The presenter passes itself as the callback to every interactor call. Control
 * therefore flows from an authConnect*Login method to authConnectTokenResult and then to
 * loginDictionaryResult. A missing field at any stage ends in view.finishViaError, and a complete
 * dictionary is stored before the view finishes via success.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.webkit.CookieManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.oauth.AuthConnectTokenResponse
import com.melvovan.mobile.base.exception.LoginNonFatalException
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.core.models.legacy.LoginInfoModel
import com.melvovan.mobile.postpay.auth.logLoginTrackEvent
import timber.log.Timber
import java.util.Date

class LoginPresenter(
    val view: LoginContract.View,
    val interactor: LoginContract.Interactor
) : LoginContract.Presenter,
    LoginContract.Callback {

    //region view callback

    override fun handleFacebookLoginClicked() {
        view.startFacebookLogin()
    }

    override fun handleGoogleLoginClicked() {
        view.startGoogleLogin()
    }

    //endregion

    //region callback

    override fun authConnectEmailLogin(code: String, codeVerifier: String) {
        // An empty authorization code or code verifier stops the chain before any network call;
        // the failure is tracked under "web_login".
        if (StringUtil.isNullOrEmpty(code) || StringUtil.isNullOrEmpty(codeVerifier))
        {
            Timber.d("login, email, error")
            logLoginTrackEvent("web_login", "fail", "login, email, error")
            view.finishViaError()
        }
        else
        {
            // Both values passed the emptiness check above; the token response comes back through
            // authConnectTokenResult.
            interactor.callAuthConnectTokenEmail(code!!, codeVerifier!!, this)
        }
    }

    override fun authConnectFacebookLogin(loginResult: LoginResult) {
        Timber.d("Facebook, success")
        // The Facebook access token string is sent as the third-party credential, tagged with the
        // provider name "Facebook".
        interactor.callAuthConnectTokenThirdParty("Facebook", loginResult.accessToken.token, this)
    }

    override fun authConnectGoogleLogin(result: GoogleSignInResult) {
        // A null result is reported as a non-fatal exception and ends the flow with an error.
        if (result == null) {
            AnalyticsUtil.getInstance()
                .logException(LoginNonFatalException("login, Google, failed. GoogleSignInResult is null"))
            view.finishViaError()
            logLoginTrackEvent("google_login", "fail", "GoogleSignInResult is null")
        } else {
            if (result.isSuccess) {
                val acct = result.signInAccount
                Timber.d("Google, success")
                Timber.d("Google, success, ID: ${acct?.id}")
                // The account and its ID token must both be present, because the ID token is the
                // credential sent to the token exchange.
                if (acct == null || acct.idToken == null) {
                    logLoginTrackEvent("google_login", "fail", "token is empty" + result.status)
                    AnalyticsUtil.getInstance()
                        .logException(LoginNonFatalException("Google, fail, token is empty"))
                } else {
                    // The Google ID token goes through the same third-party exchange as Facebook,
                    // tagged "Google".
                    interactor.callAuthConnectTokenThirdParty("Google", acct.idToken!!, this)
                }
            } else {
                // The result status is included in both the tracking event and the logged
                // exception.
                logLoginTrackEvent("google_login", "fail", "Status: " + result.status)
                AnalyticsUtil.getInstance()
                    .logException(LoginNonFatalException("Google, fail, result.isSuccess is false. Status: " + result.status))
                view.finishViaError()
            }

        }
    }

    /**
     * The device ID is captured from cookies before the token check, so it runs whether or not the
     * exchange succeeded.
     */
    override fun authConnectTokenResult(response: AuthConnectTokenResponse) {
        //check if we need store device id
        checkIfNeedStoreDeviceId()

        // Both tokens are required because the login dictionary call takes them together.
        if (response?.accessToken == null || response.refreshToken == null) {
            Timber.d("auth connect token, error")
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.AUTH)
                    .withBundle(AnalyticsBundleFactory.getAuthConnectTokenErrorEventParams())
                    .build()
            )
            view.finishViaError()
        } else {
            Timber.d("auth connect token, success")
            interactor.callGetLoginDictionary(response.accessToken, response.refreshToken, this)
        }
    }

    /**
     * Copies the "_d" cookie value into permanent preferences as the device ID, but only when no
     * ID is stored yet; any exception leaves preferences untouched by the failing step and is
     * swallowed.
     */
    private fun checkIfNeedStoreDeviceId() {
        try {
            val deviceIDStr = PreferenceManager.getInstance().getStringPermanent("SECURITY_DEVICE_ID")
            val cookies = CookieManager.getInstance().getCookie("https://.shop.example")
            // An already stored device ID is never overwritten.
            if (deviceIDStr.isNullOrEmpty() && !cookies.isNullOrEmpty()) {
                val cookiesArr: List<String> = cookies.split(";")
                if (cookiesArr.isNotEmpty()) {
                    for (item in cookiesArr) {
                        // Cookie entries look like " _d=abc": trimmed to "_d=abc", '=' is at index
                        // 2, giving key "_d" and value "abc". An entry without '=' makes substring
                        // throw, which ends the loop in the catch.
                        val delimiterIndex = item.trim().indexOf("=")
                        val key = item.trim().substring(0, delimiterIndex)
                        val value = item.trim().substring(delimiterIndex + 1, item.trim().length)
                        if (key == "_d") {
                            if (!value.isNullOrEmpty()) {
                                val currentTime = Date().time
                                // 86,400,000 ms is one day, so 3650 days gives an expiry about ten
                                // years from now.
                                val currentTimePlus10Y = currentTime + 86400000L * 3650
                                PreferenceManager.getInstance().setStringValuePermanent("SECURITY_DEVICE_ID", value)
                                PreferenceManager.getInstance().setLongValuePermanent("SECURITY_DEVICE_ID_VLIDATE_TIME", currentTimePlus10Y)
                                // Only the first non-empty "_d" value is kept.
                                break
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
        }
    }

    override fun loginDictionaryResult(response: LoginInfoModel, accessToken: String, refreshToken: String) {
        // A missing sessionID is treated as a failed dictionary call.
        if (response?.sessionID == null) {
            Timber.d("arm call, error")
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.AUTH)
                    .withBundle(AnalyticsBundleFactory.getAuthArmErrorEventParams())
                    .build()
            )
            view.finishViaError()
        } else {
            // store session id, fetch profile model and finish
            view.storeLoginDictionary(accessToken, refreshToken, response.sessionID!!, response.threatMetrixSessionId!!, "${response.prodQty.toInt()}", response.rewardsCode)
            // The profile fetch is started, and success is reported right away without waiting for
            // it to finish.
            interactor.callFetchProfile()
            view.finishViaSuccess()
        }
    }

    //endregion
}
