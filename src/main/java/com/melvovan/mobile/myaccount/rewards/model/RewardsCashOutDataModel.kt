/*
 * Holds a rewards cash-out snapshot as immutable, nullable fields, with value equality and copy
 * from the data class.
 */
package com.melvovan.mobile.myaccount.rewards.model

import com.melvovan.mobile.commons.tools.updater.PalModel

/**
 * Only the two minimum fields lack defaults, so every constructor call must pass them.
 */
data class RewardsCashOutDataModel(
    val availableCashOutRewards: String? = null,
    val availableCashOutRewardsValue: String? = null,
    val pendingRewards: String? = null,
    val autoCashOut: Boolean? = null,
    val refundRewards: Boolean? = null,
    val minimumCashOutRewards: String?,
    val minimumCashOutRewardsValue: Int?,
) : PalModel<RewardsCashOutDataModel>()
