/*
 * Groups a required, non-null list of ArticleItem under a nullable title, with no defaults.
 */
package com.melvovan.mobile.product.pdp.model

data class RelatedArticle(
    val title: String?,
    val articles: List<ArticleItem>,
)
