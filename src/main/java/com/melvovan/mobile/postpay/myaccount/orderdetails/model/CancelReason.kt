/*
 * Holds one cancellation reason as a numeric code with its display text; both fields are mutable,
 * nullable and null by default.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

data class CancelReason(
    var cancelReasonCode: Int? = null,
    var cancelReasonDisplayText: String? = null
)
