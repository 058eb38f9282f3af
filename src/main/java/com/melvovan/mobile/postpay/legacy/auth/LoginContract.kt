/*
 * Declares the interfaces behind one login screen. View handles clicks, provider results and the
 * WebView's page loads. Presenter takes Facebook, Google and email results. Interactor makes token
 * and login-dictionary requests. Callback returns their responses.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.net.Uri
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.oauth.AuthConnectTokenResponse
import com.melvovan.mobile.core.models.legacy.LoginInfoModel

interface LoginContract {

    interface Interactor {
        fun callGetLoginDictionary(accessToken: String, refreshToken: String, callback: Callback)
        fun callFetchProfile()
        fun callAuthConnectTokenThirdParty(grantTypeString: String, tokenString: String, callback: Callback)
        fun callAuthConnectTokenEmail(code: String, codeVerifier: String, callback: Callback)
    }

    interface Callback {
        fun loginDictionaryResult(response: LoginInfoModel, accessToken: String, refreshToken: String)
        fun authConnectTokenResult(response: AuthConnectTokenResponse)
    }

    interface Presenter {
        fun handleFacebookLoginClicked()
        fun handleGoogleLoginClicked()
        fun authConnectFacebookLogin(loginResult: LoginResult)
        fun authConnectGoogleLogin(result: GoogleSignInResult)
        fun authConnectEmailLogin(code: String, codeVerifier: String)
    }

    interface View {
        fun onFacebookLoginClick()
        fun onGoogleLoginClick()
        fun handleFacebookLoginResponse(loginResult: LoginResult)
        fun startFacebookLogin()
        fun startGoogleLogin()
        fun handleGoogleLoginResponse(result: GoogleSignInResult)
        /**
         * Gets the whole redirect URI that starts with com.melvovan.checkout:/oauth2redirect, with
         * its query still unparsed.
         */
        fun handleEmailLoginResponse(uri: Uri)
        fun finishViaSuccess()
        fun finishViaError()
        fun finishViaCancel()
        /**
         * OAuthWebViewClient calls this for every URL it is asked to route, before any matching.
         */
        fun logWebViewPageLoad(uri: Uri)
        fun storeLoginDictionary(accessToken: String, refreshToken:String, sessionID: String,
                threatMetrixSessionId: String, prodQty: String, rewardsCode: String)
        /**
         * OAuthWebViewClient returns this result as its own decision for contact pages, so true
         * cancels the WebView load; intent is null when the URL has no intent parameter.
         */
        fun onChatLoad(intent: String?): Boolean
    }
}
