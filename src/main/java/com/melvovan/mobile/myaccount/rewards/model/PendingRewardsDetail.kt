/*
 * One dated entry of pending rewards, both values kept as nullable strings.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class PendingRewardsDetail(
    val availableDate: String? = null,
    val availableRewards: String? = null
)
