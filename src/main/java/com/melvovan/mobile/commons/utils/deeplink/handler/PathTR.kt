/*
 * Routes tr links by their second path segment to an email-resolved destination, the cart or the
 * create-basket screen. Cart and basket intents both carry is_from_deeplink. The basket intent
 * also carries the URI as data, while the cart intent gets a payload extra only when
 * CartDeepLinkHandlerActivity derives one from the URI. Activity classes come from CheckoutService
 * in Koin, and any exception gives null.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.CartDeepLinkHandlerActivity
import com.melvovan.app.deeplinks.EmailDeepLinkHandlerActivity
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler
import com.melvovan.mobile.service.CheckoutService
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent

/**
 * Handles "tr" links.
 */
class PathTR : DeepLinkHandler() {
    /**
     * The second path segment selects the destination; unknown or missing types open the basket.
     */
    override fun parsePath(
        context: Context,
        uri: Uri
    ): Intent? {
        try {
            // For /tr with no second segment, type is null and the else branch opens the basket,
            // as it does for any unlisted type.
            val type = uri.pathSegments.getOrNull(1)
            when (type) {
                "ReviewProducts" -> {
                    // ReviewProducts and carrierTracking share this resolver, which receives the
                    // whole URI to tell them apart.
                    return EmailDeepLinkHandlerActivity.resolve(context, uri, this as KoinComponent)
                }
                "sc" -> {
                    return Intent(context, getCartDestination()).apply {
                        // The payload extra is optional; is_from_deeplink is set either way.
                        CartDeepLinkHandlerActivity.handleEnterFromEmailOrOtherDeepLink(uri)?.let {
                            putExtra("extra_deeplink_cart_payload", it)
                        }
                        putExtra("is_from_deeplink", true)
                    }
                }
                "list", "cb" -> {
                    return createBasketIntent(context, uri)
                }
                "carrierTracking" -> {
                    return EmailDeepLinkHandlerActivity.resolve(context, uri, this as KoinComponent)
                }
                else -> {
                    return createBasketIntent(context, uri)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
            return null
        }
    }

    /**
     * Resolves the service through KoinJavaComponent's global instance, and returns null after
     * reporting a failed lookup.
     */
    private fun getCartDestination(): Class<out Activity>? =
        try {
            KoinJavaComponent.get<CheckoutService>(CheckoutService::class.java).getCartActivityClass()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCartDestination", e, "Commons")
            null
        }

    private fun createBasketIntent(
        context: Context,
        uri: Uri
    ): Intent? {
        try {
            // The service is fetched from the root scope on each call.
            return Intent(context, getKoin().scopeRegistry.rootScope.get<CheckoutService>().getCreateBasketActivityClass()).also {
                it.putExtra("is_from_deeplink", true)
                it.data = uri
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createBasketIntent", e, "Commons")
            return null
        }
    }
}
