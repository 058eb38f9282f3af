/*
 * Groups article and option lists with a total size, all defaulting to null.
 */
package com.melvovan.mobile.product.blogkt.model

data class BlogArticleResponse(
    val articles: List<BlogArticle>? = null,
    val sortOptions: List<BlogOption>? = null,
    val totalSize: Int? = null
)
