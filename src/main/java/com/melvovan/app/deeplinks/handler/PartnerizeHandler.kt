/*
 * Handles Partnerize affiliate links as one step of the DeeplinkHandler chain. onIntercept first
 * runs partnerizeInit on every URI that reaches it, which records an affiliate click reference.
 * Only then does it check whether the URI is a Partnerize link. A recognized link goes to
 * handlePartnerizeLink, which resolves the target the same way as the AppsFlyer handler. New users
 * get the splash intent. Other users get the intent for the embedded target, the shop intent as a
 * fallback, or an empty default wrapper when there is no target. Errors are reported through
 * HandleExceptionUtils or NewRelic and turned into false or null.
 */
package com.melvovan.app.deeplinks.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.HomeDeepLinkHandlerActivity
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.commons.utils.legacy.isAndroidUnifiedHandleRcodeAffiliatedEnable
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.ProductService
import com.newrelic.agent.android.NewRelic
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import timber.log.Timber

class PartnerizeHandler (successor: DeeplinkHandler?): DeeplinkHandler(successor) {

    override fun onIntercept(uri: Uri): Boolean {
        return try {
            // partnerizeInit runs before the link check, so a click reference is recorded even
            // when this handler then declines the URI.
            partnerizeInit(uri)
            HomeDeepLinkHandlerActivity.isPartnerizeLink(uri)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onIntercept", exception, "com.melvovan.app.deeplinks.handler")
            false
        }
    }

    override fun onHandle(uri: Uri, context: Context): IntentWrapper? {
        return try {
            handlePartnerizeLink(uri, context)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onHandle", exception, "com.melvovan.app.deeplinks.handler")
            null
        }
    }

    private fun partnerizeInit(uri: Uri?) {
        try {
            // A click is recorded only when affiliate_source equals "pz" and app_clickref is not
            // null or empty.
            val path: String? = uri?.getQueryParameter("affiliate_source")
            val clickRef = uri?.getQueryParameter("app_clickref")

            if(!StringUtil.isNullOrEmpty(clickRef) && path == "pz") {
                runCatching {
                    // With the unified flag on, the reference goes to CheckoutService as a
                    // PerformanceHorizon affiliate code. Otherwise it is stored as the Partnerize
                    // conversion ID in preferences.
                    if (isAndroidUnifiedHandleRcodeAffiliatedEnable()) {
                        val checkoutService = GlobalContext.get().get<CheckoutService>()
                        clickRef?.let { checkoutService.handleUseRCodeOrAffiliateCode(affiliateCode = it, affiliatePlatform = "PerformanceHorizon") }
                    } else {
                        PreferenceManager
                            .getInstance()
                            .setPartnerizeConversionID(clickRef)
                    }
                }.onFailure {
                    // A failure while saving is only logged, so it never affects whether the link
                    // is intercepted.
                    Timber.d("Save Affiliate Code Failure: $it")
                }
            }
        } catch (e: Exception) {
            try {
                // Other exceptions go to NewRelic. If reporting throws, HandleExceptionUtils gets
                // that exception instead.
                NewRelic.recordHandledException(e)
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("partnerizeInit", exception, "com.melvovan.app.deeplinks.handler")
            }
        }
    }

    private fun handlePartnerizeLink(deepLinkUri: Uri?, context: Context): IntentWrapper? {
        return try {
            // A blank deep_link_value falls back to deeplinkUrl as well
            var appsFlyerLinkTargetString =
                deepLinkUri?.getQueryParameter("deep_link_value")?.takeIf { it.isNotNullOrBlank() }
                    ?: deepLinkUri?.getQueryParameter("deeplinkUrl")

            val productService: ProductService = get()

            // New users get the splash intent, whatever target the link carries.
            if (PreferenceManager.getInstance().isNewUser) {
                IntentWrapper(productService.getSplashActivityIntent(context))
            } else {
                try {
                    appsFlyerLinkTargetString?.let {
                        Uri.parse(it)
                    }?.let { uri ->
                        val intent = HomeDeepLinkHandlerActivity.getIntentByDeepLink(uri, context)
                        // This return leaves handlePartnerizeLink directly. A target with no
                        // matching screen falls back to the shop intent.
                        return IntentWrapper(intent ?: productService.getShopActivityIntent(context))
                    } ?: run {
                        // This runs only when no target string is present, giving a wrapper around
                        // an empty Intent.
                        getDefaultIntentWrapper(context)
                    }
                } catch (e: Throwable) {
                    // Any Throwable while parsing or resolving the target falls back to a copy of
                    // the shop intent.
                    IntentWrapper(Intent(productService.getShopActivityIntent(context)))
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("handlePartnerizeLink", exception, "com.melvovan.app.deeplinks.handler")
            null
        }
    }

}
