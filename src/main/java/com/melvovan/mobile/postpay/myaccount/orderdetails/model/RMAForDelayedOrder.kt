package com.melvovan.mobile.postpay.myaccount.orderdetails.model

/**
 * This data model maps the response of the API, which is used to request the RMA for delayed order.
 */
data class RMAForDelayedOrder(
    var RmaNumber: String? = null,
    var RmaCost: String? = null,
    var AutoApproved: Boolean? = null,
    var ConfirmationMessage: String? = null
)
