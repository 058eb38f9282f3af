/*
 * Adapts the view model's move to the challenge view into a no-argument callback object.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.authentication.AuthenticationViewModel

internal class AuthenticationGoToChallengeReference(private val viewModel: AuthenticationViewModel) : () -> Unit {
    override fun invoke() = viewModel.goToChallengeView()
}
