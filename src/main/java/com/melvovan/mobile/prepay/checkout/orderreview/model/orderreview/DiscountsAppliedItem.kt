/*
 * Holds one applied discount as parsed by Gson. Each property is bound to its JSON key and stays
 * null when that key is absent.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import com.google.gson.annotations.SerializedName

data class DiscountsAppliedItem(
    @SerializedName("discountLevel") val discountLevel: Int? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("discountType") val discountType: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("couponCode") val couponCode: String? = null
)
