/*
 * Switches the authentication view to OTP by updating the view model's mutable state; it runs
 * synchronously, not as a suspend call.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.authentication.AuthenticationViewModel
import com.garvatro.components.rememberme.model.authentication.AuthenticationViewType
import com.garvatro.components.rememberme.model.authentication.CreateChallengeResponse
import kotlinx.coroutines.flow.update

internal object SwitchToOtpViewCoroutine {
    operator fun invoke(viewModel: AuthenticationViewModel, response: CreateChallengeResponse) {
        // update applies the copy atomically, so only viewType changes and the other fields are
        // kept.
        viewModel.mutableState.update { 
            it.copy(
                viewType = AuthenticationViewType.OTP,
            )
        }
    }
}
