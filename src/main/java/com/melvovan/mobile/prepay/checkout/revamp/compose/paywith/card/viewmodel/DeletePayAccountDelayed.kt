/*
 * Removes a saved payment account after a half-second pause. It shows the loading indicator, then
 * dispatches a clear action if the account is the order's selected one, or a remove action if not.
 * It then reloads the external payment list, and the callback either hides the card modal when the
 * reloaded list is empty or navigates back.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import kotlinx.coroutines.delay

internal suspend fun deletePayAccountDelayed(
    order: Order,
    accountsModel: PaymentAccountsModel,
    handler: CheckoutHandler,
    model: CardViewModel,
    paymentMethodModel: PaymentMethodModel,
) {
    // A cancellation of the calling coroutine during this wait skips the whole deletion, because
    // nothing after it runs.
    delay(500L)
    AddressModalEffects.setShowLoading(true)
    // If the order has no account payment and this account has no id, both sides are null and
    // compare equal, so the clear action is dispatched with "".
    if (order.selectedPaymentType.accountPay?.paymentAccountId == accountsModel.paymentAccountId) {
        handler.dispatch(
            CheckoutAction.ClearSelectedAccountPayment(
                (accountsModel.paymentAccountId ?: ""),
            ),
        )
    } else {
        handler.dispatch(
            CheckoutAction.RemoveAccountPayment(
                (accountsModel.paymentAccountId ?: ""),
            ),
        )
    }
    model.loadExternalPaymentList(
        paymentMethod = paymentMethodModel,
        order = order,
        handler = handler,
        callback = {
            if (model._externalPaymentList.isEmpty()) {
                CardModalEffects.hideCardModal()
            } else {
                CardModalEffects.goBack()
            }
        },
    )
}
