/*
 * Lists the inputs a view model takes for order tracking; each subtype carries only the payload
 * its handling needs.
 */
package com.melvovan.mobile.myaccount.ordertracking.viewmodel

sealed class OrderTrackingAction {
    class GetOrderTracking(val orderNumber: String, val trackingNumber: String): OrderTrackingAction()
    class ShowTooltip(val tooltip: String): OrderTrackingAction()
    class MessageClear(): OrderTrackingAction()
}
