/*
 * Holds a recurring order's formatted date and product list; the raw orderDate is deprecated, and
 * itemType defaults to 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.model

import java.util.Date

data class RecurringOrder(

    @Deprecated(message = "deprecated")
    val orderDate: Date? = null,

    val formattedOrderDate: String? = null,

    val prodList: List<Prod?>? = null,

    override val itemType: Int = 1
) : OrderHistoryItemInterface
