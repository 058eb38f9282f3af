/*
 * Holds a message with an optional tooltip title and text, and Gson maps each one from the JSON
 * key in its annotation.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import com.google.gson.annotations.SerializedName

data class OrderDisclaimersItem(
    @SerializedName("toolTipTitle")
    val toolTipTitle: String? = null,
    @SerializedName("toolTipMessage")
    val toolTipMessage: String? = null,
    @SerializedName("message")
    val message: String? = null
)
