/*
 * Holds the optional reward texts, countdown seconds and id that RewardInfoDialog displays.
 */
package com.melvovan.mobile.prepay.cart.view

data class RewardInfo(
    val promotionalRewardsInDay: String?,
    val promotionalRewardsInHour: String?,
    val promotionalRewardsExpiredInSecond: Long?,
    val promotionalRewardsId: String?
)
