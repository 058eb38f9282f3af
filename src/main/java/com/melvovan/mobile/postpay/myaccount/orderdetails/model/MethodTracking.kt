/*
 * Pairs a shipping service name with its TrackNb; either may be null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.TrackNb

data class MethodTracking (
    var shipServiceName: String? = null,
    var trackNb: TrackNb? = null
)
