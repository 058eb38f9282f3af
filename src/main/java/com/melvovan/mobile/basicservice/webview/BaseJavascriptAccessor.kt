/*
 * Exposes native data and actions to pages in a WebView through @JavascriptInterface methods that
 * reply by calling a JavaScript callback the page names. These calls arrive off the UI thread, so
 * the token methods move to it with webView.post, check the current URL with validateDomainPassed,
 * log the result, and only then read a token. Every reply is built by getEnvCallbackData, which
 * wraps a string with code 0, and sent by evaluateCallbackJs, which accepts only alphabetic
 * callback names and serialises the payload with Gson. Each step sits in try/catch blocks that
 * report to HandleExceptionUtils, so a failure ends the call without any callback.
 */
package com.melvovan.mobile.basicservice.webview

import android.content.Context
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.h5engine.extend.postEvaluateJavaScript
import com.melvovan.h5engine.model.JsCallbackData
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.network.ClientPresetting
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.RefreshTokenType
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

import java.net.URI

import org.koin.core.context.GlobalContext

import timber.log.Timber

/**
 * Base JavaScript Accessor
 *
 * Basic function to help user get necessary data, setting, services from native
 */
open class BaseJavascriptAccessor(
    private val activity: FragmentActivity,
    private val webView: WebView
) {
    companion object {
        /**
         * Callback names are set dynamically by the page,
         * so only purely alphabetic names are accepted.
         */
        private val CALLBACK_NAME_REGEX = "^[a-zA-Z]{1,30}$".toRegex()

        /**
         * Validate if webview.url is from an allowed domain
         */
        @JvmStatic
        fun validateDomainPassed(url: String?): Boolean {
            // Any exception here, such as URI.create rejecting a malformed URL, is caught below
            // and makes the check return false.
            return try {
                if (url.isNotNullOrBlank()) {
                    // The host is null for URLs such as "about:blank", which are rejected at once.
                    val parts = URI.create(url).host?.split(".") ?: return false
                    // A single-label host such as "localhost" has fewer than two parts and is
                    // rejected.
                    if (parts.size < 2) return false
                    // Only the last two labels are compared: "shop.storefront.example" gives
                    // "storefront.example" and passes, while "storefront.example.other.net" gives
                    // "other.net" and fails.
                    val domain = parts.takeLast(2).joinToString(".")
                    domain in listOf("storefront.example", "storefronttest.example", "storefrontpreprod.example")
                } else false
            } catch (e: Throwable) {
                // Reporting the failure can itself throw, so it is guarded separately and the
                // check still returns false.
                try {
                    AnalyticsUtil.getInstance().logNewRelicException(e)
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException("validateDomainPassed", ex, "com.melvovan.mobile.basicservice.webview")
                }
                false
            }
        }

        /**
         * Records one debug event per check, holding the URL and the outcome, so rejected pages
         * can be seen in analytics.
         */
        private fun logEvent(url: String?, validateDomainPassed: Boolean) {
            try {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_DEBUG)
                        .withBundle(Bundle().apply {
                            putString("url", url)
                            putString("action", "validateDomain")
                            putBoolean("validateDomainPassed", validateDomainPassed)
                        })
                        .build()
                )
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("logEvent", ex, "com.melvovan.mobile.basicservice.webview")
            }
        }
    }



    /**
     * 1. Get client preference
     */
    @JavascriptInterface
    fun getPref(callbackFunc: String?) {
        try {
            Timber.d("getPref $callbackFunc")
            // If no client preferences are loaded, no callback is invoked and the page receives
            // nothing.
            ClientPresetting.clientPrefs?.pref?.let {
                evaluateCallbackJs(getEnvCallbackData(it), callbackFunc, webView)
            }
        } catch (ex: Exception) {HandleExceptionUtils.handleException("getPref", ex, "com.melvovan.mobile.basicservice.webview")}
    }

    /**
     * 2. Get Oauth token (User token)
     */
    @JavascriptInterface
    fun getToken(callbackFunc: String?) {
        try {
            // WebView.getUrl must be read on the UI thread, so the check and the reply run inside
            // a posted block.
            webView.post {
                try {
                    val currentUrl = webView.url
                    val validateDomainPassed = validateDomainPassed(currentUrl)
                    logEvent(currentUrl, validateDomainPassed)
                    if (validateDomainPassed) {
                        Timber.d("getToken $callbackFunc")
                        // The callback name is set dynamically by the page,
                        // so only purely alphabetic names are accepted.
                        //The pattern used to validate the callback name:^[a-zA-Z]{1,30}$
                        if (callbackFunc != null && callbackFunc.matches(("^[a-zA-Z]{1,30}$").toRegex())) {
                            // A missing access token is sent as an empty string rather than being
                            // skipped.
                            evaluateCallbackJs(
                                getEnvCallbackData(
                                    MelvoVanAccountManager.getAccessToken() ?: ""
                                ),
                                callbackFunc,
                                webView
                            )
                        }
                    }
                } catch (ex: Exception) {HandleExceptionUtils.handleException("getToken\$lambda\$0", ex, "com.melvovan.mobile.basicservice.webview")}
            }
        } catch (ex: Exception) {HandleExceptionUtils.handleException("getToken", ex, "com.melvovan.mobile.basicservice.webview")}
    }

    /**
     * 3. Process web login
     */
    @JavascriptInterface
    fun processRefreshToken(callbackFunc: String?) {
        try {
            webView.post {
                try {
                    val currentUrl = webView.url
                    val validateDomainPassed = validateDomainPassed(currentUrl)
                    logEvent(currentUrl, validateDomainPassed)
                    // A rejected domain ends the call with no callback.
                    if (!validateDomainPassed) return@post
                    Timber.d("processRefreshToken " + callbackFunc)
                    // A logged-in user gets a silent token refresh; any other user is taken
                    // through the secure login flow below.
                    if (MelvoVanAccountManager.isLoggedIn()) {

                        // If the refresh reports failure, the callback is never invoked.
                        GlobalContext.get().get<LoginService>().refreshToken(
                            activity,
                            object : LoginCallback {
                                override fun onLoginCallback(isSuccessful: Boolean) {
                                    if (isSuccessful) {
                                        // The page may have changed while the refresh ran, so the
                                        // domain is checked again on the UI thread before sending.
                                        webView.post {
                                            try {
                                                if (validateDomainPassed(webView.url)) {
                                                    evaluateCallbackJs(
                                                        getEnvCallbackData(
                                                            MelvoVanAccountManager.getAccessToken() ?: ""
                                                        ),
                                                        callbackFunc,
                                                        webView
                                                    )
                                                }
                                            } catch (ex: Exception) {HandleExceptionUtils.handleException("onLoginCallback", ex, "com.melvovan.mobile.basicservice.webview")}
                                        }
                                    }
                                }
                            },
                            RefreshTokenType.API_401
                        )

                        // The return stops a logged-in user from also entering the login flow.
                        return@post
                    }
                    // The callback is sent only after a successful login; if the user fails or
                    // cancels, the page gets no reply.
                    GlobalContext.get().get<LoginService>().launchSecureAction(activity, object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            if (isSuccessful) {
                                try {
                                    evaluateCallbackJs(
                                        getEnvCallbackData(
                                            MelvoVanAccountManager.getAccessToken() ?: ""
                                        ),
                                        callbackFunc,
                                        webView
                                    )
                                    // The distribution event is logged only after the token has
                                    // been handed to the page.
                                    GlobalContext.get().get<LoginService>().logAuthLandingPageDistributionEvent(activity)
                                } catch (ex: Exception) {HandleExceptionUtils.handleException("onLoginCallback", ex, "com.melvovan.mobile.basicservice.webview")}
                            }
                        }
                    })
                } catch (ex: Exception) {HandleExceptionUtils.handleException("processRefreshToken\$lambda\$0", ex, "com.melvovan.mobile.basicservice.webview")}
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("processRefreshToken", ex, "com.melvovan.mobile.basicservice.webview")}
    }

    /**
     * 4. Get full domain names
     */
    @JavascriptInterface
    fun getDomains(callbackFunc: String?) {
        try {
            Timber.d("getDomains $callbackFunc")
            // Sends the stored full domains string without a domain check.
            evaluateCallbackJs(
                getEnvCallbackData(PreferenceManager.getInstance().getFullDomains()),
                callbackFunc,
                webView
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getDomains", ex, "com.melvovan.mobile.basicservice.webview")}
    }

    /**
     * 5. Get anonymous token for non-login user
     */
    @JavascriptInterface
    fun getAnonymousToken(callbackFunc: String?) {
        try {
            // Follows the same UI-thread domain check as getToken, but sends the anonymous token,
            // or an empty string if none is stored.
            webView.post {
                try {
                    val currentUrl = webView.url
                    val validateDomainPassed = validateDomainPassed(currentUrl)
                    logEvent(currentUrl, validateDomainPassed)
                    if (!validateDomainPassed) return@post
                    Timber.d("getAnonymousToken $callbackFunc")
                    evaluateCallbackJs(
                        getEnvCallbackData(
                            MelvoVanAccountManager.getAnonymousToken() ?: ""
                        ),
                        callbackFunc,
                        webView
                    )
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException("getAnonymousToken\$lambda\$0", ex, "com.melvovan.mobile.basicservice.webview")}
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getAnonymousToken", ex, "com.melvovan.mobile.basicservice.webview")}
    }

    /**
     * 6. Set anonymous token if none is stored yet
     */
    @JavascriptInterface
    fun setAnonymousToken(anonymousToken: String?) {
        try {
            Timber.d("setAnonymousToken $anonymousToken")
            // A stored anonymous token is never overwritten by the page; only an empty or blank
            // one is replaced.
            if (MelvoVanAccountManager.getAnonymousToken().isNullOrBlank()) {
                MelvoVanAccountManager.setAnonymousToken(anonymousToken)
            }
        } catch (ex: Exception) {HandleExceptionUtils.handleException("setAnonymousToken", ex, "com.melvovan.mobile.basicservice.webview")}
    }

    /**
     * 7. Set cart quantity
     */
    @JavascriptInterface
    fun updateCartQuantity(quantity: String?) {
        try {
            Timber.d("updateCartQuantity $quantity")
            // A null quantity is ignored. The raw string is passed on unparsed, and hosts that are
            // not a BaseActivityInterface do nothing.
            quantity?.let {
                // Errors from setCartCount are swallowed here, so they never reach
                // HandleExceptionUtils.
                kotlin.runCatching {
                    (activity as? BaseActivityInterface)?.setCartCount(it, false, null)
                }
            }
        } catch (ex: Exception) {HandleExceptionUtils.handleException("updateCartQuantity", ex, "com.melvovan.mobile.basicservice.webview")}
    }

    fun getActivity(): FragmentActivity? {
        return try {
            activity
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getActivity", e, "com.melvovan.mobile.basicservice.webview")
            null
        }
    }

    /**
     * Like getActivity, it is visible only to native code and returns the WebView given to the
     * constructor.
     */
    fun getWebView(): WebView? {
        return try {
            webView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getWebView", e, "com.melvovan.mobile.basicservice.webview")
            null
        }
    }

    /**
     * 8. Print current web page
     */
    @JavascriptInterface
    fun print() {
        try {
            // The print adapter must be created from the WebView on the UI thread, so the whole
            // job runs there.
            activity.runOnUiThread {
                try {
                    // If the print service is unavailable, the cast yields null and printing is
                    // skipped silently.
                    kotlin.runCatching {
                        // Get a PrintManager instance
                        val printManager = activity.getSystemService(Context.PRINT_SERVICE) as? PrintManager
                        // Set job name, which will be displayed in the print queue
                        val jobName = "${activity.getString(R.string.app_name)} Document"
                        // Get a print adapter instance
                        val printAdapter = webView.createPrintDocumentAdapter(jobName)
                        // Create a print job with name and adapter instance
                        printManager?.print(
                            jobName,
                            printAdapter,
                            PrintAttributes.Builder().build()
                        )

                    }.onFailure {
                        // Print failures go to New Relic rather than HandleExceptionUtils; the
                        // outer catch handles only what escapes runCatching.
                        AnalyticsUtil.getInstance().logNewRelicException(it)
                    }
                } catch (ex: Exception) {HandleExceptionUtils.handleException("print\$lambda\$0", ex, "com.melvovan.mobile.basicservice.webview")}
            }
        } catch (ex: Exception) {HandleExceptionUtils.handleException("print", ex, "com.melvovan.mobile.basicservice.webview")}
    }

    /**
     * Returns null if construction throws. evaluateCallbackJs then calls the callback with no
     * argument.
     */
    private fun getEnvCallbackData(value: String, code: Int = 0): JsCallbackData.EnvCallbackData? =
        try {
            JsCallbackData.EnvCallbackData(value, code)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getEnvCallbackData", ex, "com.melvovan.mobile.basicservice.webview")
            null
        }

    private fun <T : JsCallbackData?> evaluateCallbackJs(
        resultData: T,
        callbackFunc: String?,
        webView: WebView?
    ) {
        try {
            // The name is inserted directly into script text, so only 1 to 30 ASCII letters pass:
            // "onToken" is accepted, but "a.b", "f();x" and names longer than 30 letters mean no
            // script runs.
            callbackFunc?.takeIf { it.matches(CALLBACK_NAME_REGEX) }?.let {
                // For callbackFunc "onToken" this produces "onToken (<Gson JSON of resultData>)",
                // or "onToken ()" when the data is null.
                val js = if (resultData != null)
                    "$it (${GsonInstrumentation.toJson(Gson(), resultData)})"
                else "$it ()"
                Timber.d("js = $js")
                // A null WebView silently drops the call.
                webView?.postEvaluateJavaScript(js)
            }
        } catch (ex: Exception) {HandleExceptionUtils.handleException("evaluateCallbackJs", ex, "com.melvovan.mobile.basicservice.webview")}
    }
}
