/*
 * Pairs a whole-order or shipment cancellation with either an automatic refund or a manual review.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

enum class CancelType {
    WholeOrderCancelledAutoRefund,
    WholeOrderCancelledManualReview,
    ShipmentsCancelAutoRefund,
    ShipmentsCancelManualReview
}
