/*
 * Same binding as EditCardClick: a no-argument handler that calls the edit callback with its card,
 * catching any Exception and reporting it to HandleExceptionUtils under Checkout.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

private class EditCardTapped constructor(private val onEditCard: (CreditCardsItem) -> Unit, private val card: CreditCardsItem) : () -> Unit{
    override fun invoke() {
        try {
            this.onEditCard(this.card)
        } catch (e: Exception){

            HandleExceptionUtils.handleException("invoke", e, "Checkout")

    }
}
}
