/*
 * Holds immutable order history query parameters: customer, date range, language, paging and
 * optional filters.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import java.util.Date

/**
 * Defaults: page 1 of 10, cancelled orders included, store 0, no keyword, token or status filter.
 */
class OrderHistoryRequestModel(
        val customerId: String,
        val storeId: Int = 0,
        val fromDate: Date,
        val toDate: Date,
        val includeCancelledOrders: Boolean = true,
        val pageSize: Int = 10,
        val pageNumber: Int = 1,
        val languageCode: String,
        val keyword: String? = null,
        val pagingToken: String? = null,
        val statusFilter : List<Int>? = null
)
