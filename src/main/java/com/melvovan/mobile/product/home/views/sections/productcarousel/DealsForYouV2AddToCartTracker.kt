/*
 * Add-to-cart middleware that sets preload to false on the event-level bundle, then has
 * NeoHomeTracker add a sequence parameter keyed by ProductCarouselConfig and the row's page type.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig

/**
 * Cart tracking middleware for the V2 Deals for you row.
 *
 * Same tracking fields as DealsForYouAddToCartTracker.
 */
class DealsForYouV2AddToCartTracker(
        private val pageType: PageType
) : AddToCartTrackingMiddleware {

    override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
        try {
            // This runs first, so the flag is still set even if adding the sequence parameter
            // throws.
            eventLevelBundle.putBoolean("preload", false)
            NeoHomeTracker.addSequenceParameter(
                    eventLevelBundle,
                    ItemConfig.ProductCarouselConfig::class,
                    pageType
            )
        } catch (e: Exception) {
            // An Exception from either step is reported here and not rethrown, and the item-level
            // bundles are never read.
            HandleExceptionUtils.handleException("onTracking", e, "Product")
        }
    }
}
