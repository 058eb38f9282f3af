/*
 * Binds a card and an edit callback into a no-argument click handler that passes the card to the
 * callback, reporting any exception it throws through HandleExceptionUtils rather than rethrowing
 * it.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

private class EditCardClick constructor(private val onEditCard: (CreditCardsItem) -> Unit, private val card: CreditCardsItem) : () -> Unit{
    override fun invoke() {
        try {
            this.onEditCard(this.card)
        } catch (e: Exception){

            HandleExceptionUtils.handleException("invoke", e, "Checkout")

    }
}
}
