/*
 * Groups cancel reasons with hint and survey texts; every field defaults to null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

data class OrderCancelReasonDescriptions (
    var cancelReasons: List<CancelReason>? = null,
    var otherReasonHintText: String? = null,
    var surveyDescription: String? = null
)
