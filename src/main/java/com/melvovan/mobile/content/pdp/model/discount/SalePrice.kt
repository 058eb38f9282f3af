/*
 * Keeps a sale price's nullable numeric value beside its display strings, including a per-unit
 * price.
 */
package com.melvovan.mobile.content.pdp.model.discount

data class SalePrice(
	val value: Double? = null,
	val formatted: String? = null,
	val pricePerUnit: String? = null
)
