/*
 * Value holder for one article; every property defaults to null.
 */
package com.melvovan.mobile.product.blogkt.model

/**
 * Only url is var, so it alone can change after construction.
 */
data class BlogArticle(
    val articleId: Int? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val summary: String? = null,
    var url: String? = null,
    val pageView: Int? = null,
    val sourceName: String? = null,
    val contentType: Int? = null,
    val contentTypeImageUrl: String? = null
)
