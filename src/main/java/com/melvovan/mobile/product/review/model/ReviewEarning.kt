/*
 * Holds review reward amounts, upvote figures, status and an instant-reward flag; every field may
 * be null.
 */
package com.melvovan.mobile.product.review.model

data class ReviewEarning(
    val approvedRewarded: Int? = null,
    val notRewardedReasonLocalized: String? = null,
    val upvotedCount: Int? = null,
    val upvotedRewardPerUnit: Int? = null,
    val totalRewarded: Int? = null,
    val status: Int? = null,
    val isInstantRewarded: Boolean? = null
)
