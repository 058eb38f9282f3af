/*
 * Holds a disclaimer's title and content text as one immutable value.
 */
package com.melvovan.mobile.prepay.cart.refactor

data class Disclaimer(
    val title: String,
    val content: String
)
