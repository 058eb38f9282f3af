/*
 * Carries two optional identifiers, a credit card id and a payment id, both null by default.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

data class CreateCreditCardResponse(
    val creditCardId: String? = null,
    val paymentId: String? = null
)
