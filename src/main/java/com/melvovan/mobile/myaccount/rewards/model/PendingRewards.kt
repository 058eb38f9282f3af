/*
 * Groups pending-reward strings, a tooltip and a dated breakdown list.
 */
package com.melvovan.mobile.myaccount.rewards.model

/**
 * Omitted fields are null, but the count defaults to 0.
 */
data class PendingRewards(
    val pendingRewards: String? = null,
    val pendingRewardsInLocal: String? = null,
    val pendingRewardsAsOfDate: String? = null,
    val pendingRewardsTooltip: String? = null,
    val pendingRewardsDetails: List<PendingRewardsDetail>? = null,
    val pendingEarnedRewardsTotalCount: Int = 0
)
