/*
 * Payment request holding the type, a Double amount, the currency and a billing address.
 */
package com.melvovan.mobile.prepay.api

data class CheckoutPaymentRequest(
    val paymentType: String,
    val amount: Double,
    val currency: String,
    val billingAddress: BillingAddressRequest
)
