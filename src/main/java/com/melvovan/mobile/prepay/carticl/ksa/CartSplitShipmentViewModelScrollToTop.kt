/*
 * Waits the given number of milliseconds, then emits an effect scrolling the cart list to position
 * zero.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.mobile.prepay.carticl.ksa.actions.CartUiEffect
import kotlinx.coroutines.delay

suspend fun CartSplitShipmentViewModel.scrollToTop(delayMillis: Long) {
    delay(delayMillis)
    setEffect { CartUiEffect.ScrollToPosition(0) }
}
