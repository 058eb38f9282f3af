/*
 * Request for recommendations on one product, with the store id defaulting to 0 when omitted.
 */
package com.melvovan.mobile.prepay.mylist.model

data class RecommendationRequest(
    val productId: Int,
    val storeId: Int = 0
)
