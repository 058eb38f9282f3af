/*
 * Gson model holding a flash deal's end, as a Unix timestamp string and as a date string.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart

import com.google.gson.annotations.SerializedName

data class FlashDeal(

    @SerializedName("endDateUnixTimeStamp")
    val endDateUnixTimeStamp: String? = null,

    @SerializedName("endDate")
    val endDate: String? = null
)
