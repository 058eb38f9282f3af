package com.melvovan.mobile.service.model.product.wishlist

/**
 * One product attribute of a favourite item (ProductInfo.attributes). Every field is optional and
 * defaults to null when absent.
 */
data class Attribute(
    val displayName: String? = null,
    val keyDisplayName: String? = null,
    val unit: String? = null,
    val value: String? = null,
    val valueDisplayName: String? = null
)
