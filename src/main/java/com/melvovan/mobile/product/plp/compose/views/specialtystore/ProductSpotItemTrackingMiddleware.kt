package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.os.Bundle
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware

/** Adds the optional extra event parameters to the add-to-cart event bundle. */
class ProductSpotItemTrackingMiddleware(
    private val eventExtra: (() -> Bundle)?,
) : AddToCartTrackingMiddleware {

    override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
        // No extras provider means the bundle is left untouched; item-level bundles are never
        // modified.
        val extraBundle = eventExtra?.invoke() ?: return
        // Keys already in the event bundle are overwritten by extras with the same key.
        eventLevelBundle.putAll(extraBundle)
    }
}
