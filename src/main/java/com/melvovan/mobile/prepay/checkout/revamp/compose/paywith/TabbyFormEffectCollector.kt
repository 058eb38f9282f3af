/*
 * Turns PayWith effects into checkout actions. When a binding succeeds, the handler is told to
 * select the newly bound account as the payment option, and then the card modal is hidden. Every
 * other effect is ignored.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithEffect
import com.melvovan.mobile.prepay.payment.paymentmethod.model.AccountData
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the order, used for its shipping country code, and the handler that receives the
 * dispatched action.
 */
internal class TabbyFormEffectCollector(
    private val order: Order,
    private val handler: OrderReviewActionHandler
) : FlowCollector<PayWithEffect> {
    override suspend fun emit(value: PayWithEffect) {
        // Only BindingSuccess2 is handled; any other effect falls into the empty else branch.
        when(value) {
            is PayWithEffect.BindingSuccess2 -> {
                val accountNo = value.response.paymentAccountId
                val paymentMethod = value.response.paymentType
                // The account is built from the response's id and type, the request's phone and
                // the order's shipping country. newAccountPay marks it as freshly bound.
                handler.dispatch(CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                    paymentTypeWrapper = PaymentTypeWrapper(
                        isAccountsPay = true,
                        accountPay = PaymentAccountsModel(
                            accountData = AccountData(
                                phoneNumber = value.request.phone,
                                country = order.curShippingCountryCode
                            ),
                            paymentAccountId = accountNo,
                            paymentType = paymentMethod
                        )
                    ),
                    newAccountPay = true
                ))
                // This runs after the dispatch, so the modal closes only after the selection has
                // been handed to the handler.
                CardModalEffects.hideCardModal()
            }
            else -> {
            }
        }
    }
}
