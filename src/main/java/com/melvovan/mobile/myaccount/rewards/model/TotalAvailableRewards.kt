package com.melvovan.mobile.myaccount.rewards.model

/**
 * The available-rewards section of the rewards summary. status is "requested" or "processing"
 * while a cash-out is under way; any field may be absent.
 */
data class TotalAvailableRewards(
    val totalAvailableRewards: String? = null,
    val availableRewardsAsOfDate: String? = null,
    val availableCashOutRewards: String? = null,
    val availableCashOutRewardsInLocal: String? = null,
    val status: String? = null,
    val requestedAmount: String? = null,
    val availableCashOutRewardsExpireDate: String? = null,
    val totalAvailableRewardsInLocal: String? = null,
    val purchaseOnlyRewards: String? = null,
    val purchaseOnlyRewardsInLocal: String? = null,
    val purchaseOnlyRewardsExpireDate: String? = null,
    val showAutoCashOut: Boolean? = null,
    // Updated in place once the server confirms an auto cash-out change.
    var autoCashOut: Boolean? = null
)
