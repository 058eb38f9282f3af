/*
 * Gson model of a named charge with a numeric value. Both fields may be null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import com.google.gson.annotations.SerializedName

data class ChargesItem(

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("value")
    val value: Double? = null
)
