/*
 * Describes a discount by percentage and price, with a quantity limit and an at-risk flag, all
 * nullable.
 */
package com.melvovan.mobile.product.pdp.compose.model.pal

data class Special(
    val discountPercentage: Double? = null,
    val discountPrice: Double? = null,
    val quantityLimit: Int? = null,
    val isAtRisk: Boolean? = null,
)
