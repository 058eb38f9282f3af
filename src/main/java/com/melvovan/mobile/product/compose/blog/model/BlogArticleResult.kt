/*
 * Holds a list of blog articles together with sort options, a total size, and an optional title
 * and icon URL.
 */
package com.melvovan.mobile.product.compose.blog.model

import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3

data class BlogArticleResult(
    val articles: List<BlogArticleV3> = emptyList(),
    val sortOptions: List<SortOption> = emptyList(),
    val totalSize: Int = 0,
    val title: String? = null,
    val iconUrl: String? = null
)
