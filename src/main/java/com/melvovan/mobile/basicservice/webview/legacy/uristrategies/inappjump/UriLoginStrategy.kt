/*
 * Decides whether a URL in the web view is a login page and, if so, sends the user to the in-app
 * checkout login instead. isMatched answers whether the strategy applies: it accepts two page-pair
 * rules, then uses one of two companion matchers depending on the SSO cookie flag. intercept then
 * logs analytics and, when both the web view interface and the activity are present, starts
 * checkout login. Before that, for a user who is already logged in, it clears stored credentials
 * if the URL matches an SSO login path. Each method catches its own exceptions and reports them
 * instead of throwing.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity
import android.net.Uri
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.quiz.QuizWebViewFragment
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.utils.SSOAuthException
import com.melvovan.mobile.commons.utils.SSOAuthUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LoginLogUtil
import com.melvovan.mobile.commons.utils.legacy.isAuthSSOCookieEnable
import com.melvovan.mobile.commons.utils.optimizely.getSSORedirectLoginPathList
import com.melvovan.mobile.commons.utils.optimizely.isAuthSSOLogoutEnable
import com.melvovan.mobile.service.LoginService

import org.koin.java.KoinJavaComponent

class UriLoginStrategy : IUriStrategy {
    /***
     * Intercepts web login links and starts the in-app checkout login instead.
     */
    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            // The landing-show event is logged only for signed-out users, and this check runs
            // before onLoggedInMatched can remove any credentials.
            if (!MelvoVanAccountManager.isLoggedIn()) {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(
                            AnalyticsBundleFactory.getRedirectToLoginPage(
                                "other"
                            )
                        ).build()
                )
            }
            var mUrl = ""
            // Only a WebViewFragment supplies mUrlString, so the payment-domain check below tests
            // the page the fragment was opened with rather than the intercepted url.
            if (uiAction is WebViewFragment) {
                mUrl = uiAction.mUrlString ?: ""
            }
            if (mUrl.startsWith(PreferenceManager.getInstance().paymentApiDomain)) {
                // The bundle records the checkout context from the activity's intent extras, plus
                // the intercepted url as navigate_to; a missing extra or a null activity is stored
                // as a null value.
                val bundle = Bundle()
                bundle.putString(
                    "payment_method",
                    activity?.intent?.getStringExtra("paymentType")
                )
                bundle.putString("container", activity?.javaClass?.simpleName)
                bundle.putString(
                    "initial_url",
                    activity?.intent?.getStringExtra("url")
                )
                bundle.putString("navigate_to", url)
                bundle.putString("redirect_to", "login")
                bundle.putString(
                    "from",
                    activity?.intent?.getStringExtra("from")
                )
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName(
                        "checkout_payment_ui_redirect"
                    ).withBundle(bundle).build()
                )
            }

            // apply passes the intent's url extra, possibly null, to the debug log, and its result
            // is discarded.
            activity?.intent?.getStringExtra("url").apply {
                SSOAuthUtil.logSSOAuthWithUrlDebugEvent("web login redirect", this)
            }
            // Credential clearing and checkout login need both uiAction and activity to be
            // non-null; otherwise nothing is started, yet the method still returns true below.
            if (arrayOf<Any?>(uiAction, activity).filterNotNull().size == 2) {
                // When already logged in, clear the stored credentials if the SSO login page was matched
                if (MelvoVanAccountManager.isLoggedIn()) {
                    onLoggedInMatched(url)

                    activity?.javaClass?.simpleName?.let {
                        LoginLogUtil.reportLoginStatus(
                            it,
                            uiAction?.webView
                        )
                    }
                }

                // Only the quiz fragment receives the intercepted url; other interfaces start
                // checkout login without it.
                if (uiAction is QuizWebViewFragment) {
                    uiAction.startCheckoutLogin(url)
                } else {
                    uiAction?.startCheckoutLogin()
                }
            }
            // Returns true whether or not login was started; false comes only from a caught
            // exception.
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "intercept", e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
            )
        }

        return false
    }

    /**
     * Clears the session only when the SSO cookie flag and the SSO logout flag are both on and the
     * url hits an SSO login path; the three LoginService calls then run in the order shown. A
     * failure inside that block is wrapped in SSOAuthException and reported to New Relic, while a
     * failure while reading the flags goes to the generic handler.
     */
    private fun onLoggedInMatched(url: String?) {
        try {
            if (!isAuthSSOCookieEnable() || !isAuthSSOLogoutEnable()) {
                return
            }
            try {
                if (isSSOAuthLoginMatched(url)) {
                    KoinJavaComponent.get<LoginService>(LoginService::class.java).let {
                        it.unsubscribeIterable()
                        it.removeLoginCredentials()
                        it.cleanAuthenticate()
                        SSOAuthUtil.logSSOAuthDebugEvent("account_manager remove all credentials for SSOAuth")
                    }
                }
            } catch (e: Exception) {
                AnalyticsUtil.getInstance().logNewRelicException(SSOAuthException(e))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "onLoggedInMatched", e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
            )
        }
    }

    /**
     * Both page-pair rules need a url that SSOAuthUtil does not mark as SSO-eligible and a current
     * web view url on a given page. contains with false is case-sensitive, so "/account/loginauth"
     * does not meet the second rule.
     */
    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            val jumpUrl = uiAction?.url
            if (url != null &&
                !SSOAuthUtil.eligibleForSSO(url) &&
                url.contains("account/login", false) && jumpUrl != null && jumpUrl.contains("melvovan-rewards", false)
            ) {
                return true
            }
            if (url != null &&
                !SSOAuthUtil.eligibleForSSO(url) &&
                url.contains("/Account/LoginAuth", false) && jumpUrl != null && jumpUrl.contains("help/contact", false)
            ) {
                return true
            }

            // The SSO cookie flag chooses the matcher: the configured path list when on, any
            // "/login" substring on an melvovan host when off.
            if (isAuthSSOCookieEnable()) {
                // apply returns the matcher's own Boolean and logs only on a match.
                return isSSOAuthLoginMatched(url).apply {
                    if (this) {
                        SSOAuthUtil.logSSOAuthDebugEvent("web loginUriMatched SSOAuth")
                    }
                }
            } else {
                return isPreviousAuthLoginMatched(url).apply {
                    if (this) {
                        SSOAuthUtil.logSSOAuthDebugEvent("web loginUriMatched Previous")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isMatched", e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
            )
        }

        return false
    }

    companion object {
        private fun isSSOAuthLoginMatched(url: String?): Boolean {
            try {
                if (url == null) return false

                val uri = Uri.parse(url)

                if (uri == null) return false
                // pathList is read leniently: a missing map, a non-list value or non-String
                // elements all reduce to an empty list instead of throwing.
                val loginPathList = (getSSORedirectLoginPathList()
                    ?.get("pathList") as? List<*>)
                    ?.filterIsInstance<String>()
                    ?: emptyList()

                val list = loginPathList.ifEmpty {
                    listOf("/auth/account/login")
                }

                // A URL with no host, such as a relative path, cannot match.
                val loginHost = uri.host ?: return false

                // Only hosts containing "melvovan" (case-insensitive) can match; a login path on any
                // other host returns false.
                if (loginHost.contains("melvovan", true)) {
                    list.forEach {
                        // Blank entries are skipped because every URL contains an empty string,
                        // which would make any melvovan-host URL match.
                        if (it.isNotBlank() && url.contains(it, true)) {
                            return true
                        }
                    }
                }

                return false
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "isSSOAuthLoginMatched", e,
                    "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
                )
            }
            return false
        }

        private fun isPreviousAuthLoginMatched(url: String?): Boolean {
            try {
                if (url == null) return false
                url.let {
                    val uri = Uri.parse(url)
                    if (uri != null) {
                        val loginHost = uri.host ?: return false
                        return loginHost.contains("melvovan", true) &&
                            url.contains("/login", true)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "isPreviousAuthLoginMatched", e,
                    "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
                )
            }
            // Reached only after a caught exception or a null parse result.
            return false
        }
    }
}
