/*
 * Gson-mapped payment transaction reply; actionType is typed Any? so whatever JSON value arrives
 * is kept untyped.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder

import com.google.gson.annotations.SerializedName

data class PaymentTransactionData(
    @SerializedName("actionType") val actionType: Any? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("transactionId") val transactionId: String? = null
)
