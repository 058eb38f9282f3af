/*
 * Three reasons a token refresh may run, each with a mutable description string.
 */
package com.melvovan.mobile.service

enum class RefreshTokenType(var desc: String) {
    SILENT("refresh token silently"),
    API_401("refresh token 401"),
    CHECKOUT("checkout")
}
