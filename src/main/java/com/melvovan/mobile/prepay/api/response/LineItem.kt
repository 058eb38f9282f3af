package com.melvovan.mobile.prepay.api.response

import androidx.annotation.Keep

/**
 * One ordered product of an order in the place-order response (OrderInfo.lineItemList), with its
 * totals as the server formats them. Every field defaults to null, so a missing key yields null.
 */
@Keep
data class LineItem(
    val productId: String? = null,
    val partNumber: String? = null,
    val displayName: String? = null,
    val primaryImageIndex: Int? = null,
    val quantity: Int? = null,
    val formattedTotal: String? = null,
    val formattedAdjustedTotal: String? = null,
    val formattedDiscountsTotal: String? = null,
    val discountsTotal: Double? = null,
    val finalPrice: Double? = null,
)
