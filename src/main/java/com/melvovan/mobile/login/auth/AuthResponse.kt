/*
 * Builds an AuthResponse from the query parameters of an authorization redirect URI. It returns
 * null when there is no code parameter, or when reading the URI throws, in which case the
 * exception is reported under the "Login" tag.
 */
package com.melvovan.mobile.login.auth

import android.net.Uri

import androidx.annotation.Keep

import com.melvovan.aop.plugin.HandleExceptionUtils

@Keep
data class AuthResponse(
    val code: String?,
    val scope: ArrayList<String>?,
    val state: String?,
    val sessionState: String?
) {
    companion object {
        fun fromUri(uri: Uri): AuthResponse? {
            try {
                val code = uri.getQueryParameter("code")
                // Every scope value is collected, so repeated scope parameters are all kept, and a
                // URI without scope gives an empty list rather than null.
                val scope = ArrayList(uri.getQueryParameters("scope"))
                val state = uri.getQueryParameter("state")
                val sessionState = uri.getQueryParameter("session_state")
                if (code != null) {
                    return AuthResponse(code, scope, state, sessionState)
                }
                return null
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("fromUri", e, "Login")
                return null
            }
        }
    }
}
