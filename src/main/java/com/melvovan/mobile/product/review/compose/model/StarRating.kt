/*
 * Holds a star rating's count, its localized text and a percentage, each optional and null by
 * default.
 */
package com.melvovan.mobile.product.review.compose.model

data class StarRating(
    val count: Int? = null,
    val countLocalized: String? = null,
    val percentage: Int? = null,
)
