/*
 * Waits 500 ms, then passes the error to handleExternalPaymentError on the main dispatcher. The
 * view model's onThrowable therefore runs on the main thread, whatever dispatcher the caller used.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun delayExternalPaymentError(
    model: CardViewModel,
    handler: CheckoutHandler,
    e: Throwable,
) {
    delay(500L)
    withContext(Dispatchers.Main) {
        handleExternalPaymentError(
            model = model,
            handler = handler,
            e = e,
        )
    }
}
