package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle

import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Tracks a select-item event within 300 ms and makes sure the add-to-cart callback is not held up
 * longer than that.
 */
internal suspend fun selectItemTracking(
    mainItem: Bundle?,
    onAddToCart: () -> Unit,
    locationDetail: String,
    products: Array<out AddToCartRequestBody.Product>,
    tracker: GenericItemsTrackingMiddleware?,
) {
    // The block returns Unit when it completes, so a null here can only mean the 300 ms timeout
    // expired.
    val addedToCart = AtomicBoolean(false)
    // Set just before the full event is logged, which can still happen after the timeout.
    val fullEventLogged = AtomicBoolean(false)
    val task = withTimeoutOrNull(300L) {
        selectItemResultTracking(
            locationDetail = locationDetail,
            products = products,
            tracker = object : GenericItemsTrackingMiddleware {
                override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
                    fullEventLogged.set(true)
                    tracker?.onTracking(eventLevelBundle, *itemLevelBundles)
                }
            },
            onAddToCart = { if (addedToCart.compareAndSet(false, true)) onAddToCart() },
        )
    }
    // On timeout, track only the main item and continue with the add-to-cart callback.
    if (task == null && !addedToCart.get()) {
        // With no main item, or once the full event was logged, no fallback event is sent, but the
        // callback below still runs.
        mainItem?.takeUnless { fullEventLogged.get() }?.let {
            withContext(Dispatchers.Main) {
                selectItemWithoutPalTracking(
                    mainItem = it,
                    tracker = tracker,
                    locationDetail = locationDetail,
                )
            }
        }
        // Runs in the caller's context, not on Dispatchers.Main.
        onAddToCart()
    }
}
