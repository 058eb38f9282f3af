package com.melvovan.mobile.product.review.compose.model

/**
 * The single review that AllReviewAction.GetReview loaded, for the screens that show one review;
 * null until it arrives.
 */
data class ReviewItemUiState(
    val item: ReviewItem? = null
)
