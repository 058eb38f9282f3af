/*
 * Holds an optional product id and quantity, both null by default.
 */
package com.melvovan.mobile.prepay.cart.model

data class AddUpdateRequest(
    val pid: Int? = null,
    val qty: Int? = null
)
