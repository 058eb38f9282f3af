/*
 * Lists order and order-item statuses. Each one pairs a numeric status code with an optional
 * string resource for its tab label.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import com.melvovan.mobile.myaccount.R

enum class OrderStatus(val statusCode: Int, val nameId: Int?) {
    /*ORDER STATUSES*/
    ORDER_STATUS_ALL(1337, R.string.ids_all_label),
    ORDER_STATUS_PROCESSING(99, R.string.ids_lbl_processing),
    ORDER_STATUS_REQUIRE_ATTENTION(-1, R.string.ids_app_btn_requireattention),
    ORDER_STATUS_SHIPPED(0, R.string.ids_lbl_shipped),
    ORDER_STATUS_CANCELLED(1, R.string.ids_lbl_cancelled),
    /**
     * A null nameId means the status gets no tab in OrderStatusAdapter.
     */
    ORDER_STATUS_PENDING(2, null),
    ORDER_STATUS_WAITING_PAYMENT(3, null),
    ORDER_STATUS_DELIVERED(42, null),
    ORDER_STATUS_SHIPPED_BREAKDOWN(83, null),

    /*ORDER ITEM STATUSES*/
    ORDER_ITEM_CANCEL(4, null)
}
