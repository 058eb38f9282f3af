package com.melvovan.mobile.product.reviews.models.reviewsummary

/**
 * Count and share of reviews for one star value.
 */
data class StarRating(
    val count: Int? = null,
    val countLocalized: String? = null,
    val percentage: Int? = null,
)
