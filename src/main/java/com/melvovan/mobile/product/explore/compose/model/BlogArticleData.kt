/*
 * Holds one blog article's title, image, body text and related products, plus two optional
 * labelled deeplinks: an action and a read-more link.
 */
package com.melvovan.mobile.product.explore.compose.model

import com.melvovan.mobile.content.plp.model.Product

/**
 * Every field defaults to null, so callers may set any subset.
 */
data class BlogArticleData(
    val title: String? = null,
    val imageUrl: String? = null,
    val content: String? = null,
    val products: List<Product>? = null,
    val actionText: String? = null,
    val actionDeeplink: String? = null,
    val readMoreDeepLink: String? = null,
    val readMoreText: String? = null
)
