package com.melvovan.mobile.postpay.myaccount.menu.recentorders

/**
 * All fields are nullable, so callers must handle each one being absent.
 */
data class RecentOrdersModel(
    val count: Int?,
    val isMultipleStoreOrders: Boolean?,
    val isOrderNumberResult: Boolean?,
    val orderGroups: List<OrderGroup>?,
)
