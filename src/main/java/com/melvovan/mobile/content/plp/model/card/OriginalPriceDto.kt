package com.melvovan.mobile.content.plp.model.card

/**
 * The original (before discount) price and its discount label; both null when absent.
 */
data class OriginalPriceDto(
    val price: String? = null,
    val discountLabel: String? = null
)
