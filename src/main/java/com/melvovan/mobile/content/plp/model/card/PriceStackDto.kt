/*
 * Groups optional price-display parts; each field defaults to null, so any of them may be absent.
 */
package com.melvovan.mobile.content.plp.model.card

data class PriceStackDto(
    val flag: PriceFlagDto? = null,
    val primary: PrimaryPriceDto? = null,
    val unitPrice: String? = null,
    val original: OriginalPriceDto? = null,
    val seePriceInCart: SeePriceInCartDto? = null,
)
