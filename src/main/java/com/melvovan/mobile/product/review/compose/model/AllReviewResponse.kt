/*
 * Holds a list of review items with optional total counts and a page token; every field defaults
 * to null.
 */
package com.melvovan.mobile.product.review.compose.model

data class AllReviewResponse(
    val items: List<ReviewItem>? = null,
    val totalCount: Int? = null,
    val translatedTotalCount: Int? = null,
    val nextPageToken: String? = null
)
