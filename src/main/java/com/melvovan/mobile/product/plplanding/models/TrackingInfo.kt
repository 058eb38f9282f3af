/*
 * Holds optional promotion details that a sponsor banner carries as its tracking data.
 */
package com.melvovan.mobile.product.plplanding.models

/**
 * Every field defaults to null, so any subset can be supplied.
 */
data class TrackingInfo(
    val promoId: String? = null,
    val promoName: String? = null,
    val creativeName: String? = null,
    val creativeSlot: String? = null
)
