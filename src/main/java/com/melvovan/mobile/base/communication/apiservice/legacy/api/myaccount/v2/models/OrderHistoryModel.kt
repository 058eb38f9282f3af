/*
 * Carries one page of order history: order items, paging counts and token, and dateRange and
 * showCancelled values, each nullable.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models

data class OrderHistoryModel(
        val orderList: List<OrderHistoryItemModel>?,
        val pageCount: Int?,
        val pageSize: Int?,
        val page: Int?,
        val orderCount: Int?,
        val dateRange: Int?,
        val showCancelled: Boolean?,
        val pagingToken: String?
)
