/*
 * Holds the authentication screen state as a StateFlow that starts on the challenge view with the
 * repository's current email and the given style. While the view model is alive, it watches the
 * challenge repository and passes each newly set non-null challenge to SwitchToOtpViewCoroutine.
 * goToChallengeView returns to the challenge view and clears the challenge and hint type in the
 * repository.
 */
package com.garvatro.components.rememberme.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvatro.components.rememberme.SwitchToOtpViewCoroutine
import com.garvatro.components.rememberme.data.AuthInfoRepository
import com.garvatro.components.rememberme.data.ChallengeRepository
import com.garvatro.components.rememberme.model.authentication.AuthenticationScreenStyle
import com.garvatro.components.rememberme.model.authentication.AuthenticationViewState
import com.garvatro.components.rememberme.model.authentication.AuthenticationViewType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class AuthenticationViewModel(
    private val challengeRepository: ChallengeRepository,
    authInfoRepository: AuthInfoRepository,
    style: AuthenticationScreenStyle
) : ViewModel() {

    /**
     * Internal and exposed as a JVM field so SwitchToOtpViewCoroutine, which gets this view model,
     * can reach it; the email is copied once here and is not updated later.
     */
    @JvmField
    internal val mutableState: MutableStateFlow<AuthenticationViewState> =
        MutableStateFlow(
            AuthenticationViewState(
                email = authInfoRepository.email.value,
                viewType = AuthenticationViewType.CHALLENGE,
                style = style,
            )
        )

    internal val state: StateFlow<AuthenticationViewState> = mutableState.asStateFlow()

    init {
        // Consecutive repeats of the same challenge are ignored before nulls are dropped, so
        // clearing the challenge never switches views and a challenge after a clear triggers the OTP switch.
        challengeRepository.challenge
            .distinctUntilChanged { old, new -> old == new }
            .filterNotNull()
            .onEach(SwitchToOtpViewCoroutine(this, null))
            .launchIn(viewModelScope)
    }

    /**
     * Sets the view type first and then clears the repository; the null challenge is dropped by
     * the init pipeline, so nothing switches back to OTP until a new challenge arrives.
     */
    internal fun goToChallengeView() {
        mutableState.update { state -> state.copy(viewType = AuthenticationViewType.CHALLENGE) }
        challengeRepository.updateChallenge(null)
        challengeRepository.updateHintType(null)
    }

}
