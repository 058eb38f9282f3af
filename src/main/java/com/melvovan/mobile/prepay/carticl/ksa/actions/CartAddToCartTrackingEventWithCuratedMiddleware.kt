/*
 * Tracking middleware that stamps every item-level bundle with the curated flag and, beside it,
 * the price; the event-level bundle is left untouched.
 */
package com.melvovan.mobile.prepay.carticl.ksa.actions

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware

class CartAddToCartTrackingEventWithCuratedMiddleware(
    private val curated: Boolean?,
    private val price: Double?,
) : AddToCartTrackingMiddleware {

    override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
        try {
            // With no item bundles, nothing is written.
            itemLevelBundles.forEach { bundle ->
                // The price is only added together with the curated flag
                curated?.let {
                    // Stored as text, so true becomes the string "true" rather than a Boolean
                    // extra.
                    bundle.putString("curated", it.toString())
                    price?.let { bundle.putDouble("price", it) }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onTracking", e, "Checkout")
        }
    }
}
