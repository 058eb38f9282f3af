package com.melvovan.mobile.postpay.myaccount.orderdetails.model

/**
 * Both fields default to null, so either may be absent.
 */
data class MethodTracking (
    var shipServiceName: String? = null,
    var trackNb: TrackNb? = null
)
