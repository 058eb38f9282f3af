package com.melvovan.mobile.prepay.cart.refactor

/**
 * Title and message of a promo code's details, shown in a popup or drawer.
 */
data class PromoInfo(
    val title: String? = null,
    val message: String? = null
)
