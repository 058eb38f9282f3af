/*
 * Holds one split-shipment line item; every field is nullable and defaults to null, and each total
 * comes both as a number and as a formatted string.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

data class SplitShipmentLineItem(
	val productId: Int? = null,
	val partNumber: String? = null,
	val quantity: Int? = null,
	val originalTotal: Double? = null,
	val adjustedTotal: Double? = null,
	val formattedOriginalTotal: String? = null,
	val formattedAdjustedTotal: String? = null,
	val appliedDiscounts: List<LineItemDiscountsItem>? = null
)
