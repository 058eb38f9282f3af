package com.melvovan.mobile.prepay.api.response

/**
 * One level of a product's category path (PrimaryCategory, LineItemForDisplayProduct), shaped like
 * the checkout's Level1PrimaryCategory. Every field defaults to null.
 */
data class CategoryDetail(
    val categoryId: String? = null,
    val categoryName: String? = null
)
