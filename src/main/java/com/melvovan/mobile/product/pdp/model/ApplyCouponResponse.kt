/*
 * Gson-mapped response wrapper with a status code, a message and the coupon result data; every
 * field is nullable.
 */
package com.melvovan.mobile.product.pdp.model

import com.google.gson.annotations.SerializedName

data class ApplyCouponResponse(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("data")
    val data: ApplyCouponResponseData? = null
)
