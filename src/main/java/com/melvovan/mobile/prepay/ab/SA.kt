/*
 * Pairs nullable currency codes with a nullable Payment of cards and options.
 */
package com.melvovan.mobile.prepay.ab

data class SA(
    val currencyCodes: List<String>?,
    val payment: Payment?,
)
