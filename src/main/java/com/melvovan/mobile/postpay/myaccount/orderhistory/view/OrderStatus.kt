/*
 * Pairs each order-history status filter with an integer code and an optional string resource for
 * its label. ORDER_STATUS_PENDING and ORDER_STATUS_WAITING_PAYMENT have a null nameId, so any code
 * that reads the label must handle null.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.R

enum class OrderStatus(val statusCode : Int, val nameId : Int?) {
    ORDER_STATUS_ALL(1337, R.string.label_all),
    ORDER_STATUS_PROCESSING(99, R.string.processing),

    ORDER_STATUS_REQUIRE_ATTENTION(-1,  R.string.ids_app_btn_require_attention),
    ORDER_STATUS_SHIPPED(0, R.string.shipped),
    ORDER_STATUS_CANCELLED(1, R.string.cancelled),
    ORDER_STATUS_PENDING(2, null),
    ORDER_STATUS_WAITING_PAYMENT(3, null)
}
