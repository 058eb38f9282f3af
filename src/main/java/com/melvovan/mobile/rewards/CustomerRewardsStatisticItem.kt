/*
 * One titled rewards statistic; value can be reassigned after creation, while title stays fixed.
 */
package com.melvovan.mobile.rewards

data class CustomerRewardsStatisticItem(
    val title: String? = null,
    var value: String? = null
)
