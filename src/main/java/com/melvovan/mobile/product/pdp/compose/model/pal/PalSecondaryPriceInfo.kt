/*
 * Wraps a single optional, already formatted price string that defaults to null.
 */
package com.melvovan.mobile.product.pdp.compose.model.pal

data class PalSecondaryPriceInfo(
    val formattedPrice: String? = null,
)
