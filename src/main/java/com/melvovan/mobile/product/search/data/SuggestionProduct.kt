/*
 * Holds one product suggestion's display data. Every field is nullable and defaults to null, so
 * callers can build it by naming only the fields they have.
 */
package com.melvovan.mobile.product.search.data

import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.ProductsItem

/**
 * Only image is a var, so it can be reassigned after construction.
 */
data class SuggestionProduct(
    val id: String? = null,
    var image: String? = null,
    val displayName: String? = null,
    val url: String? = null,
    val ratingCount: Int? = null,
    val averageRating: Double? = null,
    val price: String? = null,
    val listPrice: String? = null,
    val discountPrice: String? = null,
    val isInCartDiscount: Boolean? = null,
    val highlight: ProductsItem.Highlight? = null,
    val discountType: Int? = null,
    val discountDisplayType: Int? = null,
    val discountMessage: String? = null,
    val extraParams: ExtraParams? = null,
) {
    /**
     * Groups two optional string values that default to null.
     */
    data class ExtraParams(
        val _br_psugg_q: String? = null,
        val br: String? = null
    )
}
