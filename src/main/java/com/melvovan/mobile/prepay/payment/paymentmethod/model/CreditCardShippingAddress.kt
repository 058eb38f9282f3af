/*
 * Holds mutable, nullable card details alongside a shipping address id; every field defaults to
 * null.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

data class CreditCardShippingAddress(
    var cardBin: String? = null,
    var lastFourDigits: String? = null,
    var creditCardId: String? = null,
    var shippingAddressId: String? = null
)
