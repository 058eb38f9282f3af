/*
 * Handles customer-service links inside the web view. isMatched accepts a URL whose lowercased
 * path is one of CSS_PATHS, and intercept then acts on it. Both methods parse the URL the same
 * way, so a path like "/CSS/Contact" matches and is dispatched the same. The two contact paths
 * either reload the contact page in the current WebView2Activity or open the customer-service
 * screen. Every order path goes through LoginService.launchSecureAction and opens a web view in
 * its callback. Errors go to HandleExceptionUtils and make the method return false.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import java.util.Locale
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent

class UriCustomerSvcStrategy : IUriStrategy {

    companion object {
        /**
         * Paths must match exactly after lowercasing. Query and host are ignored, and a trailing
         * slash or an extra segment such as "/css/contact/" does not match.
         */
        private val CSS_PATHS = arrayOf(
                "/css/contact/orders/tracking",
                "/css/contact/orders/modify",
                "/css/contact/orders/details",
                "/css/contact/orders/rma",
                "/css/contact/orders/rma-missing",
                "/css/contact/orders/rma-status",
                "/css/contact/orders/print",
                "/css/contact",
                "/help/contact"
        )
    }

    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        // Without an activity nothing can be launched, yet true is still returned.
        if (activity == null) {
            return true
        }
        try {
            val uri = if (url != null) Uri.parse(url) else null
            // A null url or a URI without a path gives "", which falls into the else branch below.
            val path = uri?.path?.lowercase(Locale.US) ?: ""
            when (path) {
                "/css/contact", "/help/contact" -> {
                    // from is read only when the activity is a WebView2Activity; any other
                    // activity takes the customer-service intent branch.
                    val from = (activity as? WebView2Activity)?.from
                    if (from != null && from.equalsIgnoreCase("checkout")) {
                        val query = uri?.query
                        if (query.isNullOrBlank()) {
                            activity?.loadInitialWebviewUrl(Paths.getContactWebviewUrl())
                        } else {
                            (activity as WebView2Activity).loadInitialWebviewUrl(Paths.getContactWebviewUrl() + "?" + uri?.query)
                        }
                    } else {
                        // The original query, or null, is passed to MyAccountService.
                        // overridePendingTransition must follow startActivity for the slide
                        // animation to apply to this transition.
                        activity.startActivity(GlobalContext.get().get<MyAccountService>().provideCustomerServiceIntent(activity, uri?.query ?: null))
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                }
                else -> {
                    // Captured before the secure action starts, so the callback can tell a login
                    // made during it from an existing session.
                    val loggedIn = MelvoVanAccountManager.isLoggedIn()
                    KoinJavaComponent.get<LoginService>(LoginService::class.java).launchSecureAction(activity, object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            // The web view is launched whatever isSuccessful is. The cast requires
                            // a BaseToolBarActivity; any other activity throws, and the exception
                            // is handled below.
                            try {
                                (activity as BaseToolBarActivity).launchWebview(activity.getString(R.string.ids_lbl_customer_service), url!!, true)
                                // The landing-page event is logged only on success when the user
                                // was not logged in beforehand. For example, loggedIn=false with
                                // isSuccessful=true logs it, and loggedIn=true never does.
                                if (isSuccessful && !loggedIn) {
                                    KoinJavaComponent.get<LoginService>(LoginService::class.java).logAuthLandingPageDistributionEvent(url)
                                }
                            } catch (e: Exception) {
                                // Failures inside the callback are caught and reported here under
                                // "onLoginCallback", so they never reach the outer catch or
                                // whatever invokes the callback.
                                HandleExceptionUtils.handleException("onLoginCallback", e,
                                        "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
                            }
                        }
                    })
                }
            }
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e,
                    "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
            return false
        }
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        return try {
            val uri = if (url != null) Uri.parse(url) else null
            val s = uri?.path?.lowercase(Locale.US) ?: ""
            // Uses the same lowercase-path normalization as intercept, so every URL accepted here
            // reaches one of intercept's two branches.
            CSS_PATHS.contains(s)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e,
                    "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
            false
        }
    }
}
