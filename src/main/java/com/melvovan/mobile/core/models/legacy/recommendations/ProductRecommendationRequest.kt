/*
 * Immutable pair of product and store ids with value-based equality.
 */
package com.melvovan.mobile.core.models.legacy.recommendations

data class ProductRecommendationRequest(
    val productId: Int,
    val storeId: Int
)
