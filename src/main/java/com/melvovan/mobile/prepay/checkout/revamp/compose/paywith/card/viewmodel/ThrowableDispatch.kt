/*
 * Suspending entry point that switches to the main dispatcher, runs ShowThrowableToast there, and
 * returns once its log or toast actions are done. It is the thrown-error counterpart of
 * BusinessErrorDispatch.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ThrowableDispatch(
    private val throwable: Throwable,
    private val handler: CheckoutHandler,
    private val isDialogWindow: Boolean,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            ShowThrowableToast(throwable, handler, isDialogWindow).invoke()
        }
    }
}
