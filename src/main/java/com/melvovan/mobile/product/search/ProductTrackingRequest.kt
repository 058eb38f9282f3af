/*
 * Carries a list of product ids with an event name and location detail.
 */
package com.melvovan.mobile.product.search

data class ProductTrackingRequest(
    val productIds: List<String>,
    val eventName: String,
    val locationDetail: String
)
