/*
 * Carries status text and type plus a text color and a dark variant, all nullable.
 */
package com.melvovan.mobile.product.home.models.data

data class OrderStatus(
    val text: String? = null,
    val type: String? = null,
    val textColor: String? = null,
    val textColorDark: String? = null
)
