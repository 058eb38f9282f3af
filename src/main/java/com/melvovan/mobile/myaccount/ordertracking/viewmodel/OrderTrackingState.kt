/*
 * Every field has a default, so OrderTrackingState() is a blank state with isLoading false and all
 * sections null; as a data class, copy() lets an update change single fields and keep the rest.
 */
package com.melvovan.mobile.myaccount.ordertracking.viewmodel

import com.melvovan.mobile.myaccount.ordertracking.model.OrderTrackingModel

data class OrderTrackingState(
    val isLoading: Boolean = false,
    val showTooltip: Boolean = false,
    val tooltip: String? = null,
    val message: String? = null,
    val contactCarrier: OrderTrackingModel.ContactCarrier? = null,
    val faq: OrderTrackingModel.Faq? = null,
    val rewards: OrderTrackingModel.Rewards? = null,
    val shipment: OrderTrackingModel.Shipment? = null,
    val trackingInfo: OrderTrackingModel.TrackingInfo? = null
)
