/*
 * Immutable record of one token refresh: its type, optional callback, start time and optional
 * origin label.
 */
package com.melvovan.mobile.login.util

import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.RefreshTokenType

data class RefreshTokenModel(
    val type: RefreshTokenType,
    val loginCallback: LoginCallback?,
    val refreshStartTime: Long,
    val classFrom: String?
)
