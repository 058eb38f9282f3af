/*
 * Holds a star value paired with a count as an immutable data class with value equality.
 */
package com.melvovan.mobile.product.review.compose.ui

data class RatingOption(val starsValue: Int, val starsCount: Int)
