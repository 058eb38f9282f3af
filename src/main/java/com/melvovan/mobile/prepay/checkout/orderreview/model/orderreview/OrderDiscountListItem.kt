/*
 * Holds one discount entry that Gson parses from JSON, with each key bound by @SerializedName to a
 * nullable property.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves its property null.
 */
data class OrderDiscountListItem(
    @SerializedName("discountLevel")
    val discountLevel: Int? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("discountType")
    val discountType: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("couponCode")
    val couponCode: String? = null
)
