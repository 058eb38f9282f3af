/*
 * Screen state pairing brief product info with one review; both are nullable and default to null.
 */
package com.melvovan.mobile.product.review.compose.model

import com.melvovan.mobile.product.qna.ProductBriefInfo

data class ReviewDetailUiState(
    val productBriefInfo: ProductBriefInfo? = null,
    val review: ReviewItem? = null
)
