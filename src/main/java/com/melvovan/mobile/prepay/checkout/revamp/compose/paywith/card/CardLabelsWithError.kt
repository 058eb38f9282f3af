/*
 * Emits the same card labels as CardLabels into a flow row, except that an expired card shows
 * ExpireLabel only when the selected-card error also reports an expire error.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.CardErrorData
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

private class CardLabelsWithError constructor(private val card: CreditCardsItem, private val lastUsedCard: String?, private val selectedCardError: CardErrorData?) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(flowRowScope: FlowRowScope) {
        LastUsedLabel(card, lastUsedCard ?: "")
        if (card.isExpired == true) {
            // Both conditions must hold: a null selectedCardError, or an expireError that is false
            // or null, hides the label even for an expired card.
            if (selectedCardError?.expireError == true) {
                ExpireLabel()
            }
        }
        if (card.orderSubscriptionUsed == true) {
            AutoshipLabel()
        }
    }
}
