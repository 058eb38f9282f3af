/*
 * Steers the chat bot web page by matching substrings of URLs, sending them to
 * ChatBotViewInteraction callbacks or to native screens, and otherwise falls back to
 * MyWebViewClient. shouldOverrideUrlLoading decides whether the WebView may load a navigation.
 * onPageFinished reacts to the verify-token, auth-return and Google chat pages. onReceivedError
 * logs an analytics event. shouldInterceptRequest passes authorize requests to the host's auth web
 * view. Each override catches exceptions and reports them under its own method name with
 * "MyAccount".
 */
package com.melvovan.mobile.myaccount.ada.chatbot

import android.app.Activity
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.legacy.MyWebViewClient
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.service.MyAccountService

import org.koin.core.context.GlobalContext

open class ChatBotWebViewClient(
    private val chatBotViewInteraction: ChatBotViewInteraction,
    private val webViewInterface: WebViewInterface,
    val activity: Activity
) :
    MyWebViewClient(activity, webViewInterface) {

    /**
     * Returning true stops the WebView from loading the URL, and false lets it load. The checks
     * run in order and the first match wins, so a URL containing both "/login" and "/css/email-us"
     * is handled as a login.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        try {
            if (!url.isNullOrBlank()) {
                if (url.contains("auth-ada/Account/Login") || url.contains("/login") || url.contains(
                        "auth-ada/connect/authorize"
                    )
                ) {
                    // An authorize URL loads normally for a logged-in user. Every other login
                    // match asks the host to log in natively and blocks the page.
                    if (url.contains("auth-ada/connect/authorize") && MelvoVanAccountManager.isLoggedIn()) {
                        return false
                    } else {
                        chatBotViewInteraction.login()
                        return true
                    }
                }
                if (url.contains("/css/email-us")) {
                    chatBotViewInteraction.emailUs(url)
                    return true
                }
                // Checkout URLs are offered through an out-of-app dialog only when the activity
                // implements BaseActivityInterface. They are blocked either way.
                if (url.contains("transactions/checkout/sa")) {
                    (activity as? BaseActivityInterface)?.showCustomNavigateOutOfAppDialog(url)
                    return true
                }
                // This URL is blocked with no further action.
                if (url.contains("/api/oauth/iherbauth")) {
                    return true
                }
                if (url.contains("/auth/ui/account/reset-password")) {
                    // Logged-in users go to the native change-password screen, which is resolved
                    // from Koin. Other users get the base behavior.
                    if (MelvoVanAccountManager.isLoggedIn()) {
                        activity.startActivity(GlobalContext.get().get<MyAccountService>().provideChangePwdActivityIntent(activity))
                        return true
                    } else {
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                }
                if (url.contains("/auth/ui/account/otp")) {
                    // A logged-in user who reaches the OTP page gets a warning toast, and the page
                    // is blocked.
                    if (MelvoVanAccountManager.isLoggedIn()) {
                        chatBotViewInteraction.showToast(activity.getString(R.string.ids_mapp_cs_login_reminder), ToastWarning)
                        return true
                    } else {
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                }
            }
            // A null or blank URL, or one that matches none of the checks above, gets the base
            // behavior.
            return super.shouldOverrideUrlLoading(view, url)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldOverrideUrlLoading", e, "MyAccount")
        }
        // This is reached only after an exception, and returning false lets the WebView load the
        // URL.
        return false
    }

    override fun onPageFinished(view: WebView, url: String) {
        try {
            // Each matched branch returns before super, so the base page-finished handling is
            // skipped for these URLs. Reaching the Google chat domain clears the
            // "PROPERTY_USER_CHANGED" preference flag.
            if (url.contains(Paths.DOMAIN_GOOGLE_CHAT)) {
                PreferenceManager.getInstance().setBooleanValue("PROPERTY_USER_CHANGED", false)
                return
            } else if (url.contains("/auth/account/verifytoken")) {
                // After the token verification page, the web view is hidden and the host reloads
                // the chat.
                webViewInterface.hideWebView()
                chatBotViewInteraction.loadAfterVerification()
                return
            } else if (url.contains("api/oauth/melvoVan_Auth")) {
                chatBotViewInteraction.back()
                return
            }
            super.onPageFinished(view, url)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPageFinished", e, "MyAccount")
        }
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        try {
            // The failing URL, error code and description are logged as an ADA auth error event
            // before the base error handling runs.
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.ADA_AUTH_ERROR)
                    .withBundle(
                        AnalyticsBundleFactory.getAdaAuthErrorParam(
                            failingUrl,
                            errorCode,
                            description
                        )
                    )
                    .build()
            )
            super.onReceivedError(view, errorCode, description, failingUrl)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onReceivedError", e, "MyAccount")
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        url: String?
    ): WebResourceResponse? {
        try {
            // The authorize request is handed to the host's auth web view. Returning null still
            // lets this WebView fetch it through the network as usual.
            if (!url.isNullOrBlank() && url.contains("auth-ada/connect/authorize")) {
                chatBotViewInteraction.loadInAuthWebView(url)
                return null
            } else {
                return super.shouldInterceptRequest(view, url)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldInterceptRequest", e, "MyAccount")
        }
        // This is reached only after an exception, and null falls back to the default network
        // load.
        return null
    }
}
