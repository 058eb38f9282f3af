/*
 * Coupon result: whether the code was applied, plus a toast type and message; all fields are
 * nullable.
 */
package com.melvovan.mobile.product.pdp.model

import com.google.gson.annotations.SerializedName

data class ApplyCouponResponseData(
    @SerializedName("codeApplied")
    val codeApplied: Boolean? = null,

    @SerializedName("toastType")
    val toastType: String? = null,

    @SerializedName("toastMessage")
    val toastMessage: String? = null
)
