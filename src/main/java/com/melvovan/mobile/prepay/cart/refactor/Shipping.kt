/*
 * Pairs a shipping destination with an optional shipping method, null by default.
 */
package com.melvovan.mobile.prepay.cart.refactor

data class Shipping(
    val shippingDestination: ShippingDestination,
    val method: ShippingMethod? = null
)
