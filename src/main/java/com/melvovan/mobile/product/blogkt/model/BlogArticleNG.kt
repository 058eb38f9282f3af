/*
 * Holds one blog article's text, links, images, category and counters as an immutable value with
 * no behaviour of its own.
 */
package com.melvovan.mobile.product.blogkt.model

/**
 * Every property is nullable and defaults to null, so any subset can be given; BlogArticleNG(title
 * = "x") leaves the rest null, and equality and copy() cover all properties.
 */
data class BlogArticleNG(
    val altImageText: String? = null,
    val articleId: Int? = null,
    val articleUrl: String? = null,
    val categoryId: Int? = null,
    val categoryName: String? = null,
    val content: String? = null,
    val date: String? = null,
    val imageUrlLarge: String? = null,
    val imageUrlSmall: String? = null,
    val isRestricted: Boolean? = null,
    val nextArticleTitle: String? = null,
    val nextArticleUrl: String? = null,
    val pageView: Int? = null,
    val previousArticleTitle: String? = null,
    val previousArticleUrl: String? = null,
    val shareCount: Int? = null,
    val showImage: Boolean? = null,
    val sourceFooter: String? = null,
    val summary: String? = null,
    val title: String? = null
)
