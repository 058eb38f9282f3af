/*
 * Wraps a list of ProductTracking records as one response payload.
 */
package com.melvovan.mobile.product.search

data class ProductTrackingResponse(
    val productTrackingList: List<ProductTracking>
)
