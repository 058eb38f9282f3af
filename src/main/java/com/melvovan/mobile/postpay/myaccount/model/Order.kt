/*
 * Holds one order's status, line items, shipping, tracking and delivery dates as a plain value,
 * with equality, hashing and copy generated from every property.
 */
package com.melvovan.mobile.postpay.myaccount.model

import java.util.Date

/**
 * Every property is nullable, so any field may be absent and readers must handle null. Of the Date
 * properties only actualDeliveryDate is not deprecated, and code that reads the deprecated ones
 * gets compiler warnings.
 */
data class Order(
    val canModifyOrder: Boolean?,
    val countryCode: String?,
    val isOrderEligibleToCancel: Boolean?,
    val lineItems: List<LineItem>?,
    val orderExt: Int?,
    val orderStatus: Int?,
    val orderStatusCmsKey: String?,
    val orderStatusDisplay: String?,
    val shippingServiceId: Int?,
    val shippingServiceName: String?,
    val statusGroup: Int?,
    val trackingNumber: String?,
    val trackingUrl: String?,
    @Deprecated("deprecated")
    val estimatedDeliveryFromDateUtc: Date?,
    @Deprecated("deprecated")
    val estimatedDeliveryFromDate: Date?,
    @Deprecated("deprecated")
    val estimatedDeliveryToDateUtc: Date?,
    @Deprecated("deprecated")
    val estimatedDeliveryToDate: Date?,
    @Deprecated("deprecated")
    val actualDeliveryDateUtc: Date?,
    val actualDeliveryDate: Date?,
    val formattedDeliveryDate: String?,
    val formattedDeliveryDateRange: String?
)
