/*
 * Holds a preformatted price string with two colour strings, one for dark use, all nullable.
 */
package com.melvovan.mobile.product.pdp.compose.model.pal

data class PalPriceInfo(
    val formattedPrice: String? = null,
    val priceColor: String? = null,
    val darkPriceColor: String? = null,
)
