/*
 * Holds a page of order history, with listed orders, two kinds of recurring orders, counts, paging
 * values and display flags.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.model

/**
 * Every property is nullable and defaults to null, so an instance can be built from partial data
 * and readers must handle null on each field.
 */
data class OrderHistoryList(
    val orderList: List<OrderHistoryListItem>? = null,
    val recurringOrders: List<RecurringOrder>? = null,
    val recurringNextV2Orders: List<RecurringNextV2Order>? = null,
    val orderCount: Int? = null,
    val hasAgedOrderHidden: Boolean? = null,
    val showVitacostHistoryEntry: Boolean? = null,
    val vitacostHistoryAutoRedirectIntent: Boolean? = null,
    val pageCount: Int? = null,
    val pageSize: Int? = null,
    val page: Int? = null,
    val numberOfOrdersWithCallToAction: Int? = null,
)
