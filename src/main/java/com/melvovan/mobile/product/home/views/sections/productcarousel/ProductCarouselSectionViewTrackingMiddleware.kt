/*
 * Adds carousel parameters to add-to-cart tracking events for one page type. It marks the event as
 * not preloaded, then has the home tracker attach a sequence parameter keyed by the product
 * carousel config class.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig

class ProductCarouselSectionViewTrackingMiddleware internal constructor(private val pageType: PageType) : AddToCartTrackingMiddleware {
    override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
        // Only the event-level bundle changes, and the item bundles are left untouched. Any
        // exception is reported through the shared handler and does not reach the caller.
        try {
            eventLevelBundle.putBoolean("preload", false)
            NeoHomeTracker.addSequenceParameter(
                eventLevelBundle,
                ItemConfig.ProductCarouselConfig::class,
                pageType
            )
        }
        catch (exception: Exception) {
            HandleExceptionUtils.handleException("onTracking", exception, "Product")
        }
    }
}
