/*
 * Switches to the main dispatcher and then runs onThrowableWork, so any toast is dispatched on the
 * main thread.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun onThrowableOuterWork(
    throwable: Throwable,
    handler: CheckoutHandler,
    isDialogWindow: Boolean,
) = withContext(Dispatchers.Main) {
    onThrowableWork(
        throwable,
        handler,
        isDialogWindow
    )
}
