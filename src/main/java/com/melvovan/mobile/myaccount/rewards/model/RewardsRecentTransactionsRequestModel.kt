package com.melvovan.mobile.myaccount.rewards.model

/**
 * Body of the recent transactions request: the page to load, its size, the sort and the
 * optional status and transaction type filters (null leaves a filter out).
 */
data class RewardsRecentTransactionsRequestModel(
    val page: Int = 1,
    val pageSize: Int = 6,
    val sortOrder: String? = null,
    val sortField: String? = null,
    val status: List<Int>? = null,
    val transactionTypes: List<Int>? = null
)
