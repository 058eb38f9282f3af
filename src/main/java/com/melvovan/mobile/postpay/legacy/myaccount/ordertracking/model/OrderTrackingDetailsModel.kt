package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.model

import com.melvovan.mobile.postpay.myaccount.model.DelayMessageModel

/**
 * Tracking details of one package (orders order API, tracking number call): carrier, delivery or
 * estimated delivery dates (raw and preformatted), delay messages and the status history. The
 * text fields are null when absent; the two lists default to empty.
 */
data class OrderTrackingDetailsModel(
    val trackingNumber: String? = null,
    val trackingUrl: String? = null,
    val carrierName: String? = null,
    val imgUrl: String? = null,
    val hideServiceLogo: Boolean? = null,
    val deliveryDate: String? = null,
    val formattedDeliveryDate: String? = null,
    val estimatedDeliveryDateStart: String? = null,
    val estimatedDeliveryDateEnd: String? = null,
    val formattedDeliveryDateRange: String? = null,
    val delayMessages: List<DelayMessageModel> = emptyList(),
    val trackingStatusList: MutableList<TrackingStatusModel> = mutableListOf(),
)
