package com.melvovan.mobile.product.review.compose.model

/**
 * Declaration order differs from the order of the cases in toFilterPill, so ordinal values should
 * not be treated as pill order.
 */
enum class FilterType {
    Country,
    Critical,
    OneStar,
    TwoStar,
    ThreeStar,
    FourStar,
    FiveStar,
    Language,
    Translated,
    ImageOnly
}
