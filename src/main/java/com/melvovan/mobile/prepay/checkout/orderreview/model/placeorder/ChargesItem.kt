/*
 * A Gson-mapped named charge amount; a missing JSON key leaves its field null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder

import com.google.gson.annotations.SerializedName

data class ChargesItem(

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("value")
    val value: Double? = null

)
