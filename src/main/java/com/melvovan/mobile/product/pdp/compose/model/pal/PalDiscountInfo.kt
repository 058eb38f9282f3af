/*
 * Pairs an optional discount message with an integer style, both defaulting to null.
 */
package com.melvovan.mobile.product.pdp.compose.model.pal

data class PalDiscountInfo(
    val message: String? = null,
    val style: Int? = null,
)
