/*
 * Holds a promo code's title and message as two immutable strings.
 */
package com.melvovan.mobile.prepay.carticl.domain

data class PromoCodeInfo(
    val title: String,
    val message: String,
)
