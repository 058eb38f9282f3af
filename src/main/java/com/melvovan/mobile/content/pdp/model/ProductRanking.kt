package com.melvovan.mobile.content.pdp.model

/** A product's rank within a category. */
data class ProductRanking(
    val categoryDisplayName: String? = null,
    val categoryId: String? = null,
    val rank: String? = null,
)
