/*
 * Holds one page of order history: its orders plus order count and paging values, all nullable.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models

@Suppress("unused")
data class OrderHistoryListingModel(
        val orderList: List<OrderHistoryListingItemModel>?,
        val orderCount: Int?,
        val pageCount: Int?,
        val pageSize: Int?,
        val page: Int?
)
