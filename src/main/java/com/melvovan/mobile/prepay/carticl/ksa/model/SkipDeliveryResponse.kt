/*
 * Pairs a pid with whether its skip-delivery toggle is on.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

data class SkipDeliveryResponse(
    val pid: String,
    val isToggleOn: Boolean
)
