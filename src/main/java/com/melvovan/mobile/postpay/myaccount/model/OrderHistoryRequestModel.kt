/*
 * Carries the parameters for an order history query; customerId, fromDate, toDate and languageCode
 * have no defaults, so callers must supply them.
 */
package com.melvovan.mobile.postpay.myaccount.model

import java.util.Date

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
        val statusFilter: List<Int>? = null,
)
