/*
 * Request body holding one coupon code, which Gson serializes under the key couponCode.
 */
package com.melvovan.mobile.pcode.models

import com.google.gson.annotations.SerializedName

data class CouponRequest(
    @SerializedName("couponCode")
    val couponCode: String
)
