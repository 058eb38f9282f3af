/*
 * Groups recent orders under a title; both fields may be null.
 */
package com.melvovan.mobile.myaccount.account.v2.model

data class RecentOrders(
    val orderGroups: List<OrderGroupV2>? = null,
    val recentOrderTitle: String? = null
)
