/*
 * Holds one order from the order history as parsed from JSON by Gson, with every field nullable so
 * that keys missing from the payload leave values null rather than failing the parse.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.model

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.postpay.myaccount.model.AppOrderStatus
import com.melvovan.mobile.postpay.myaccount.model.DelayMessageModel
import java.util.Date

/**
 * Each annotated field accepts its key in either PascalCase or camelCase form, because Gson also
 * matches the alternate names. The deprecated UTC dates sit beside the preformatted date strings.
 * deliveryStatus is the only var, so it alone can be reassigned after parsing.
 */
data class OrderHistoryOrderModel(

        @SerializedName(value = "StatusCode", alternate = arrayOf("statusCode"))
        val statusCode: Int? = null,

        @SerializedName(value = "OrderExt", alternate = arrayOf("orderExt"))
        val orderExt: Int? = null,

        @SerializedName(value = "OrderNumber", alternate = arrayOf("orderNumber"))
        val orderNumber: String? = null,


        @SerializedName(value = "MethodTrackingList", alternate = arrayOf("methodTrackingList"))
        val methodTrackingList: List<MethodTrackingModel>? = null,

        @SerializedName(value = "DelayMessages", alternate = arrayOf("delayMessages"))
        val delayMessages: List<DelayMessageModel>? = null,

        @SerializedName(value = "DeliveryStatus", alternate = arrayOf("deliveryStatus"))
        var deliveryStatus: String? = null,

        @Deprecated("deprecated")
        val actualDeliveryDateUtc: Date? = null,

        val formattedDeliveryDate: String? = null,

        @Deprecated("deprecated")
        val estimatedDeliveryFromDateUtc: Date? = null,

        @Deprecated("deprecated")
        val estimatedDeliveryToDateUtc: Date? = null,

        val formattedDeliveryDateRange: String? = null,

        val productList: List<OrderProd>? = null,

        val appOrderStatus: AppOrderStatus? = null,

        val multiHoldMessage: String? = null
)
