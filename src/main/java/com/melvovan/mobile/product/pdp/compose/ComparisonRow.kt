/*
 * Holds one comparison row's two labels, benefit text and optional review-count strings, which
 * default to null.
 */
package com.melvovan.mobile.product.pdp.compose

data class ComparisonRow(
    val currentLabel: String,
    val similarLabel: String,
    val benefitText: String,
    val sourceReviewCount: String? = null,
    val targetReviewCount: String? = null
)
