/*
 * Carries an access token, refresh token, token type and lifetime, each nullable and null by
 * default.
 */
package com.melvovan.mobile.postpay.auth.model

data class AuthConnectModel(
    val access_token: String? = null,
    val expires_in: Int? = null,
    val refresh_token: String? = null,
    val token_type: String? = null
)
