/*
 * Gson-mapped model for a list of price ranges, each with USD bounds, display labels and an order,
 * where every field may be null.
 */
package com.melvovan.mobile.product.network.externalapi

import com.google.gson.annotations.SerializedName

data class FreeShippingPriceRanges(@SerializedName("data") val data: List<PriceRange>?) {

    data class PriceRange(
            @SerializedName("fromPriceInUsd") val fromPriceInUsd: Double?,
            @SerializedName("toPriceInUsd") val toPriceInUsd: Double?,
            @SerializedName("fromPriceLabel") val fromPriceLabel: String?,
            @SerializedName("toPriceLabel") val toPriceLabel: String?,
            @SerializedName("displayOrder") val displayOrder: Int?
    ) {
        /**
         * Joins whichever labels are present with " - ": "$10" and "$50" give "$10 - $50", one
         * null label leaves the other alone, and both null give an empty string.
         */
        fun concatLabel() = listOfNotNull(fromPriceLabel, toPriceLabel).joinToString(" - ")
    }
}
