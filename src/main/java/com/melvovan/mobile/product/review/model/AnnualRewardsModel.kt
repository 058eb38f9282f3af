/*
 * Groups nullable cap and rewarded amounts, each with a display string.
 */
package com.melvovan.mobile.product.review.model

data class AnnualRewardsModel(
    val cap: Int?,
    val capDisplay: String?,
    val rewarded: Int?,
    val rewardedDisplay: String?,
    val isCapped: Boolean?
)
