/*
 * Optional wrapper that holds one CustomerRewardsStatistic, null by default.
 */
package com.melvovan.mobile.rewards

data class UserRewards(
    val customerRewardsStatistic: CustomerRewardsStatistic? = null
)
