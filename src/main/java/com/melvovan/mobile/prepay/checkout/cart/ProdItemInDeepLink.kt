/*
 * Holds three optional integers, each defaulting to null when omitted.
 */
package com.melvovan.mobile.prepay.checkout.cart

data class ProdItemInDeepLink(
    val p: Int? = null,
    val q: Int? = null,
    val s: Int? = null
)
