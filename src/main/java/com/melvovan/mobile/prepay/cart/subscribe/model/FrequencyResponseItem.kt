/*
 * Holds one Gson-deserialized frequency entry for a product: its default frequency id, discount
 * percent and frequency list, every field nullable and defaulting to null.
 */
package com.melvovan.mobile.prepay.cart.subscribe.model

import com.google.gson.annotations.SerializedName

data class FrequencyResponseItem(
    @SerializedName("defaultFrequencyId")
    val defaultFrequencyId: String? = null,
    @SerializedName("discountPercent")
    val discountPercent: Double? = null,
    @SerializedName("frequencies")
    val frequencies: List<Frequency>? = null,
    @SerializedName("productId")
    val productId: Int? = null
)
