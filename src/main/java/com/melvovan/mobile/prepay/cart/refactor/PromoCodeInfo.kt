/*
 * Holds a promo code's title and message text.
 */
package com.melvovan.mobile.prepay.cart.refactor

data class PromoCodeInfo(
    val title: String,
    val message: String,
)
