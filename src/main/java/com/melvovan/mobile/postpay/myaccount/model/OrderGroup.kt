/*
 * Immutable holder for one order group, with its nested orders kept as a List of Order; every
 * field is nullable, so readers must handle absent values.
 */
package com.melvovan.mobile.postpay.myaccount.model

import java.util.Date

data class OrderGroup(
        val canCreateRma: Boolean?,
        val dateLastShipped: Any?,
        val fullRmaList: Any?,
        val isOrderEligibleToCancel: Boolean?,
        val localCurrencyCode: String?,
        @Deprecated("deprecated") val orderDate: Date?,
        val formattedOrderDate: String?,
        val orderNumber: String?,
        val orderTotal: Double?,
        val orders: List<Order>?,
        val rmaList: Any?,
        val storeId: Int?,
        val updatedDeliveryDate: Date?
)
