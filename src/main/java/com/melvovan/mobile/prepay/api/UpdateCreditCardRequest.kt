/*
 * Request body data for a card update: unset fields become empty strings, and paymentType defaults
 * to CreditCard.
 */
package com.melvovan.mobile.prepay.api

data class UpdateCreditCardRequest(
    val expirationYear: String = "",
    val expirationMonth: String = "",
    val accountHolderName: String = "",
    val paymentType: String = "CreditCard",
    val paymentSubType: String = "",
    val paymentAccountId: String = ""
)
