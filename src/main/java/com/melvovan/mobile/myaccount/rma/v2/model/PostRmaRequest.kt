/*
 * Groups an order number, refund/reship value, ReturnAnswer list and photo strings, all mutable
 * and starting null.
 */
package com.melvovan.mobile.myaccount.rma.v2.model

data class PostRmaRequest(
        var orderNumber: Int? = null,
        var refundReship: Int? = null,
        var returnAnswers: List<ReturnAnswer>? = null,
        var rmaPhotosStrList: List<String>? = null
)
