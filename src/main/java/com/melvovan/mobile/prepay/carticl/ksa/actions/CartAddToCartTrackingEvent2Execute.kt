/*
 * Tracking middleware that adds the stored price to the event-level bundle under the key "price"
 * and ignores the item-level bundles.
 */
package com.melvovan.mobile.prepay.carticl.ksa.actions

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware

class CartAddToCartTrackingEvent2Execute(
    private val price: Double?,
) : AddToCartTrackingMiddleware {

    override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
        try {
            // A null price leaves the bundle unchanged.
            price?.let { eventLevelBundle.putDouble("price", it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onTracking", e, "Checkout")
        }
    }
}
