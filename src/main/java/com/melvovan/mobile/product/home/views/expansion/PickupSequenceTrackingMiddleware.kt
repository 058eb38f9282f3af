/*
 * Marks add-to-cart tracking events from the pickup-where-you-left-off section as not preloaded
 * and adds that section's sequence parameter for the given page type. Item-level bundles are left
 * untouched.
 */
package com.melvovan.mobile.product.home.views.expansion

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig

class PickupSequenceTrackingMiddleware(
    private val pageType: PageType
) : AddToCartTrackingMiddleware {
    override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
        try {
            eventLevelBundle.putBoolean("preload", false)
            NeoHomeTracker.addSequenceParameter(
                eventLevelBundle,
                ItemConfig.PickupWhereYouLeftOffConfig::class,
                pageType
            )
        } catch (e: Exception) {
            // Errors are logged and swallowed here, so a tracking error does not reach the caller.
            HandleExceptionUtils.handleException("onTracking", e, "Product")
        }
    }

}
