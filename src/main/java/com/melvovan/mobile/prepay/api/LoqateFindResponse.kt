package com.melvovan.mobile.prepay.api

import com.google.gson.annotations.SerializedName

/**
 * Answer of a Loqate find: the matching addresses and containers, in Loqate's order.
 */
data class LoqateFindResponse(
    @SerializedName(value = "items", alternate = ["Items"])
    val items: List<LoqateAddressItem?>? = null
)
