/*
 * Holds optional feedback on a comparison: a helpfulness vote, a reason and a comment, each
 * defaulting to null.
 */
package com.melvovan.mobile.product.pdp.comparison

data class ComparisonFeedback(
    val isHelpful: Boolean? = null,
    val reason: String? = null,
    val comment: String? = null,
)
