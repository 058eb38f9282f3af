package com.melvovan.mobile.myaccount.orderdetail.view

/**
 * How a cancellation is handled: the whole order or only some shipments, each with automatic
 * refund or manual review.
 */
enum class CancelType {
    WholeOrderCancelledAutoRefund,

    WholeOrderCancelledManualReview,

    ShipmentsCancelAutoRefund,

    ShipmentsCancelManualReview,
}
