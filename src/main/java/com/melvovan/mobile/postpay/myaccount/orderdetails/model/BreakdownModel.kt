/*
 * Groups the optional fields of one order breakdown entry; every property has a default, so
 * callers can set any subset by name.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

import com.melvovan.mobile.postpay.myaccount.model.DelayMessageModel

/**
 * All properties, including the var ones, feed equals and hashCode; isCollapsed alone defaults to
 * false rather than null.
 */
data class BreakdownModel(
    val breakdownType: Int? = null,
    var title: String? = null,
    var titleIconUrl: String? = null,
    var titleColor: String? = null,
    var splitShipmentText: String? = null,
    var dateDescriptionText: String? = null,
    var rmaNumber: String? = null,
    var rmaInfo: RmaInfo? = null,
    val delayMessages: List<DelayMessageModel>? = null,
    val multiHoldMessage: String? = null,
    val lineItems: List<LineItem>? = null,
    val orderRefundDescriptions: OrderRefundDescriptions? = null,
    val orderNumber: String? = null,
    val trackingNumber: String? = null,
    var shippingMethod: ShippingMethod? = null,
    var isCollapsed: Boolean? = false
)
