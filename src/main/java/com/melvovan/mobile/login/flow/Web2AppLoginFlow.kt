/*
 * Drives a browser-based login through an Auth Tab and hands the returned authorization code, with
 * the stored verifier, to a callback. The login URL and verifier pair is built once when the flow
 * is constructed, so every click on the same instance reuses it. A click registers a result
 * launcher on the activity and opens the URL. The launcher's result goes to handleAuthResult,
 * which checks status and redirect prefix before calling web2appCallback.
 */
package com.melvovan.mobile.login.flow

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Pair

import androidx.browser.auth.AuthTabIntent
import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.login.auth.AuthResponse
import com.melvovan.mobile.login.util.LoginUrlGenerateUtil
import com.melvovan.mobile.login.web2app.view.Web2AppLoginActivity

class Web2AppLoginFlow(
    val web2appCallback: (String?, String?) -> Unit
) : LoginFlow() {

    /**
     * The first value is the URL opened in the Auth Tab and the second is the verifier later
     * passed to the callback; if the pair is null, clicks do nothing.
     */
    private val authRequestPair: Pair<Uri, String>? = LoginUrlGenerateUtil.getLoginUrlParameter()

    override fun executeOnClick(activity: FragmentActivity?) {
        try {
            authRequestPair?.let { authRequest ->
                if (activity is Web2AppLoginActivity) {
                    activity.showLoadingIndicator()

                    val launcher = AuthTabIntent.registerActivityResultLauncher(activity) { result ->
                        try {
                            handleAuthResult(activity, result?.resultCode, result?.resultUri)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("executeOnClick\$lambda\$0\$0\$0", e, "Login")
                        }
                    }

                    AuthTabIntent.Builder()
                        .build()
                        .launch(launcher, authRequest.first, "com.melvovan.checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("executeOnClick", e, "Login")
        }
    }

    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    fun handleAuthResult(activity: Web2AppLoginActivity, resultCode: Int?, resultUri: Uri?) {
        try {
            // The prefix check ignores case, so a redirect of
            // "COM.MELVOVAN.CHECKOUT:/oauth2redirect?x" is accepted, while
            // "com.melvovan.checkout:/other" is dropped without a callback.
            if (resultCode == Activity.RESULT_OK && resultUri != null && resultUri.toString().startsWith("com.melvovan.checkout:/oauth2redirect", true)) {
                activity.handledAuthResult = true
                val response = AuthResponse.fromUri(resultUri)
                // If fromUri gives null, code is null and the callback still runs with it.
                val code = response?.code
                val codeVerifier = authRequestPair?.second
                web2appCallback(code, codeVerifier)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleAuthResult", e, "Login")
        }
    }
}
