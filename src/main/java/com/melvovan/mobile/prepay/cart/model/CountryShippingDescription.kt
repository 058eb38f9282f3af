/*
 * Pairs an optional general description with an optional shipping description.
 */
package com.melvovan.mobile.prepay.cart.model

data class CountryShippingDescription(
    val generalDescription: String? = null,
    val shippingDescription: String? = null
)
