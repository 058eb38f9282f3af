/*
 * Holds four optional tracking strings, and any one left out defaults to null.
 */
package com.melvovan.mobile.product.home.models.data

data class TrackingInfo(
    val creativeName: String? = null,
    val creativeSlot: String? = null,
    val promoId: String? = null,
    val promoName: String? = null
)
