/*
 * Semantics block that marks a card as selected for accessibility when its creditCardId equals the
 * selected card id, and as not selected otherwise.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

private class CardSelectedSemantics constructor(private val selectedCardId: String, private val card: CreditCardsItem) : (SemanticsPropertyReceiver) -> Unit{
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        try {
            // Plain string equality, so ids "A1" and "A1" give selected = true, while "A1" and
            // "a1" give false.
            semantics.selected = this.selectedCardId == this.card.creditCardId
        } catch (e: Exception){

            HandleExceptionUtils.handleException("invoke", e, "Checkout")

    }
}
}
