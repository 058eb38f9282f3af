/*
 * Groups a ship service name with a single TrackingModel and a list of them; every field is
 * optional.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.model

data class MethodTrackingModel(
    val shipServiceName: String? = null,
    val trackNb: TrackingModel? = null,
    val trackingNbList: List<TrackingModel>? = null,
)
