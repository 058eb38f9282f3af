/*
 * Wraps a list of ProductTracking entries in one object.
 */
package com.melvovan.mobile.prepay.carticl.domain

data class ProductTrackingResponse(
    val productTrackingList: List<ProductTracking>
)
