/*
 * Holds an optional discount percentage and its promo code, both null by default.
 */
package com.melvovan.mobile.product.pdp.compose.model.pal

data class PublicPCode(
    val discountPercentage: Double? = null,
    val promoCode: String? = null,
)
