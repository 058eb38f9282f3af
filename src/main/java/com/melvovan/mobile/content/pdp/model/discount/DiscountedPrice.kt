/*
 * Pairs a discounted price's display string with its numeric value; either may be null.
 */
package com.melvovan.mobile.content.pdp.model.discount

data class DiscountedPrice(
	val formatted: String? = null,
	val value: Double? = null
)
