/*
 * Holds a product's rank within a category, with all fields optional.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

data class ProductRank(
    val categoryDisplayName: String? = null,
    val categoryUrl: String? = null,
    val rank: String? = null,
    val categoryId: String? = null
)
