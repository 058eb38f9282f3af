/*
 * Review summary for a product: per-star entries, a total count with its localized text, and
 * average and calculated ratings; every field is nullable and defaults to null.
 */
package com.melvovan.mobile.product.review.compose.model

data class Rating(
    val oneStar: StarRating? = null,
    val twoStar: StarRating? = null,
    val threeStar: StarRating? = null,
    val fourStar: StarRating? = null,
    val fiveStar: StarRating? = null,
    val count: Int? = null,
    val countLocalized: String? = null,
    val averageRating: Double? = null,
    val calculatedRating: Double? = null
)
