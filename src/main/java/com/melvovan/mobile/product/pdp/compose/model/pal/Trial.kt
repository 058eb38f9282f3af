/*
 * Immutable holder of four nullable values, each defaulting to null when omitted.
 */
package com.melvovan.mobile.product.pdp.compose.model.pal

data class Trial(
        val discountPercentage: Double? = null,
        val discountPrice: Double? = null,
        val quantityLimit: Int? = null,
        val purchased: Boolean? = null
)
