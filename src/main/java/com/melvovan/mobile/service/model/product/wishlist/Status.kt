/*
 * Seven boolean flags, each false by default; none derives from another, so any combination may
 * occur.
 */
package com.melvovan.mobile.service.model.product.wishlist

data class Status(
    val comingSoon: Boolean = false,
    val compared: Boolean = false,
    val currencySymbolOnLeft: Boolean = false,
    val discontinued: Boolean = false,
    val notAvailable: Boolean = false,
    val outOfStock: Boolean = false,
    val seasonallyUnavailable: Boolean = false
)
