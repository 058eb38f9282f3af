/*
 * Pairs optional description text with a timeLeft value; both default to null.
 */
package com.melvovan.mobile.product.home.models.data

data class OrderStatusDescription(
    val text: String? = null,
    val timeLeft: Long? = null,
)
