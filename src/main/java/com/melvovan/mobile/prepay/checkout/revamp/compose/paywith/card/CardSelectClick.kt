/*
 * Binds a card and a card-select callback into a no-argument handler; calling it passes the card
 * to the callback.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

private class CardSelectClick constructor(private val onCardSelect: (CreditCardsItem) -> Unit, private val card: CreditCardsItem) : () -> Unit{
    override fun invoke() {
        try {
            this.onCardSelect(this.card)
        } catch (e: Exception){

            // An exception from the callback goes to HandleExceptionUtils with the Checkout label
            // instead of propagating to the caller.
            HandleExceptionUtils.handleException("invoke", e, "Checkout")

    }
}
}
