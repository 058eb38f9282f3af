/*
 * Pairs an action's display text with its action URL; both default to null.
 */
package com.melvovan.mobile.product.home.models.data

data class OrderStatusAction(
    val text: String? = null,
    val actionUrl: String? = null
)
