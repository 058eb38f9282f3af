/*
 * Converts the flash deal countdowns on the current cart items into absolute deadlines and passes
 * them to the shared cart store. It runs only when the raw response is non-null. Items with no
 * positive countdown get no entry.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.SystemClock
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import timber.log.Timber

class CartFlashDealProcessor : CartSideEffectProcessor {
    override fun processSideEffects(
        cartRequest: CartRequest,
        viewState: CartViewState,
        rawResponse: Any?,
        sendEvent: (CartEvents) -> Unit,
        vararg cartEvents: CartEvents
    ) {
        if (rawResponse != null) {
            val now = SystemClock.elapsedRealtime()
            val updatedExpirations = mutableMapOf<String, Long>()

            // Collect the flash deal expiration time of each line item
            viewState.allLineItems.forEach { item ->
                val pid = item.pid

                // Only the first flag that has a non-null expiration is used, even if later flags
                // also have one.
                val seconds = item.discountFlags
                    ?.firstOrNull { flag -> flag.expirationInSeconds != null }
                    ?.expirationInSeconds?.toLong()

                if (seconds != null && seconds > 0) {
                    // The clock is the monotonic elapsedRealtime, so 90 seconds at now = 1000 ms
                    // gives a deadline of 91000.
                    val expirationTime = now + (seconds * 1000)
                    updatedExpirations[pid] = expirationTime
                }
            }

            // The store gets the whole rebuilt map on each call, including an empty one.
            CartComponents.store.syncFlashDealExpirations(updatedExpirations)
            Timber.tag("FlashDealCountDownViewModel")
                .i("Synced updated expiration map. Total valid items: %d", updatedExpirations.size)
        }
    }
}
