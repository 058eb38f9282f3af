/*
 * Holds the details of one pack within an order: delivery and cancellation dates as strings and as
 * Date values, tracking method, product list, several status fields, delay messages and a hold
 * message. It has no logic of its own, so callers read and fill its properties directly.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import com.melvovan.mobile.postpay.myaccount.model.AppOrderStatus
import com.melvovan.mobile.postpay.myaccount.model.DelayMessageModel
import java.util.Date

/**
 * Every property is nullable and defaults to null, so Pack() with no arguments is valid. Most
 * properties are var, but delayMessages, appOrderStatus and multiHoldMessage are val and can be
 * set only through the constructor or copy.
 */
data class Pack(
    var actualDelivery: String? = null,
    @Deprecated("deprecated")
    var actualDeliveryFormatted: String? = null,
    @Deprecated("deprecated")
    var actualDeliveryUnformatted: Date? = null,
    var formattedActualDate: String? = null,
    var estimatedDelivery: String? = null,
    var estimatedDeliveryFormatted: String? = null,
    @Deprecated("deprecated")
    var estimatedDeliveryFromDateUnformatted: Date? = null,
    @Deprecated("deprecated")
    var estimatedDeliveryToDateUnformatted: Date? = null,
    var formattedDeliveryDateRange: String? = null,
    var dateCancelled: String? = null,
    var dateCancelledFormatted: String? = null,
    @Deprecated("deprecated")
    var dateCancelledUnformatted: Date? = null,
    var formattedCanecledDate: String? = null,
    var methodTracking: MethodTracking? = null,
    var orderExt: Int? = null,
    var prodList: List<ProductJsonModel>? = null,
    var status: String? = null,
    var statusCode: Char? = null,
    var statusGrouping: Int? = null,
    var statusType: Int? = null,
    var isDelayed: Boolean? = null,
    var isCancelForNonDeliveryAutoRefund: Boolean? = null,
    val delayMessages: List<DelayMessageModel>? = null,
    var deliveryStatus: String? = null,
    val appOrderStatus: AppOrderStatus? = null,
    val multiHoldMessage:String? = null,
)
