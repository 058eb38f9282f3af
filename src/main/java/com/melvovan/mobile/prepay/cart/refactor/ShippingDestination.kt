/*
 * Holds a destination country's code, name, description, zip requirement and optional zip and
 * city.
 */
package com.melvovan.mobile.prepay.cart.refactor

data class ShippingDestination(
    val countryCode: String,
    val name: String,
    val description: String,
    val requiresZip: Boolean,
    val zipCode: String?,
    val city: String?,
)
