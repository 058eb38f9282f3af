/*
 * Wraps a nullable payment method list in a var, so the list can be reassigned after construction.
 */
package com.melvovan.mobile.content.pdp.model.data

data class PaymentAndShippingMethodIconList(
    var paymentMethodList: List<PaymentMethod>? = null,
)
