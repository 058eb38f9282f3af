/*
 * Carries one product entry's data as an immutable record. Prices are strings, and productFlags
 * and trendingMetric are untyped Any.
 */
package com.melvovan.mobile.product.pdp.model

/**
 * There are no defaults, so every argument must be passed, null allowed.
 */
data class Item(
    val brandCode: String?,
    val discountDisplayType: Int?,
    val discountMessage: String?,
    val discountPrice: String?,
    val discountType: Int?,
    val displayName: String?,
    val imageUrl: String?,
    val isInCartDiscount: Boolean?,
    val listPrice: String?,
    val partNumber: String?,
    val percentage: Double?,
    val productFlags: Any?,
    val productId: Int?,
    val rating: Double?,
    val ratingCount: Int?,
    val trendingMetric: Any?,
    val impressionId: String?,
    val nurl: String?,
    val burl: String?
) {
}
