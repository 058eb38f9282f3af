/*
 * Gson maps the response's "data" array into price ranges, which stay null when absent; each range
 * can join its labels into one display string.
 */
package com.melvovan.mobile.prepay.api.response

import com.google.gson.annotations.SerializedName

data class FreeShippingPriceRanges(
    @SerializedName("data") val data: List<PriceRange>?
) {
    data class PriceRange(
        @SerializedName("fromPriceInUsd") val fromPriceInUsd: Double?,
        @SerializedName("toPriceInUsd") val toPriceInUsd: Double?,
        @SerializedName("fromPriceLabel") val fromPriceLabel: String?,
        @SerializedName("toPriceLabel") val toPriceLabel: String?,
        @SerializedName("displayOrder") val displayOrder: Int?,
        val fromPriceInLocal: Double?,
        val toPriceInLocal: Double?,
    ) {
        fun concatLabel(): String {
            // Null labels are dropped before joining, so "A" and "B" give "A - B", only "A" gives
            // "A", and none gives "".
            return listOfNotNull(fromPriceLabel, toPriceLabel).joinToString(" - ")
        }
    }
}
