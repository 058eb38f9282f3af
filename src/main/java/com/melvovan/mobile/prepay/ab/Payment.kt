/*
 * Groups two nullable string lists, cards and options, which have no defaults.
 */
package com.melvovan.mobile.prepay.ab

data class Payment(
    val cards: List<String>?,
    val options: List<String>?,
)
