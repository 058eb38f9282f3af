package com.melvovan.mobile.prepay.carticl.bogo

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct
import com.melvovan.mobile.prepay.util.parseToDoublePrice
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware

/**
 * Puts the list price of the matching promo add-on product (looked up by the bundle's
 * item_category5) into each tracked item bundle as "price".
 */
class BogoPriceTrackingMiddleware(
    private val priceMap: Map<String, PromoAddOnProduct>
) : GenericItemsTrackingMiddleware {
    override fun onTracking(
        eventLevelBundle: Bundle,
        vararg itemLevelBundles: Bundle
    ) {
        try {
            // Bundles without an item_category5, or with no matching entry, keep their existing
            // price.
            itemLevelBundles.forEach { bundle ->
                priceMap[bundle.getString("item_category5")]?.let { promoProduct ->
                    (promoProduct.listPrice ?: promoProduct.listPriceFormatted?.parseToDoublePrice())?.let {
                        bundle.putDouble("price", it)
                    }
                }
            }
        } catch (e: Exception) {
            // One failing bundle stops the remaining ones from being priced.
            HandleExceptionUtils.handleException("onTracking", e, "Checkout")
        }
    }
}
