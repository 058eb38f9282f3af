/*
 * Handles the page reached after a successful password change. isMatched does a case-insensitive
 * substring test on the success path. When the enableUpdatedPasswordForceSignOut flag is on,
 * intercept clears stored credentials and authentication, then opens the account screen with a
 * marker extra. With the flag on or off, intercept then finishes the web view activity. A null
 * activity returns false without doing anything.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity
import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.utils.optimizely.enableUpdatedPasswordForceSignOut
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.context.GlobalContext

class UriChangePWDSuccessStrategy : IUriStrategy {
    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        return activity?.let {
            try {
                if (enableUpdatedPasswordForceSignOut()) {
                    // Sign the user out after a password change and reopen the account page
                    GlobalContext.get().get<LoginService>().apply {
                        // Credentials and authentication are cleared before the account screen is
                        // started, so it opens after that state is reset.
                        removeLoginCredentials()
                        cleanAuthenticate()
                    }
                    // If the service returns no intent, nothing is started, but the web view is
                    // still finished and true is returned.
                    GlobalContext.get().get<MyAccountService>().provideMyAccountActivityIntent(it)?.apply {
                        putExtra("fromChangePWD", true)
                        // Plain assignment replaces any flags the intent already had instead of
                        // adding to them.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }?.let { intent -> it.startActivity(intent) }
                }
                uiAction?.finishWebViewActivity()
                // This is a non-local return from intercept, so the "?: false" fallback applies
                // only when activity is null.
                return true
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("intercept", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
                return false
            }
        } ?: false
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        return try {
            url?.contains("/users/account-info/update/password/success", true) == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
            false
        }
    }
}
