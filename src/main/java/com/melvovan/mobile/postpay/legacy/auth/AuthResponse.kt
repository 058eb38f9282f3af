/*
 * Parses the query parameters of a redirect URI into an AuthResponse, and returns null when the
 * URI has no code parameter.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.net.Uri

data class AuthResponse(
    val code: String?,
    val scope: ArrayList<String>?,
    val state: String?,
    val sessionState: String?
) {
    companion object {
        const val EXTRA_CODE = "extra_oauth_code"

        fun fromUri(uri: Uri): AuthResponse? {
            val code = uri.getQueryParameter("code")
            // Each repeated scope parameter becomes one list entry, and a URI with no scope gives
            // an empty list rather than null.
            val scope = ArrayList(uri.getQueryParameters("scope"))
            val state = uri.getQueryParameter("state")
            val sessionState = uri.getQueryParameter("session_state")
            if (code == null) return null
            return AuthResponse(code, scope, state, sessionState)
        }
    }
}
