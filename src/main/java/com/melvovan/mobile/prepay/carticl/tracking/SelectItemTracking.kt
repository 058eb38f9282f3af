package com.melvovan.mobile.prepay.carticl.tracking

import android.os.Bundle

import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware

import java.util.concurrent.atomic.AtomicBoolean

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
    val addedToCart = AtomicBoolean(false)
    // Set just before the full event is logged, which can still happen after the timeout.
    val fullEventLogged = AtomicBoolean(false)
    withTimeoutOrNull(300L) {
        selectItemResultTracking(
            selectedListName,
            products,
            object : GenericItemsTrackingMiddleware {
                override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
                    fullEventLogged.set(true)
                    genericItemsTrackingMiddleware?.onTracking(eventLevelBundle, *itemLevelBundles)
                }
            },
            { if (addedToCart.compareAndSet(false, true)) onAddToCart() }
        )
    } ?: bundle?.takeUnless { addedToCart.get() }?.let {
        // When the lookup times out and bundle is null, nothing is tracked. Once the full event
        // was logged, only the callback runs.
        withContext(Dispatchers.Main) {
            if (fullEventLogged.get()) onAddToCart()
            else selectItemWithoutPalTracking(it , genericItemsTrackingMiddleware, onAddToCart , selectedListName)
        }
    }
}
