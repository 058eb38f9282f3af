/*
 * Models each screen of the card payment flow as one case of a sealed type, so an exhaustive when
 * over CardPage must handle all five cases.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model

import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel

sealed interface CardPage {
    object CardList : CardPage
    data class ExternalPaymentCardList(val paymentMethod: PaymentMethodModel?) : CardPage
    data class ExternalPaymentCardForm(val account: PaymentAccountsModel?) : CardPage
    data class CardNewForm(val cardStatus: CardStatus) : CardPage
    /**
     * Editing carries the existing card plus order and card status, while a new form needs only
     * the card status.
     */
    data class CardEditForm(
        val creditCardsItem: CreditCardsItem,
        val currentOrderStatus: CurrentOrderStatus,
        val cardStatus: CardStatus
    ) : CardPage
}
