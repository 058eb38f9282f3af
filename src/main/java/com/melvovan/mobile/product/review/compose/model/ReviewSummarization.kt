/*
 * Holds a review summary's text with its reference identifier; either may be null.
 */
package com.melvovan.mobile.product.review.compose.model

data class ReviewSummarization(
    val referenceId: String? = null,
    val content: String? = null,
)
