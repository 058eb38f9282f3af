/*
 * Holds three optional fields about reward eligibility for a review, each null by default when not
 * supplied.
 */
package com.melvovan.mobile.product.reviewkt

data class ReviewPredictionModel(
    val eligibleRewarded: Boolean? = null,
    val ineligibleReason: Int? = null,
    val rewardTipLocalized: String? = null,
)
