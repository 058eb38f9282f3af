/*
 * Holds the descriptive and pricing attributes of one product; every field is optional.
 */
package com.melvovan.mobile.product.search

/**
 * Every property defaults to null, so callers must handle absent values.
 */
data class ProductTracking(
    val brandCode: String? = null,
    val brandName: String? = null,
    val groupId: Int? = null,
    val l1CategoryName: String? = null,
    val itemName: String? = null,
    val l2CategoryName: String? = null,
    val partNumber: String? = null,
    val price: Double? = null,
    val productId: String? = null,
    val discountApplied: String? = null,
    val promotionStrategy: String? = null
)
