/*
 * Holds a cancel reason code and other reason text as mutable, nullable properties.
 */
package com.melvovan.mobile.postpay.myaccount.model

data class CancelOrderReasonParam(
    var cancelReasonCode: Int? = null,
    var otherReason: String? = null
)
