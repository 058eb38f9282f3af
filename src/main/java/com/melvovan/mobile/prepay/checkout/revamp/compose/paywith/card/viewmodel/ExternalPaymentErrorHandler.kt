/*
 * Forwards a payment error and the checkout handler to the view model's onThrowable.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler

internal fun handleExternalPaymentError(
    model: CardViewModel,
    handler: CheckoutHandler,
    e: Throwable,
) {
    model.onThrowable(
        handler,
        e,
    )
}
