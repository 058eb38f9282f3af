/*
 * Immutable holder for a checkout session's ID, URL, secret and token.
 */
package com.melvovan.mobile.prepay.api

data class CheckoutSessionResponse(
    val id: String,
    val sessionUrl: String,
    val sessionSecret: String,
    val sessionToken: String
)
