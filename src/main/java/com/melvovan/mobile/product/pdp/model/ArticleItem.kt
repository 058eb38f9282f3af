/*
 * One article's display fields; all nullable but without defaults, so each must be passed.
 */
package com.melvovan.mobile.product.pdp.model

data class ArticleItem(
    val thumbnail: String?,
    val articleName: String?,
    val articleAuthor: String?,
    val pageView: String?,
    val articleId: Int?,
    val articleUrl: String?,
    val contentType: String?,
    val contentTypeImageUrl: String?
)
