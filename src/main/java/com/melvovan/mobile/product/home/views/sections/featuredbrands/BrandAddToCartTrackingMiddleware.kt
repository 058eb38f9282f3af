/*
 * Supplies the tracking hook that BrandAddToCartClick passes with its add-to-cart request. It
 * marks the event-level bundle as not preloaded and asks NeoHomeTracker to add the sequence
 * parameter for the featured brands section on the given page type.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig

class BrandAddToCartTrackingMiddleware(
    private val pageType: PageType,
) : AddToCartTrackingMiddleware {
    override fun onTracking(
        eventLevelBundle: Bundle,
        vararg itemLevelBundles: Bundle,
    ) {
        try {
            // Item-level bundles are left untouched; only the event-level bundle changes.
            eventLevelBundle.putBoolean("preload", false)
            NeoHomeTracker.addSequenceParameter(
                eventLevelBundle,
                ItemConfig.FeaturedBrandsConfig::class,
                pageType,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onTracking", e, "Product")
        }
    }
}
