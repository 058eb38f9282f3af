/*
 * Holds Gson-mapped claim progress for a special deal. The getters return zero or false when a
 * field is absent from the JSON.
 */
package com.melvovan.mobile.product.plplanding.models

import com.google.gson.annotations.SerializedName

data class SpecialDealInfo(
    @SerializedName("percentageClaimed")
    private val _percentageClaimed: Int? = null,
    @SerializedName("isCompletelyClaimed")
    private val _isCompletelyClaimed: Boolean? = null,
    @SerializedName("countPerCustomer")
    private val _countPerCustomer: Int? = null
) {
    val percentageClaimed: Int get() = _percentageClaimed ?: 0

    /**
     * A missing flag reads as false, so an absent value means not fully claimed.
     */
    val isCompletelyClaimed: Boolean get() = _isCompletelyClaimed ?: false

    val countPerCustomer: Int get() = _countPerCustomer ?: 0
}
