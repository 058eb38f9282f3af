package com.melvovan.mobile.prepay.carticl.tracking

import android.os.Bundle

import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Tracking runs at most once per call: the item lookup if it finishes within 300 ms, else the
 * main-thread path with the bundle.
 */
internal suspend fun selectItemTracking(
    bundle: Bundle?,
    selectedListName: String?,
    products: Array<AddToCartRequestBody.Product>,
    genericItemsTrackingMiddleware: GenericItemsTrackingMiddleware?,
    onAddToCart: () -> Unit
) {
    // If the item lookup does not finish within 300 ms, track with the given bundle on the main thread instead
    withTimeoutOrNull(300L) {
        selectItemResultTracking(
            selectedListName,
            products,
            genericItemsTrackingMiddleware,
            onAddToCart
        )
    } ?: bundle?.let {
        // When the lookup times out and bundle is null, nothing is tracked.
        withContext(Dispatchers.Main) {
            selectItemWithoutPalTracking(it , genericItemsTrackingMiddleware, onAddToCart , selectedListName)
        }
    }
}
