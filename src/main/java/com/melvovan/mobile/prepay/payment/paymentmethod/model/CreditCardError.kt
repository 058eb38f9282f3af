/*
 * Pairs two required non-null string lists, one for the billing address id and one for the patch
 * request.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

data class CreditCardError(
    val billingAddressId: List<String>,
    val creditCardPatchRequest: List<String>
)
