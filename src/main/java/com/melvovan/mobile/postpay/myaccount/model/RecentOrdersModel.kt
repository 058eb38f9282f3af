/*
 * Holds a recent-orders result; all four fields are nullable with no defaults, so every one must
 * be passed.
 */
package com.melvovan.mobile.postpay.myaccount.model

data class RecentOrdersModel(val count: Int?, val isMultipleStoreOrders: Boolean?, val isOrderNumberResult: Boolean?, val orderGroups: List<OrderGroup>?)
