/*
 * Holds one recent rewards transaction row, with every field a nullable string that defaults to
 * null.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class RecentTransaction(
    val expireDate: String? = null,
    val status: String? = null,
    val statusColor: String? = null,
    val rewardsType: String? = null,
    val rewardsValue: String? = null,
    val rewardsValueColor: String? = null,
    val reason: String? = null
)
