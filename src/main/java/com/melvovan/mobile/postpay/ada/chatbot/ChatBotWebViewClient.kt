/*
 * Routes the chat bot WebView's navigation by matching URL substrings. The page-finish, navigation
 * and resource-request callbacks each test their URL against fixed fragments. On a match, control
 * goes to the ChatBotViewInteraction or the hosting activity. Unmatched URLs fall through to
 * MyWebViewClient. The shipping rules apply only inside a GoogleChatBotWebActivity, and load
 * errors are logged to analytics before default handling.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.legacy.MyWebViewClient
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import java.util.Locale

/**
 * Webview client for Chat bot web view
 */
class ChatBotWebViewClient(
    val chatBotViewInteraction: ChatBotViewInteraction,
    val webViewInterface: WebViewInterface,
    val activity: Activity
) : MyWebViewClient(activity, webViewInterface) {

    /**
     * Branches are tested in order and only the first match acts; the superclass runs only when no
     * fragment matches.
     */
    override fun onPageFinished(view: WebView, url: String) {
        if (url.contains(Paths.DOMAIN_GOOGLE_CHAT)) {
            PreferenceManager.getInstance().setBooleanValue("PROPERTY_USER_CHANGED", false)
        } else if (url.contains("/auth/account/verifytoken")) {
            webViewInterface.hideWebView()
            chatBotViewInteraction.loadAfterVerification()
        } else if (url.contains("api/oauth/melvoVan_Auth")) {
            chatBotViewInteraction.back()
        } else {
            super.onPageFinished(view, url)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Returning true stops the WebView from loading the URL itself. Login is tested first, so
        // any URL containing "/login" goes to login even if a later rule also fits. Null or blank
        // URLs skip the first two rules.
        return if (!url.isNullOrBlank() && (url.contains(AUTH_ADA_LOGIN_URL) || url.contains(LOGIN_URL_FRAGMENT))) {
            chatBotViewInteraction.login()
            true
        } else if (!url.isNullOrBlank() && url.contains("/css/email-us")) {
            chatBotViewInteraction.emailUs(url)
            true
        } else if (isShippingUrl(url) || isGlobalShipping(url)) {
            // If the activity is not a BaseToolBarActivity, nothing is launched, but returning
            // true still cancels the load.
            val baseActivity = activity as? BaseToolBarActivity
            baseActivity?.launchWebview(null, url, false)
            true
        } else if (!url.isNullOrBlank() && url.contains(CHECKOUT_SUCCESS_URL_FRAGMENT)) {
            (activity as? BaseActivity)?.showCustomNavigateOutOfAppDialog(url)
            true
        } else super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Android calls this off the main thread. Returning null after handing the authorize URL to
     * loadInAuthWebView lets this WebView load the request as well.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? =
        if (url != null && url.contains(AUTH_ADA_AUTHORIZE_URL)) {
            chatBotViewInteraction.loadInAuthWebView(url)
            null
        } else
            super.shouldInterceptRequest(view, url)

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // Records the failing URL, code and description as an ADA_AUTH_ERROR event.
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADA_AUTH_ERROR)
                .withBundle(AnalyticsBundleFactory.getAdaAuthErrorParam(failingUrl, errorCode, description))
                .build()
        )
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    private fun isGlobalShipping(url: String?): Boolean {
        url?.let {
            if (activity is GoogleChatBotWebActivity) {
                val uri = Uri.parse(it)
                // Compares the whole path case-insensitively, with any host:
                // "/Info/GlobalShipping" matches, but "/info/globalshipping/x" does not.
                return (uri.path?.lowercase(Locale.getDefault()) == "/info/globalshipping")
            }
        }
        return false
    }

    private fun isShippingUrl(url: String?): Boolean {
        if (url == null) return false
        val uri: Uri? = Uri.parse(url)

        return if (activity !is GoogleChatBotWebActivity) false
        else if (uri == null || uri.host == null) false
        else if (uri.host != null && uri.host?.contains("melvovan") == false) false
        else if (uri.pathSegments == null || uri.pathSegments.size == 0) false
        else (uri.pathSegments.get(0) == "shipping")
    }

    companion object {
        const val AUTH_ADA_LOGIN_URL = "auth-ada/Account/Login"
        const val LOGIN_URL_FRAGMENT = "/login"
        const val AUTH_ADA_AUTHORIZE_URL = "auth-ada/connect/authorize"
        const val CHECKOUT_SUCCESS_URL_FRAGMENT = "transactions/checkout/sa"
    }
}
