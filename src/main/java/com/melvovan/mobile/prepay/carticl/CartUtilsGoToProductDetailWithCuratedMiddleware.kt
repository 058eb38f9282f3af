/*
 * Tracking middleware that writes the curated flag, as a string, and the price into every
 * item-level bundle before the event goes out. The event-level bundle is left unchanged.
 */
package com.melvovan.mobile.prepay.carticl

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware

internal class CartUtilsGoToProductDetailWithCuratedMiddleware(
    private val curated: Boolean?,
    private val price: Double?,
) : GenericItemsTrackingMiddleware {
    override fun onTracking(
        eventLevelBundle: Bundle,
        vararg itemLevelBundles: Bundle,
    ) {
        try {
            itemLevelBundles.forEach { item ->
                curated?.let {
                    item.putString("curated", it.toString())
                    // Price is nested inside the curated check. For example, curated = null with
                    // price = 9.5 writes nothing, and curated = false with price = null writes
                    // only "curated" = "false".
                    price?.let { price ->
                        item.putDouble("price", price)
                    }
                }
            }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("onTracking", e, "Checkout")
        }
    }
}
