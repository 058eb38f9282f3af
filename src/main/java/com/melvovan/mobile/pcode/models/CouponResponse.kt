/*
 * Gson model of a coupon reply; every field defaults to null, so keys missing from the JSON stay
 * null.
 */
package com.melvovan.mobile.pcode.models

import com.google.gson.annotations.SerializedName

data class CouponResponse(
    @SerializedName("codeApplied")
    val codeApplied: Boolean? = null,
    @SerializedName("toastType")
    val toastType: String? = null,
    @SerializedName("toastMessage")
    val toastMessage: String? = null
)
