/*
 * Builds a click callback that picks an external payment account for checkout, then closes the
 * card modal. It sends the choice to the order review handler as a checkout action.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.ExternalPaymentModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper

class ExternalPaymentSelectAction(val account: ExternalPaymentModel, val handler: OrderReviewActionHandler) : () -> Unit {
    override fun invoke() {
        try {
            // The account is wrapped as accounts-pay, with its payment accounts model.
            handler.dispatch(CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                PaymentTypeWrapper(isAccountsPay = true, accountPay = account.paymentAccountsModel)
            ))
            // This runs only after the dispatch returns. If the dispatch throws, the catch skips
            // it and the modal stays open.
            CardModalEffects.hideCardModal()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
