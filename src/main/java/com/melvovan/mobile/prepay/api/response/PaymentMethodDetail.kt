/*
 * Holds one payment method's details. Every field is nullable, so any value missing from the
 * source arrives as null.
 */
package com.melvovan.mobile.prepay.api.response

data class PaymentMethodDetail(
    val accountType: String?,
    val amount: Double?,
    val formattedAmount: String?,
    val expirationMonth: Int?,
    val expirationYear: Int?,
    val accountId: String?,
    val accountDigits: String?,
    val accountHolderName: String?,
    val paymentDisplayName: String?,
)
