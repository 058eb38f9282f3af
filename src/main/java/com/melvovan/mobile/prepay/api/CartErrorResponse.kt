/*
 * Holds an error reply's numeric code and message, either of which may be null.
 */
package com.melvovan.mobile.prepay.api

data class CartErrorResponse(
        val code: Int?,
        val message: String?
)
