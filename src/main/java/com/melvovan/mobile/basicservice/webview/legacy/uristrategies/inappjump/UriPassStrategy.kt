/*
 * Decides whether a web view url is passed through. isMatched runs the auth cookie hook on the
 * parsed uri and rejects checkout urls whose path is a bypass path. It then accepts the url when
 * it contains any payment pass entry or local pass fragment, or when it meets one of a few path
 * rules. Null urls, urls starting with file: and calls without an activity are accepted without
 * any list checks. List matching uses case-insensitive substrings of the whole url, so query text
 * can match too, and exceptions are logged and give false.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.AppValidateUtil
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.utils.legacy.isQuizRecommendationsEnable

class UriPassStrategy : IUriStrategy {
    companion object {
        /**
         * Checked only for urls containing /checkout, and a hit returns false before the pass
         * lists are read. The order matters because /checkout is itself in MELVOVAN_PASS_URLS.
         */
        private val CHECKOUT_BYPASS_PATHS = listOf(
            "users/dashboard",
            "users/dashboardv2",
            "/cart"
        )

        private val MELVOVAN_PASS_URLS = listOf(
            "/checkout",
            "/info/cookieconsent",
            "/info/cookieconsentsettings",
            "/myaccount/subscription/native?subId=",
            "/contributor"
        )

        /**
         * Builds a fresh list on every call, so Paths.getPaymentApiUrl() is read each time. The
         * two lists differ only by the payco.com entry added when showPayco is true, and any
         * exception from the path lookup is logged and gives null.
         */
        private fun getPassUrl(showPayco: Boolean): List<String?>? {
            try {
                if (showPayco) {
                    return listOf(
                        "alipayhk",
                        "alipay_hk",
                        "paypal.com",
                        "/gw/paypal",
                        "kakao.com",
                        "kakaopay",
                        "sofort.com",
                        "giropay",
                        "payfacto.com",
                        "live.adyen.com",
                        "adyen_interac",
                        "yandex",
                        "yamoney.ru",
                        "/css/",
                        "bytedance://dispatch_message/",
                        "pay.klarna.com",
                        "payments.klarna.com",
                        "pay.playground.klarna.com",
                        "payments.playground.klarna.com",
                        "payment.sej.co.jp",
                        "ncpfa.famima.com",
                        Paths.getPaymentApiUrl(),
                        "payco.com",
                        "test.adyen.com"
                    )
                }
                return listOf(
                    "alipayhk",
                    "alipay_hk",
                    "paypal.com",
                    "/gw/paypal",
                    "kakao.com",
                    "kakaopay",
                    "sofort.com",
                    "giropay",
                    "payfacto.com",
                    "live.adyen.com",
                    "adyen_interac",
                    "yandex",
                    "yamoney.ru",
                    "/css/",
                    "bytedance://dispatch_message/",
                    "pay.klarna.com",
                    "payments.klarna.com",
                    "pay.playground.klarna.com",
                    "payments.playground.klarna.com",
                    "payment.sej.co.jp",
                    "ncpfa.famima.com",
                    Paths.getPaymentApiUrl(),
                    "test.adyen.com"
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getPassUrl",
                    e,
                    "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
                )
                return null
            }
        }
    }

    override fun isMatched(
            url: String?,
            activity: Activity?,
            uiAction: WebViewInterface?
    ): Boolean {
        try {
            val mUri = if (url != null) Uri.parse(url) else null
            // This runs before any matching, so the cookie hook sees every non-null url, including
            // ones the method then rejects.
            mUri?.let {
                AppValidateUtil.interceptAuthCookie(it)
            }

            // Checkout urls whose path matches a bypass path are not matched.
            if (url != null && url.contains("/checkout", true)) {
                for (urlItem in CHECKOUT_BYPASS_PATHS) {
                    val path = mUri?.path
                    if (path != null && path.contains(urlItem, true)) {
                        return false
                    }
                }
            }
            // A null url, a null activity or a file: url skips every list and falls to the else
            // branch, which returns true.
            if (mUri != null && activity != null && url != null && !url.startsWith("file:")) {
                val baseActivity = activity as? WebView2Activity
                // Activities other than WebView2Activity read as false here, so they get the list
                // without the payco.com entry.
                val showPaycoInWebView = baseActivity?.showPaycoInWebView?: false
                val passUrls = getPassUrl(showPaycoInWebView)
                // If getPassUrl returned null, the !! throws and the outer catch turns that into
                // false.
                for (passUrl in passUrls!!) {
                    if (url.contains(passUrl!!, true)) {
                        return true
                    }
                }
                for (melvovanUrl in MELVOVAN_PASS_URLS) {
                    if (url.contains(melvovanUrl, true)) {
                        return true
                    }
                }
                // These rules are exact rather than substring checks. The path must equal
                // /ugc/terms, the url must end with /account/loginapps, or the first path segment
                // must be exactly shipping; the quiz fragment counts only while
                // isQuizRecommendationsEnable() is true.
                val passCondition = mUri.path == "/ugc/terms" ||
                        url.endsWith("/account/loginapps") ||
                        (isQuizRecommendationsEnable() &&
                        url.contains("/quiz/recommendations", true)) ||
                        (mUri.pathSegments.isNotEmpty() && mUri.pathSegments[0] == "shipping")
                if (passCondition) {
                    return true
                }
            } else {
                return true
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isMatched",
                e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
            )
        }
        return false
    }

    override fun intercept(
            url: String?,
            activity: Activity?,
            uiAction: WebViewInterface?
    ): Boolean {
        return false
    }
}
