/*
 * Add-to-cart tracking middleware for featured brands. On each tracking call it marks the
 * event-level bundle as not preloaded and adds the page's sequence parameter, leaving the
 * item-level bundles untouched. Failures are reported rather than thrown, so the bundle can end up
 * only partly filled.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig

class FeaturedBrandsAddToCartTracking(private val pageType: PageType) : AddToCartTrackingMiddleware {
    override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
        try {
            eventLevelBundle.putBoolean("preload", false)
            NeoHomeTracker.addSequenceParameter(
                eventLevelBundle,
                ItemConfig.FeaturedBrandsConfig::class, pageType
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onTracking", e, "Product")
        }
    }
}
