/*
 * Pairs delivery data with the original subscription's id; both are nullable and default to null.
 */
package com.melvovan.mobile.product.pdp.model

data class ResubscribeRequestBody(
    val deliveryData: String? = null,
    val originalSubscriptionId: String? = null
)
