/*
 * Carries the optional label referenced by AutoApplyPromo.content; an empty constructor leaves it
 * null.
 */
package com.melvovan.mobile.product.pdp.compose.model.pal

data class AutoApplyPromoContent(
    val label: String? = null
)
