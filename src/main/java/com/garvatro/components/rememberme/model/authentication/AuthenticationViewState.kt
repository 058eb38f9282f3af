/*
 * Bundles the email, the view type to show, and its label style.
 */
package com.garvatro.components.rememberme.model.authentication

internal data class AuthenticationViewState(
    val email: String,
    val viewType: AuthenticationViewType,
    val style: AuthenticationScreenStyle
)
