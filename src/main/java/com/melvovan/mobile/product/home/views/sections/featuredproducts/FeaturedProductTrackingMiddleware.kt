/*
 * Adds tracking data to the event-level bundle of an add-to-cart callback: a false "preload" flag
 * and a sequence parameter for the featured-products config on the page type given at
 * construction.
 */
package com.melvovan.mobile.product.home.views.sections.featuredproducts

import android.os.Bundle
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig

class FeaturedProductTrackingMiddleware(private val pageType: PageType) :
    AddToCartTrackingMiddleware {
    override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
        eventLevelBundle.apply {
            putBoolean("preload", false)
            // The item-level bundles are never read or changed; only the event bundle gets new
            // keys.
            NeoHomeTracker.addSequenceParameter(
                this,
                ItemConfig.FeaturedProductsConfig::class,
                pageType = pageType,
            )
        }
    }
}
