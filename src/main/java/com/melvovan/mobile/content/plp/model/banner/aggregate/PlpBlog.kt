package com.melvovan.mobile.content.plp.model.banner.aggregate

/**
 * A blog article card shown in the product list's blog carousel. Every field may be null.
 */
data class PlpBlog(
    val articleId: Int? = null,
    val title: String? = null,
    val url: String? = null,
    val typeUrl: String? = null,
    val imageUrl: String? = null
)
