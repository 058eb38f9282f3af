/*
 * Holds a zip code validity flag and optional error messages; ZipCodeState drops any null
 * messages.
 */
package com.melvovan.mobile.prepay.cart.model

data class ValidZipCodeResponse(
    val isValid: Boolean,
    val errors: List<String?>?
)
