package com.melvovan.mobile.product.home.views.sections.productcarousel

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig

/**
 * Cart tracking middleware for the Deals for you row.
 *
 * Marks the add-to-cart event as not preloaded and adds the product carousel
 * sequence parameter for [pageType].
 *
 * Failures are reported through HandleExceptionUtils instead of being thrown.
 */
class DealsForYouAddToCartTracker(
        private val pageType: PageType
) : AddToCartTrackingMiddleware {

    override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
        try {
            // Set before the sequence parameter so the flag is present even if adding the sequence
            // parameter throws.
            eventLevelBundle.putBoolean("preload", false)
            NeoHomeTracker.addSequenceParameter(
                    eventLevelBundle,
                    ItemConfig.ProductCarouselConfig::class,
                    pageType
            )
        } catch (e: Exception) {
            // Any exception is reported and swallowed, so add-to-cart tracking never interrupts
            // the cart action.
            HandleExceptionUtils.handleException("onTracking", e, "Product")
        }
    }
}
