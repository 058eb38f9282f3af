package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.TabbyRequest
import com.melvovan.mobile.prepay.mvi.ViewEvent
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest

/**
 * Sealed class representing events that can be triggered in the PayWith screen.
 * These events carry the payment details for each payment method.
 */
sealed class PayWithEvent : ViewEvent {
    // Event for Boleto payment containing the binding request details
    data class Boleto(
        val bindingRequest: BindingRequest
    ) : PayWithEvent()

    // Event for SaveTabbyPay payment containing both the binding request and a checkout handler
    data class SaveTabbyPay(
        val bindingRequest: TabbyRequest,
        val handler: CheckoutHandler
    ) : PayWithEvent()

    // Event for SaveSevenEleven payment containing the binding request details
    data class SaveSevenEleven(
        val bindingRequest: BindingRequest
    ) : PayWithEvent()

    // Event for PayEasy payment containing the binding request details
    data class PayEasyWithEvent(
        val bindingRequest: BindingRequest
    ) : PayWithEvent()

    // Event for Konbini payment containing the binding request details
    data class KonbiniPayWithEvent(
        val bindingRequest: BindingRequest
    ) : PayWithEvent()

    // Event for DokuPay payment containing the binding request details
    data class DokuPay(
        val bindingRequest: BindingRequest
    ) : PayWithEvent()
}
