/*
 * Immutable holder for a discount label's text and colors, every property defaulting to null.
 */
package com.melvovan.mobile.content.pdp.model

data class DiscountLabel(
    val backgroundColor: String? = null,
    val discountLabelType: Int? = null,
    val fontColor: String? = null,
    val label: String? = null,
    val message: String? = null
)
