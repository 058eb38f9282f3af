/*
 * Holds a service name, one TrackingModel and a list of them; any of the three may be null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models

data class MethodTrackingModel(
    val shipServiceName: String?,
    val trackNb: TrackingModel?,
    val trackingNbList: List<TrackingModel>?
)
