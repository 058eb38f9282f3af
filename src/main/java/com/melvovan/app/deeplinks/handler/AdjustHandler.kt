/*
 * A deeplink handler in a successor chain that claims URIs accepted by
 * HomeDeepLinkHandlerActivity.isAdjustDynamicLink and turns them into an intent. onHandle logs a
 * hit event, then handleAdjustLink logs a jump event and rebuilds a target URL with
 * handleCjAndAwin, which also stores any Awin or CJ click id through handleClickId. The target is
 * classified by isMWBannerUrl, whose results live in process-wide companion fields. Before the
 * shopping activity exists, the target is parked in AdjustLauncher.adjustDeferURL and a splash
 * intent is returned; otherwise it is routed through NewDeeplinkHandler. Analytics calls sit in
 * runCatching, so their failures never stop handling.
 */
package com.melvovan.app.deeplinks.handler

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.HomeDeepLinkHandlerActivity
import com.melvovan.app.deeplinks.config.DeeplinkParser
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.adjust.AdjustLauncher
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidUnifiedHandleRcodeAffiliatedEnable
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.ProductService

import org.koin.core.component.get
import org.koin.core.context.GlobalContext

import timber.log.Timber

class AdjustHandler(successor: DeeplinkHandler?) : DeeplinkHandler(successor) {

    /**
     * Both fields are shared across all instances and overwritten by every isMWBannerUrl call, so
     * they describe the most recently handled link.
     */
    companion object {
        /**
         * True when the last URI checked by isMWBannerUrl had a utm_medium containing mw_banner,
         * whether or not its path matched a source.
         */
        @get:JvmName("getUrlMatchWebToAppDeeplink")
        @set:JvmName("setUrlMatchWebToAppDeeplink")
        var urlMatchWebToAppDeeplink: Boolean = false


        @get:JvmName("getMWbannerSource")
        @set:JvmName("setMWbannerSource")
        var mWbannerSource: String? = null

        /**
         * Returns nothing despite its name; its result goes into the two companion fields.
         */
        fun isMWBannerUrl(uri: Uri) {

            // Comparing with true makes a missing utm_medium count as no match.
            val contains = uri.getQueryParameter("utm_medium")
                ?.contains("mw_banner", ignoreCase = true) == true

            mWbannerSource = if (contains) {
                // Path checks are case-insensitive substring tests and the first match wins, so a
                // path like /home/myaccount/subscription yields "about", not "autoship".
                when {
                    uri.path?.contains("/ugc/myaccount/review", ignoreCase = true) == true -> {
                        "review"
                    }

                    uri.path?.contains("/info/sales-and-offers", ignoreCase = true) == true -> {
                        "offer"
                    }

                    uri.path?.contains("/home", ignoreCase = true) == true -> {
                        "about"
                    }

                    uri.path?.contains("/myaccount/subscription", ignoreCase = true) == true -> {
                        "autoship"
                    }

                    uri.path?.contains("/rewards/overview", ignoreCase = true) == true -> {
                        "rewards"
                    }

                    // Example: /myaccount/orders?utm_medium=MW_Banner&utm_campaign=Order_Popup
                    // gives "order"; without that campaign it gives "thankyou or orderlist".
                    uri.path?.contains("/myaccount/orders", ignoreCase = true) == true -> {
                        if (uri.getQueryParameter("utm_campaign")
                                ?.contains("order_popup", ignoreCase = true) == true
                        )
                            "order"
                        else "thankyou or orderlist"
                    }

                    else -> null
                }
            } else null
            // Set after the source, and true even when no path matched and mWbannerSource is null.
            urlMatchWebToAppDeeplink = contains
        }

    }

    override fun onIntercept(uri: Uri): Boolean {
        return HomeDeepLinkHandlerActivity.isAdjustDynamicLink(uri)
    }

    /**
     * The hit event is logged before any rewriting, so it is recorded even when handling later
     * fails.
     */
    override fun onHandle(uri: Uri, context: Context): IntentWrapper? {
        trackHitAdjustDeeplink(uri, context)
        return handleAdjustLink(uri, context)
    }

    /**
     * runCatching and apply are inline, so the return inside the block leaves handleAdjustLink
     * directly; a failure there is only logged and falls through to the default intent, as does a
     * null URI. Only exceptions raised outside that block, such as from getDefaultIntentWrapper,
     * reach the outer catch and yield null.
     */
    private fun handleAdjustLink(deepLinkUri: Uri?, context: Context): IntentWrapper? {
        try {
            deepLinkUri?.apply {
                runCatching {
                    // Logged from the raw Adjust URI, before handleCjAndAwin rewrites it.
                    trackProcessorAdjustDeeplinkJump(this, context)
                    val adjustDeepLink = handleCjAndAwin(this)
                    Timber.d("deepLinkUri $deepLinkUri")
                    Timber.d("adjustDeepLink $adjustDeepLink")
                    isMWBannerUrl(Uri.parse(adjustDeepLink))
                    // Resolved from Koin.
                    val productService: ProductService = get()
                    // Cold start: the target is stored for later and the splash intent is returned
                    // instead of routing now.
                    return if (!productService.isShoppingActivityCreated()) {
                        AdjustLauncher.adjustDeferURL = Uri.parse(adjustDeepLink)
                        IntentWrapper(productService.getSplashActivityIntent(context))
                    } else {
                        NewDeeplinkHandler().handle(Uri.parse(adjustDeepLink), context)
                    }
                }.onFailure {
                    Timber.e("Save Affiliate Code Failure: $it")
                }
            }
            return getDefaultIntentWrapper(context)
        }catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "handleAdjustLink",
                e,
                "com.melvovan.app.deeplinks.handler"
            )
            return null
        }
    }

    private fun handleCjAndAwin(adjustUri: Uri): String? {
        try {
            var adjustDeepLink = Uri.decode(adjustUri.host)
            if (HomeDeepLinkHandlerActivity.isAwinLink(adjustUri)) {
                trackHandleAwinAdjustDeeplink(adjustUri)
                // Awin links are decoded as a whole and the entire decoded URI is returned, not
                // just its host.
                val uri = Uri.parse(Uri.decode(adjustUri.toString()))
                val awc = uri.getQueryParameter("awc")
                awc?.apply {
                    handleClickId(this, "Awin")
                }
                adjustDeepLink = uri.toString()
                if (adjustDeepLink.contains("https://melvovan.com/?")) {
                    adjustDeepLink =
                        adjustDeepLink.replace("https://melvovan.com/?", "https://www.melvovan.com/home?")
                }
                return adjustDeepLink
            } else {
                if (!adjustDeepLink.startsWith("http://") && !adjustDeepLink.startsWith("https://")) {
                    adjustDeepLink = "https://$adjustDeepLink"
                }
                // cj pre process url and get cj code
                val cjClickId = adjustUri.getQueryParameter("adj_cj_click_id")
                cjClickId?.apply {
                    trackHandleCJAdjustDeeplink(adjustUri)
                    handleClickId(this, "CJ")
                }
            }
            return adjustDeepLink
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "handleCjAndAwin",
                e,
                "com.melvovan.app.deeplinks.handler"
            )
            return null
        }
    }

    /**
     * Empty ids are ignored; the feature flag decides whether the id goes to CheckoutService as an
     * affiliate code or is saved as the partnerize conversion id.
     */
    private fun handleClickId(clickRef: String, platform: String) {
        Timber.i("handleClickId: $clickRef, platform: $platform")
        if (!StringUtil.isNullOrEmpty(clickRef)) {
            if (isAndroidUnifiedHandleRcodeAffiliatedEnable()) {
                val checkoutService = GlobalContext.get().get<CheckoutService>()
                // the first parameter keeps its default value
                checkoutService.handleUseRCodeOrAffiliateCode(affiliateCode = clickRef, affiliatePlatform = platform)
            } else {
                PreferenceManager.getInstance().partnerizeConversionID = clickRef
            }
        }
    }

    /**
     *  Track the hit of deep link
     */
    private fun trackHitAdjustDeeplink(adjustUri: Uri?, context: Context) {
        // The link type prefers awc over adj_cj_click_id, so a URI with both is logged as "awin".
        // isFromDeffer is false when the context is not an Activity or the extra is absent.
        runCatching {
            val adjustUriReal = Uri.parse(Uri.decode(adjustUri?.toString()))
            adjustUriReal?.apply {
                AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder()
                    .asName("hit_adjust_deep_link")
                    .withBundle(Bundle().apply {
                        putString("deepLink", adjustUriReal.toString())
                        val deepLinkType = when {
                            adjustUriReal.getQueryParameter("awc").isNotNullOrBlank() -> "awin"
                            adjustUriReal.getQueryParameter("adj_cj_click_id")
                                .isNotNullOrBlank() -> "cj"

                            else -> "common"
                        }
                        putString("linkType", deepLinkType)
                        putBoolean(
                            "isFromDeffer",
                            (context as? Activity)?.intent?.getBooleanExtra("isFromDeffer", false)
                                ?: false
                        )
                    })
                    .build())
            }
        }
    }

    /**
     * Records the CJ click id and the handler that saw it; called only when that id is present.
     */
    private fun trackHandleCJAdjustDeeplink(adjustUri: Uri) {
        runCatching {
            val adjustUriReal = Uri.parse(Uri.decode(adjustUri.toString()))
            adjustUriReal?.apply {
                AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder()
                    .asName("handle_cj_deep_link")
                    .withBundle(Bundle().apply {
                        putString("code", adjustUriReal.getQueryParameter("adj_cj_click_id"))
                        putString("location", "AdjustHandler")
                    })
                    .build())
            }
        }
    }

    /**
     * Records the Awin awc value and the handler that saw it; called only for links isAwinLink
     * accepts.
     */
    private fun trackHandleAwinAdjustDeeplink(adjustUri: Uri) {
        runCatching {
            val adjustUriReal = Uri.parse(Uri.decode(adjustUri.toString()))
            adjustUriReal?.apply {
                AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder()
                    .asName("handle_awin_deep_link")
                    .withBundle(Bundle().apply {
                        putString("code", adjustUriReal.getQueryParameter("awc"))
                        putString("location", "AdjustHandler")
                    })
                    .build())
            }
        }
    }

    private fun trackProcessorAdjustDeeplinkJump(uri: Uri, context: Context) {
        runCatching {
            // The target is null when DeeplinkParser.parse returns null for this URI.
            val deeplinkJumpTarget = DeeplinkParser.parse(uri)?.targetName
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder()
                .asName("jump_deeplink")
                .withBundle(Bundle().apply {
                    putString("target", deeplinkJumpTarget)
                    putBoolean(
                        "isFromDeffer",
                        (context as? Activity)?.intent?.getBooleanExtra("isFromDeffer", false)
                            ?: false
                    )
                })
                .build())
        }
    }
}
