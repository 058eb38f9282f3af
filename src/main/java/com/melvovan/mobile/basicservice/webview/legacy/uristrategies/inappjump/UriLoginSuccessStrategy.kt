/*
 * Handles the OAuth redirect back into the app after web login. isMatched recognises the checkout
 * redirect scheme in the url. intercept asks the LoginService from the Koin global context to run
 * launchSecureAction for the activity, and finishes the activity when the callback reports
 * success.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService

import org.koin.core.context.GlobalContext

class UriLoginSuccessStrategy : IUriStrategy {
    /**
     * Returns true as soon as launchSecureAction is called, before the login outcome is known;
     * returns false only if resolving the service or making the call throws.
     */
    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            GlobalContext.get().get<LoginService>().launchSecureAction(
                activity,
                object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        // An unsuccessful login leaves the activity open and does nothing else.
                        if (isSuccessful) {
                            try {
                                activity?.finish()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "onLoginCallback", e,
                                    "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
                                )
                            }
                        }
                    }
                }
            )
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "intercept", e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
            )
        }
        return false
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            // The substring test ignores case, and the elvis return gives false for a null url.
            return url?.contains("com.melvovan.checkout:/oauth2redirect", true) ?: return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isMatched", e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
            )
        }
        return false
    }
}
