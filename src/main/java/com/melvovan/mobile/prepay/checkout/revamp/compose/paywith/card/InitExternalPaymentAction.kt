/*
 * Builds a click callback that opens the external payment form for an account. First it sets up
 * the card view model's external payment state from the order, the account's method and account
 * models, and the handler. Then it asks the card modal to show the form page.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.ExternalPaymentModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel

class InitExternalPaymentAction(val account: ExternalPaymentModel, val cardViewModel: CardViewModel, val order: Order, val handler: OrderReviewActionHandler) : () -> Unit {
    override fun invoke() {
        try {
            val paymentAccount = account.paymentAccountsModel
            // The state is set up before the page is shown. If this call throws, the catch skips
            // showExternalFormPage, so no form opens.
            cardViewModel.initExternalPaymentState(
                order,
                account.paymentMethodModel,
                paymentAccount,
                handler
            )
            // Receives the same method and account models that the view model was given just
            // above.
            CardModalEffects.showExternalFormPage(account.paymentMethodModel, account.paymentAccountsModel, true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
