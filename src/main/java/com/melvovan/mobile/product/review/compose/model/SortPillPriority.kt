/*
 * Ranks sort pills by a fixed integer priority, from RatingFive at 99 down to Critical at 90.
 */
package com.melvovan.mobile.product.review.compose.model

enum class SortPillPriority(val priority: Int) {
    RatingFive(99),
    RatingFour(98),
    RatingThree(97),
    RatingTwo(96),
    RatingOne(95),
    Languages(94),
    ImageOnly(93),
    Translated(92),
    Country(91),
    Critical(90)
}
