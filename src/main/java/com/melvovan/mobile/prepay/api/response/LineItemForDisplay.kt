/*
 * Display model for one line item: every field defaults to null, and each total comes both as a
 * number and as preformatted text.
 */
package com.melvovan.mobile.prepay.api.response

data class LineItemForDisplay(
    val productId: Int? = null,
    val partNumber: String? = null,
    val quantity: Int? = null,
    val originalTotal: Double? = null,
    val formattedOriginalTotal: String? = null,
    val adjustedTotal: Double? = null,
    val formattedAdjustedTotal: String? = null,
    val discountTotal: Double? = null,
    val formattedDiscountTotal: String? = null,
    val product: LineItemForDisplayProduct? = null
)
