/*
 * Gson-serialized request body carrying price ranges as lists of doubles, plus an item limit that
 * defaults to 30.
 */
package com.melvovan.mobile.product.network.api

import com.google.gson.annotations.SerializedName

data class CartFreeShippingRequest(
    @SerializedName("priceRanges") val priceRanges: List<List<Double>>,
    @SerializedName("limit") val limit: Int = DEFAULT_ITEMS_COUNT,
) {
    companion object {
        const val DEFAULT_ITEMS_COUNT = 30
    }
}
