/*
 * Carries an optional error code and an optional message for a cart failure.
 */
package com.melvovan.mobile.prepay.carticl.domain

data class CartErrorResponse(
    val code: Int?,
    val message: String?
)
