/*
 * Defines the closed set of events a card payment view can emit, each a ViewEvent for the MVI
 * event flow. Because CardEvent is sealed, a when over it can be exhaustive, so a new case makes
 * every such when handle it. Events that act on the checkout carry a CheckoutHandler, and the data
 * object cases carry no payload.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model

import com.garvatro.components.interfaces.model.TokenizationResult
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField
import com.melvovan.mobile.prepay.mvi.ViewEvent
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel

sealed interface CardEvent : ViewEvent {
    data class LoadExternalPaymentList(val order: Order, val type: PaymentMethodModel?, val handler: CheckoutHandler) :
        CardEvent

    /**
     * The card defaults to null, so callers may pass only cardStatus.
     */
    data class LoadCardForm(val creditCardsItem: CreditCardsItem? = null, val cardStatus: CardStatus) : CardEvent

    /**
     * Both values are nullable with no defaults, so callers must still pass each one explicitly,
     * even when it is null.
     */
    data class LoadExternalCardForm(
        val paymentMethodModel: PaymentMethodModel?,
        val account: PaymentAccountsModel?
    ) :
        CardEvent

    data class SelectCard(val card: CreditCardsItem, val handler: CheckoutHandler) : CardEvent

    data class SaveCard(val handler: CheckoutHandler) : CardEvent

    data class UpdateCard(val creditCardsItem: CreditCardsItem, val handler: CheckoutHandler) : CardEvent

    data class DeleteCard(val creditCardsItem: CreditCardsItem, val handler: CheckoutHandler) : CardEvent

    data class NotifyFormValueChanged(val formField: FormField, val isValueChanged: Boolean) : CardEvent

    data object LoadCardList : CardEvent

    data class SaveMadaCard(val tokenizationResult: TokenizationResult, val handler: CheckoutHandler) : CardEvent

    data object TokenizeCard : CardEvent

    data object ReloadCardComponent : CardEvent

    data class SelectCountryOrCity(val formField: FormField, val handler: CheckoutHandler) : CardEvent

    /**
     * The chosen code and name travel beside the field they belong to.
     */
    data class ChangeCountryState(val formField: FormField, val code: String, val name: String) : CardEvent
}
