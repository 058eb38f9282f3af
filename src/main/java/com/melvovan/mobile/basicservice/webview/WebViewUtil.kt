/*
 * Static helpers shared by WebView screens: opening the WebView activity, deciding whether login
 * needs syncing, building the login redirect URL, tearing a WebView down, checking a URI host
 * against a configurable allow-list, choosing whether to show the page title, refreshing the cart
 * badge and patching page CSS for one payment type. The object keeps no state; configuration is
 * read on each call through getWebPermissionDomainConfig and getInAdvanceUrlInterceptConfig. Every
 * method catches exceptions and passes them to HandleExceptionUtils, returning false from the
 * Boolean checks and null from the redirect builder. validateDomainHost and
 * logValidatDomainHostEvent are separate calls, so a caller logs a check by passing its result in.
 */
package com.melvovan.mobile.basicservice.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.SSOAuthUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.getInAdvanceUrlInterceptConfig
import com.melvovan.mobile.commons.utils.legacy.getWebPermissionDomainConfig
import com.melvovan.mobile.service.CheckoutService
import com.newrelic.agent.android.NewRelic
import kotlin.jvm.JvmStatic

object WebViewUtil {
    @JvmStatic
    fun launchWebViewForPaymentUI(
        activity: Activity,
        title: String = "",
        url: String = "",
        paymentType: String = "unknown"
    ) = try {
        // Both payment extras travel in the bundle that launchWebView merges in last.
        val extraParams = bundleOf("is_payment_ui" to true)
        extraParams.putString("paymentType", paymentType)
        // Payment pages are always opened as sensitive, which also sets WEB_VIEW_NEEDS_AUTH.
        launchWebView(
            activity,
            WebView2Activity::class.java,
            title,
            url,
            true,
            extraParams
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("launchWebViewForPaymentUI", e, "com.melvovan.mobile.basicservice.webview")
    }



    @JvmStatic
    private fun launchWebView(
        activity: Activity,
        intentClass: Class<*>,
        title: String = "",
        url: String,
        isSensitivePage: Boolean = false,
        extraParams: Bundle? = null,
    ) = try {
        val intent = Intent(activity, intentClass).apply {
            putExtra("url", url)
            putExtra("title", title)
            // The single isSensitivePage flag drives both the isSensitive and the
            // WEB_VIEW_NEEDS_AUTH extras.
            putExtra("isSensitive", isSensitivePage)
            putExtra("WEB_VIEW_NEEDS_AUTH", isSensitivePage)
            putExtra(
                "navigation_task_root_id",
                com.melvovan.mobile.app.R.id.myaccount_dest
            )
            // Merged after the fixed extras, so a key in extraParams replaces the value set above.
            if (null != extraParams) {
                putExtras(extraParams)
            }
        }
        activity.startActivity(intent)
        // Called right after startActivity so the slide animation applies to this transition.
        activity.overridePendingTransition(
            com.melvovan.mobile.app.R.anim.slide_in_right,
            com.melvovan.mobile.app.R.anim.slide_out_left
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("launchWebView", e, "com.melvovan.mobile.basicservice.webview")
    }

    @JvmStatic
    fun needSyncLoginStatus(url: String?): Boolean = try {
        if (url.isNullOrEmpty())
            false
        else {
            // Only the two shop paths checked here can need a sync; every other URL returns false.
            if (url.contains("/shop/lorna-maseko") || url.contains("/shop/mike-tyson")) {
                // The value is true when the named cookie is absent or empty among the cookies for
                // the SSO cookie base URL.
                val hasMelvoVanUID = NonBusinessUtils.getCookieValue(
                    ".melvoVanAuth.Cookies" ,
                    CookieManager.getInstance().getCookie(SSOAuthUtil.getCookieBaseUrl())
                ).isNullOrEmpty()
                // So a sync is needed when the account manager reports a login but the web cookie
                // is missing.
                hasMelvoVanUID && MelvoVanAccountManager.isLoggedIn()
            }
            else
                false
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("needSyncLoginStatus", e, "com.melvovan.mobile.basicservice.webview")
        false
    }

    /**
     * The url is encoded before it is appended, so it stays a single returnUrl value. Returns
     * null if building the string fails.
     */
    @JvmStatic
    fun getLoginRedirectUrl(url: String) = try {
        "${PreferenceManager.getInstance().getCheckoutWebDomain()}/account/login?referrerRedirect=true&returnUrl=${Uri.encode(url)}"
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLoginRedirectUrl", e, "com.melvovan.mobile.basicservice.webview")
        null
    }

    @JvmStatic
    fun releaseWebView(webview: WebView?) {
        try {
            (webview?.parent as? ViewGroup)?.removeView(webview)
            webview?.destroy()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("releaseWebView", e, "com.melvovan.mobile.basicservice.webview")
        }
    }

    @JvmStatic
    fun validateDomainHost(uri: Uri?): Boolean = try {
        // Checking is opt-in: unless enableCheck is exactly Boolean true, every URI passes,
        // including null.
        val enableCheck = getWebPermissionDomainConfig()?.get("enableCheck") as? Boolean
        if (enableCheck != true) {
            return true
        }
        // Hosts with fewer than two labels, as well as a null URI or host, fail the check.
        uri?.host?.split(".")?.takeIf { host ->
            host.size >= 2
        }?.let { host ->
            val target = host.takeLast(2).joinToString(".")
            val whiteList = getWebPermissionDomainConfig()?.get("whiteList") as? List<String>
            (whiteList ?: listOf("melvovan.com", "iherbtest.com", "iherbpreprod.com")).contains(target)
        } ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("validateDomainHost", e, "com.melvovan.mobile.basicservice.webview")
        false
    }

    @JvmStatic
    fun logValidatDomainHostEvent(validateDomainHost: Boolean, uri: Uri?) {
        try {
            // Sent as a NewRelic event carrying the result and the URI's host, full string, path
            // and query; all four strings are null when uri is null.
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("validateDomainHost")
                    .withBundle(
                        Bundle().apply {
                            putBoolean("validateDomainHost", validateDomainHost)
                            putString("host", uri?.host)
                            putString("url", uri?.toString())
                            putString("path", uri?.path)
                            putString("query", uri?.query)
                        }
                    ).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logValidatDomainHostEvent", e, "com.melvovan.mobile.basicservice.webview")
        }
    }


    @JvmStatic
    fun updateCartCountV2(activity: Activity, checkoutService: CheckoutService) {
        try {
            // The callback runs when the cart count response arrives; the access token is read
            // when the request is made.
            checkoutService.getCartCount({ response ->
                try {
                    runCatching {
                        (response.availableQuantity ?: 0).takeIf {
                            it > 0
                        }?.let {
                            // Activities that do not implement BaseActivityInterface are skipped
                            // with no update.
                            if (activity is BaseActivityInterface) {
                                (activity as BaseActivityInterface).setCartCount(
                                    it.toString(),
                                    true,
                                    null
                                )
                            }
                        }
                    }.onFailure { error ->
                        NewRelic.recordHandledException(error)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("updateCartCountV2\$lambda\$0", e, "com.melvovan.mobile.basicservice.webview")
                }
            }, MelvoVanAccountManager.getAccessToken())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateCartCountV2", e, "com.melvovan.mobile.basicservice.webview")
        }

    }

    /**
     *
     * return false:not set web title
     * return true : use web title
     */
    @JvmStatic
    fun enableSetWebTitle(url: String?): Boolean = try {
        // A failure reading the bypass list is reported as a WebNonFatalException and treated as
        // an empty list.
        val contains: List<String> = runCatching {
            getInAdvanceUrlInterceptConfig()?.get("bypass_title_path")
                ?: emptyList()
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(WebNonFatalException(it))
        }.getOrNull() ?: emptyList()

        if (url != null) {
            // Substring match on the path: with a bypass entry /checkout, a URL whose path is
            // /checkout/pay returns false, while a URL with no path returns true.
            Uri.parse(url)?.path?.let { path ->
                !contains.any {
                    path.contains(it)
                }
            } ?: true
        } else {
            true
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("enableSetWebTitle", e, "com.melvovan.mobile.basicservice.webview")
        // Unlike the null-url case, an exception here means the title is not set.
        false
    }

    @JvmStatic
    fun checkAntomPayment(view: WebView, paymentType: String?) {
        try {
            // TextUtils.equals accepts null, so a null paymentType simply skips the injection.
            if (TextUtils.equals(paymentType, "AliPayCashier_Pix")) {
                injectAntomFixCss(view)
            }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("checkAntomPayment", e, "com.melvovan.mobile.basicservice.webview")
        }
    }

    private fun injectAntomFixCss(view: WebView) {
       try{
           // Inject CSS to prevent horizontal scrolling and text overflow in Antom payment pages
           val script = "javascript:(function() {" +
               "var style = document.createElement('style');" +
               "style.type = 'text/css';" +
               "style.innerHTML = '* { " +
               "word-break: break-all !important; " +
               "overflow-wrap: anywhere !important; " +
               "max-width: 100% !important; " +
               "box-sizing: border-box !important; " +
               "} " +
               "html, body { " +
               "overflow-x: hidden !important; " +
               "width: 100% !important; " +
               "}';" +
               "document.head.appendChild(style);" +
               "})()"
           // Runs against the document loaded at this moment; a page loaded later in this WebView
           // does not get the style.
           view.evaluateJavascript(script, null)
       }catch (e: Exception) {
           HandleExceptionUtils.handleException("injectAntomFixCss", e, "com.melvovan.mobile.basicservice.webview")
       }
    }
}
