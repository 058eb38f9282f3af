/*
 * Describes an order placement error as Gson parses it, each field nullable and null by default.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import com.google.gson.annotations.SerializedName

/**
 * customsErrorMessages maps each key to a list, so one key can hold several messages.
 */
data class PlaceOrderError(
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("customsErrorMessages")
    val customsErrorMessages: Map<String, List<String>>? = null
)
