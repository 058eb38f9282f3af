/*
 * Holds the typed card number and PIN with their error messages; a null message means no error.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model

data class GiftCardFormState(
    val cardNumber: String = "",
    val pin: String = "",
    val cardNumberErrorMsg: String? = null,
    val pinErrorMsg: String? = null,
)
