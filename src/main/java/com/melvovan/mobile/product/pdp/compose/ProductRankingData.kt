/*
 * Holds an optional product rank list, null by default, plus a visibility flag.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.mobile.product.plplanding.models.ProductRank

data class ProductRankingData(
    val productRanks: List<ProductRank>? = null,
    val visible: Boolean = false // 默认不可见
)
