/*
 * Holds nullable error text and two regex strings. toSecondField maps each one into the checkout
 * Validation.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.data

data class Validation(
    val error: String? = null,
    val filterRegex: String? = null,
    val regex: String? = null
)
