/*
 * Holds promotion values, and each field defaults to null when absent.
 */
package com.melvovan.mobile.content.pdp.model.discount

data class AutoApplyPromo(
    val discountPercentage: Double? = null,
    val discountPrice: Double? = null,
    val type: String? = null,
    val promoCode: String? = null
)
