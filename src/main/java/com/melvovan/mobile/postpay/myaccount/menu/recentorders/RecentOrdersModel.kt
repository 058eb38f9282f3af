/*
 * Carries recent-orders data as a data class; every field is nullable, so readers must handle each
 * being absent.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import com.melvovan.mobile.postpay.myaccount.model.OrderGroup

data class RecentOrdersModel(
    val count: Int?,
    val isMultipleStoreOrders: Boolean?,
    val isOrderNumberResult: Boolean?,
    val orderGroups: List<OrderGroup>?,
)
