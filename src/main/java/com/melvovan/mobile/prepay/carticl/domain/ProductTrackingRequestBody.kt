/*
 * Carries integer product ids together with an event name and a location detail.
 */
package com.melvovan.mobile.prepay.carticl.domain

data class ProductTrackingRequestBody(
    val productIds: List<Int>,
    val eventName: String,
    val locationDetail: String
)
