/*
 * Gson serializes the coupon code under the JSON key couponCode.
 */
package com.melvovan.mobile.product.pdp.model

import com.google.gson.annotations.SerializedName

data class ApplyCouponRequestBody(
    @SerializedName("couponCode")
    val couponCode: String
)
