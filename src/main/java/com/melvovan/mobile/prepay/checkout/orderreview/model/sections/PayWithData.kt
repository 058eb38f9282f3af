/*
 * Wraps the optional payment wrapper that Order reads its payment method models from.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PaymentWrapper

data class PayWithData(
    val paymentWrapper: PaymentWrapper? = null
)
