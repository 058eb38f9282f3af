/*
 * Holds an optional nonce and its id, both null unless given.
 */
package com.melvovan.mobile.login.auth

data class LineNonce(
    val nonce: String? = null,
    val nonceId: String? = null
)
