/*
 * Holds an auto-applied promotion's discount percentage and price, type, code, label and cart
 * flag; every field is nullable and defaults to null.
 */
package com.melvovan.mobile.product.pdp.compose.model.pal

data class AutoApplyPromo(
    val discountPercentage: Double? = null,
    val discountPrice: Double? = null,
    val type: String? = null,
    val promoCode: String? = null,
    val content: AutoApplyPromoContent? = null,
    val isInCartDiscount: Boolean? = null
)
