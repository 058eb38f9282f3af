/*
 * Immutable value holding one line item's prices, discounts, quantity, status and shipping
 * details.
 */
package com.melvovan.mobile.postpay.myaccount.model

/**
 * Every property is nullable without defaults, so callers must pass each one explicitly.
 */
data class LineItem(
    val adjustedTotal: Double?,
    val discountsApplied: List<DiscountsApplied>?,
    val displayName: String?,
    val itemLevelDiscountsTotal: Double?,
    val partNumber: String?,
    val productId: String?,
    val quantity: Int?,
    val reShippedOrderNumber: Any?,
    val retailPrice: Double?,
    val shippingWeight: Double?,
    val status: String?,
    val storeId: Int?,
    val unitPrice: Double?,
    val productImageUrl: String?
)
