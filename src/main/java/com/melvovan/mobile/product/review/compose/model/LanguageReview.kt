/*
 * Per-language review summary whose top reviews, code, name and count are all nullable and default
 * to null.
 */
package com.melvovan.mobile.product.review.compose.model

data class LanguageReview(
    val topPositiveReview: ReviewItem? = null,
    val topCriticalReview: ReviewItem? = null,
    val languageCode: String? = null,
    val languageName: String? = null,
    val count: Int? = null
)
