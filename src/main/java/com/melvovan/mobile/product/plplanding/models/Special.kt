/*
 * Gson-mapped special offer counts and discount values. Each getter turns a missing JSON field
 * into zero, so callers never see null.
 */
package com.melvovan.mobile.product.plplanding.models

import com.google.gson.annotations.SerializedName

data class Special (
    @SerializedName("count")
    private val _count: Int? = null,
    @SerializedName("remainingCount")
    private val _remainingCount: Int? = null,
    @SerializedName("discountPercentage", alternate = ["salesDiscountPercentage"])
    private val _discountPercentage: Int? = null,
    @SerializedName("discountPrice")
    private val _discountPrice: Int? = null
) {
    val count: Int get() = _count ?: 0

    val remainingCount: Int get() = _remainingCount ?: 0

    /**
     * Filled from either discountPercentage or salesDiscountPercentage in the JSON. It is zero
     * when neither key is present.
     */
    val discountPercentage: Int get() = _discountPercentage ?: 0

    val discountPrice: Int get() = _discountPrice ?: 0
}
