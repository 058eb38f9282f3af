/*
 * Pairs an optional product id with an optional target quantity.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.v3

/**
 * Both default to null, and only targetQuantity can be reassigned after construction.
 */
data class RealtimeProduct(val productId: String? = null, var targetQuantity: Int? = null)
