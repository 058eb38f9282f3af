/*
 * Pairs a recommended product with an index; equality compares both values.
 */
package com.melvovan.mobile.product.pdp.view

import com.melvovan.mobile.core.models.legacy.RecommendedProduct

data class RecommendedProductWithIndex(
    val product: RecommendedProduct,
    val index: Int
)
