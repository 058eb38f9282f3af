package com.melvovan.mobile.myaccount.rewards.model

import com.melvovan.mobile.commons.tools.updater.PalModel

/**
 * One page of recent rewards transactions; pages are 1-based and every field defaults to null.
 */
data class RewardsRecentTransactionsModel(
    val currentPage: Int? = null,
    val totalPage: Int? = null,
    val recentTransactions: List<RecentTransaction>? = null
) : PalModel<RewardsRecentTransactionsModel>()
