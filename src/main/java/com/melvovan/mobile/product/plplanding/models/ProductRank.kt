/*
 * Holds a product's category rank; all four fields default to null.
 */
package com.melvovan.mobile.product.plplanding.models

data class ProductRank(
    val categoryDisplayName: String? = null,
    val categoryUrl: String? = null,
    val rank: String? = null,
    val categoryId: String? = null
)
