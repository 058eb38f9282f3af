/*
 * Chooses which IUriStrategy handles a URL the web view is about to open. getScpStrategy is asked
 * first; it returns a new UriScpStrategy only when the current page passes isScpUrl and the new
 * URL passes isOrderDetailUrl. Otherwise the first entry of the shared, lazily built chain whose
 * isMatched returns true is used. The chain's order sets its priority, orNextBy joins the two
 * results, and any error ends in a null strategy rather than an exception.
 */
@file:JvmName("IUriStrategyKt")

package com.melvovan.mobile.basicservice.webview.legacy.uristrategies

import android.app.Activity
import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump.UriExternalNoPromptStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump.UriIntentStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump.UriMailStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump.UriMomoStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump.UriPlayStoreStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.appjump.UriSmsStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inadvance.UriInAdvanceInterceptStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriAddressStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriChangePWDSuccessStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriChatBotAdaStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriChatBotStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriCheckoutStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriCustomerSvcStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriDealsStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriDeepLinkStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriGoShoppingStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriLoginStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriLoginSuccessStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriMyAccountNavigateStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriOrderStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriPassStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriPdpStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriRewardsRelatedStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriRmaStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump.UriWebViewStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.info.UriBrowserAccountRelatedStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump.UriBindingRedirectStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump.UriBlockStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump.UriChangeTitleStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump.UriNativeInteractionStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump.UriAdyenStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump.UriAliPayStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump.UriBoletoStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump.UriBrowserPayStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump.UriGrabPayStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump.UriKcpPayStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump.UriKonbiniPayStrategy
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.paymentjump.UriScpStrategy

import timber.log.Timber

/**
 * Built once, on first use by findStrategy, and shared by all callers; lazy's default mode
 * synchronizes that first build. Order decides priority: a URL that an earlier entry matches never
 * reaches later ones, so UriInAdvanceInterceptStrategy is asked first and UriChatBotAdaStrategy
 * last. If a constructor throws, the null returned from the catch becomes the cached value, and no
 * later lookup finds a chain strategy.
 */
private val responsibleChain: List<IUriStrategy>? by lazy {
    try {
        listOf(
            UriInAdvanceInterceptStrategy(),
            UriPlayStoreStrategy(),
            UriIntentStrategy(),
            UriMailStrategy(),
            UriMomoStrategy(),
            UriSmsStrategy(),
            UriExternalNoPromptStrategy(),
            UriBrowserAccountRelatedStrategy(),
            UriAliPayStrategy(),
            UriBrowserPayStrategy(),
            UriGrabPayStrategy(),
            UriKcpPayStrategy(),
            UriAdyenStrategy(),
            UriBoletoStrategy(),
            UriKonbiniPayStrategy(),
            UriBlockStrategy(),
            UriChangeTitleStrategy(),
            UriNativeInteractionStrategy(),
            UriBindingRedirectStrategy(),
            UriRewardsRelatedStrategy(),
            UriChatBotStrategy(),
            UriCustomerSvcStrategy(),
            UriOrderStrategy(),
            UriCheckoutStrategy(),
            UriDealsStrategy(),
            UriGoShoppingStrategy(),
            UriLoginStrategy(),
            UriLoginSuccessStrategy(),
            UriChangePWDSuccessStrategy(),
            UriMyAccountNavigateStrategy(),
            UriPdpStrategy(),
            UriRmaStrategy(),
            UriWebViewStrategy(),
            UriAddressStrategy(),
            UriPassStrategy(),
            UriDeepLinkStrategy(),
            UriChatBotAdaStrategy()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("responsibleChain_delegate\$lambda\$0", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies")
        null
    }
}

/**
 * currentUrl is the page being left, and with its default of null no SCP strategy is chosen. The
 * chain's isMatched calls run even when an SCP strategy is found, so any effects they have happen
 * either way. A null result means no strategy claims the URL.
 */
fun findStrategy(url: String?, activity: Activity?, uiAction: WebViewInterface?,currentUrl: String? = null):IUriStrategy? {
    try {
        val scpStrategy = getScpStrategy(url,currentUrl)
        val responsibleStrategy = responsibleChain?.firstOrNull {
            it.isMatched(url, activity, uiAction)
        }

        // The SCP strategy wins over the chain's match when both exist.
        return scpStrategy.orNextBy(responsibleStrategy)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("findStrategy", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies")
    }
    return  null
}

fun getScpStrategy(url: String?,currentUrl: String?): IUriStrategy? {
    try {

        // Both checks must hold: the current page must pass isScpUrl and the new URL must pass
        // isOrderDetailUrl.
        return if (isScpUrl(currentUrl) && isOrderDetailUrl(url)) {
            UriScpStrategy()
        } else {
            null
        }

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getScpStrategy", e, "com.melvovan.mobile.basicservice.webview.legacy.uristrategies")
    }
    return null
}

/**
 * Matching is by substring on the whole lowercased URL with its query removed, so the scheme, path
 * and fragment all count, and a pattern can include a path such as /pay. A URL on
 * cart.storetest.example with path /pay and a query string still matches once the query is
 * dropped, and so does a path like /payment. The returns inside runCatching leave isScpUrl
 * directly because runCatching is inline; a thrown error is logged and gives false.
 */
fun isScpUrl(url: String?): Boolean = runCatching {
    val scpHostPatterns = listOf(
        "pay-gateway.store.example",
        "cart.storetest.example/pay",
    )
    if (scpHostPatterns.isEmpty()){
        return false
    }
    // A null url gives a null string, so no pattern matches and the result is false.
    val inputHost = url?.let {
        Uri.parse(it).buildUpon().clearQuery().build().toString()
    }
    return scpHostPatterns.any{
        inputHost?.lowercase()?.contains(it) == true
    }
}.getOrElse {
    Timber.e("error: $it")
    false
}

/**
 * Host and path must both match, case-insensitively and by substring: the host must contain one of
 * the two patterns, and the path must contain /myaccount/orderdetails. A host of
 * account.store.example with path /MyAccount/OrderDetails passes. The query lies outside the path,
 * so it never affects the result.
 */
fun isOrderDetailUrl(url: String?): Boolean = runCatching {
    val orderDetailHostPatterns = listOf(
        "account.store.example",
        "account.storetest.example",
    )
    if (orderDetailHostPatterns.isEmpty()){
        return false
    }
    // A relative or null URL has no host, so it cannot match.
    val inputUri = url?.let(Uri::parse)
    return orderDetailHostPatterns.any{
        (inputUri?.host?.lowercase()?.contains(it) == true)
                && (inputUri?.path?.lowercase()?.contains("/myaccount/orderdetails")==true)
    }
}.getOrElse {
    Timber.e("error: $it")
    false
}

/**
 * Returns the receiver when it is non-null and otherwise the argument, so a chain of orNextBy
 * calls picks the first non-null strategy; two nulls give null.
 */
infix fun IUriStrategy?.orNextBy(that: IUriStrategy?):IUriStrategy?{
    return this?: that
}
