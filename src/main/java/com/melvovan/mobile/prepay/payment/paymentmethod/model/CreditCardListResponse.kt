/*
 * Holds the credit card list that Gson reads from the JSON field creditCards.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import com.google.gson.annotations.SerializedName

data class CreditCardListResponse(
        @SerializedName("creditCards")
        val creditCards: List<CreditCardsItem>? = null)
