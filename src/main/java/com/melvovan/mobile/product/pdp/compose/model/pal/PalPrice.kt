/*
 * Groups the parts of one price for display; every field is optional and defaults to null, so
 * callers set only what applies.
 */
package com.melvovan.mobile.product.pdp.compose.model.pal

data class PalPrice(
    val primaryPrice: PalPriceInfo? = null,
    val secondaryPrice: PalSecondaryPriceInfo? = null,
    val pricePerUnit: String? = null,
    val discountInfo: PalDiscountInfo? = null,
    val priceTooltips: List<Int>? = null,
    val inCartDiscount: Boolean? = null,
)
