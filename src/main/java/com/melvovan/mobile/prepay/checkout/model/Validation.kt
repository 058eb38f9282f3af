/*
 * Carries an optional error message and two optional pattern strings, all null by default.
 */
package com.melvovan.mobile.prepay.checkout.model

data class Validation(
    val error: String? = null, val filterRegex: String? = null,
    val regex: String? = null
)
