/*
 * Carries an optional order detail plus an error code, defaulting to 0, and a message.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

data class OrderDetailModel(
    var od: OrderDetail? = null,
    var errCode: Int? = 0,
    var errMsg: String? = null,
    val additionalProperties: Map<String, Any> = HashMap()
)
