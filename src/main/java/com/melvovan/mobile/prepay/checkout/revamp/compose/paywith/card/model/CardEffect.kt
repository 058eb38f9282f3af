/*
 * Defines the one-shot view effects for the card payment screen: selecting a card, reporting an
 * updated selection, and scrolling to a form field.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model

import androidx.compose.ui.focus.FocusRequester

import com.melvovan.mobile.prepay.mvi.ViewEffect
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

sealed class CardEffect : ViewEffect {
    data class SelectCard(val creditCardsItem: CreditCardsItem) : CardEffect()
    data class SelectCardUpdated(val creditCardsItem: CreditCardsItem) : CardEffect()
    /**
     * showKeyBoard defaults to false; requester is the FocusRequester for the target field.
     */
    data class ScrollToField(val index: Int, val showKeyBoard: Boolean = false, val requester: FocusRequester) : CardEffect()
}
