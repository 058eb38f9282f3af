/*
 * Pairs a product id with a quantity that defaults to one.
 */
package com.melvovan.mobile.prepay.api

data class RealtimeProduct(
    val productId: String,
    val quantity: Int = 1
)
