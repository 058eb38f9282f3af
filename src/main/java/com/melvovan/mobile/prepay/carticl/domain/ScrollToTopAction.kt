/*
 * Waits the given milliseconds, then emits a scroll-to-top effect.
 */
package com.melvovan.mobile.prepay.carticl.domain

suspend fun CartSplitShipmentViewModel.scrollToTop(delay: Long) {
    kotlinx.coroutines.delay(delay)
    setEffect { CartUiEffect.ScrollToTop }
}
