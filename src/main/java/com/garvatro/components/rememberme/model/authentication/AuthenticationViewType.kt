/*
 * Lists the two views the authentication screen can show: challenge or OTP.
 */
package com.garvatro.components.rememberme.model.authentication

internal enum class AuthenticationViewType {
    CHALLENGE,
    OTP
}
