package com.melvovan.mobile.prepay.cart.refactor

/**
 * Result of a rejected promo code; errorText is the message shown under the code input.
 */
data class ApplyCodeFailState(
    val errorText: String? = null
)
