package com.melvovan.mobile.prepay.checkout.orderreview.actions

import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel

/**
 * Sealed, so a `when` over actions with no else branch must be updated whenever a new action type
 * is added here.
 */
sealed interface CheckoutAction {
    data class CardActionSequence(
        val shippingAddressId: String?,
        val creditCardItem: CreditCardsItem,
        val fromListPage: Boolean = false,
        val triggerPlaceOrder: Boolean = false
    ) : CheckoutAction

    data class BillingMissCardAction(
        val shippingAddressId: String?,
        val creditCardItem: CreditCardsItem,
        val fromListPage: Boolean = false,
        val triggerPlaceOrder: Boolean = false
    ) : CheckoutAction

    data class BindAccount(val paymentMethodModel: PaymentMethodModel): CheckoutAction

    data class AddMataCard(val cardItem: CreditCardsItem? = null): CheckoutAction

    /**
     * Wraps another action, so the wrapped nextAction can follow once the dialog is handled.
     */
    data class AuMelatoninProductDialog(val nextAction: CheckoutAction): CheckoutAction

    /**
     * A plain object, not a data object, so its toString prints the default class-and-hash form.
     */
    object AydenBlikAction: CheckoutAction

    data object AddAllUnavailableItemsToList: CheckoutAction
}
