/*
 * Holds an anonymous token that defaults to null and a required integer product quantity.
 */
package com.melvovan.mobile.prepay.cart.model

data class WebToAppCartResponse (
    val anonymousToken: String? = null,
    val prodQty: Int
)
