/*
 * A plain holder of nullable product identifiers and links, with no Jackson annotations.
 */
package com.melvovan.mobile.product.questionanswer.models

data class ProductInfo(
    val productId: String? = null,
    val productImageUrl: String? = null,
    val productUrl: String? = null,
    val urlName: String? = null
)
