/*
 * Holds a list of rewards statistics, which may be null rather than empty.
 */
package com.melvovan.mobile.rewards

data class CustomerRewardsStatistic(
    val items: List<CustomerRewardsStatisticItem>? = null
)
