/*
 * Holds an error body that Gson fills from the JSON keys code, instance, instanceReference,
 * message and title. Any of these fields may be null.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.model

import com.google.gson.annotations.SerializedName

data class ShippingMethodError(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("instance")
    val instance: String? = null,
    @SerializedName("instanceReference")
    val instanceReference: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("title")
    val title: String? = null
)
