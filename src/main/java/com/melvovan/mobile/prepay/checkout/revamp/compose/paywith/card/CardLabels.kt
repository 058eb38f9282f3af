/*
 * Emits a card's labels into a flow row: LastUsedLabel on every call, then ExpireLabel and
 * AutoshipLabel only when the card's matching flags are true.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

private class CardLabels constructor(private val card: CreditCardsItem, private val lastUsedCard: String?) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(flowRowScope: FlowRowScope) {
        // A null lastUsedCard is passed on as an empty string, and null flags below count as
        // false.
        LastUsedLabel(card, lastUsedCard ?: "")
        if (card.isExpired == true) {
            ExpireLabel()
        }
        if (card.orderSubscriptionUsed == true) {
            AutoshipLabel()
        }
    }
}
