/*
 * Holds the challenge screen's state and starts or cancels challenge requests. The state is built
 * from the repository's email and hint list, first synchronously at construction and then on every
 * emission of either flow. createChallenge records the chosen hint type, sets isLoading and runs
 * the use case in a coroutine whose result is written to the challenge repository.
 * cancelChallengeRequest stops that coroutine and clears both stored values, and at most one
 * request job is tracked at a time.
 */
package com.garvatro.components.rememberme.challenge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garvatro.components.rememberme.data.AuthInfoRepository
import com.garvatro.components.rememberme.data.ChallengeRepository
import com.garvatro.components.rememberme.model.authentication.AuthenticationScreenStyle
import com.garvatro.components.rememberme.model.authentication.ChallengeViewState
import com.garvatro.components.rememberme.model.authentication.CreateChallengeResponse
import com.garvatro.components.rememberme.model.authentication.HintItem
import com.garvatro.components.rememberme.model.authentication.HintType
import com.garvatro.components.rememberme.usecase.CreateHintChallengeUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class ChallengeViewModel(
    private val authInfoRepository: AuthInfoRepository,
    private val createHintChallengeUseCase: CreateHintChallengeUseCase,
    private val challengeRepository: ChallengeRepository,
    private val style: AuthenticationScreenStyle
) : ViewModel() {

    /**
     * Seeded from the flows' current values so the state already holds the email and hints before
     * the combine in init first emits.
     */
    private val mutableState = MutableStateFlow(
        mapToViewState(
            maskedEmail = authInfoRepository.email.value,
            hints = authInfoRepository.hints.value
        )
    )

    internal val state: StateFlow<ChallengeViewState> = mutableState.asStateFlow()

    private var job: Job? = null

    /**
     * Every email or hints emission rebuilds the whole state, and mapToViewState always sets
     * isLoading to false, so such an emission during a running request drops the loading flag.
     */
    init {
        combine(
            authInfoRepository.email,
            authInfoRepository.hints,
            ::mapToViewState
        ).onEach { viewState ->
            mutableState.value = viewState
        }.launchIn(viewModelScope)
    }

    internal fun cancelChallengeRequest() {
        job?.cancel()
        mutableState.value = mutableState.value.copy(
            isLoading = false
        )
        challengeRepository.updateHintType(null)
        challengeRepository.updateChallenge(null)
    }

    /**
     * Only the first hint of each type is kept: for hints EMAIL a, EMAIL b and PHONE c, emailHint
     * is a, phoneHint is c and whatsappHint is null.
     */
    private fun mapToViewState(
        maskedEmail: String,
        hints: List<HintItem>,
    ): ChallengeViewState {
        val whatsAppHint = hints.firstOrNull { it.type == HintType.WHATSAPP }
        val emailHint = hints.firstOrNull { it.type == HintType.EMAIL }
        val phoneHint = hints.firstOrNull { it.type == HintType.PHONE }

        return ChallengeViewState(
            maskedEmail = maskedEmail,
            whatsappHint = whatsAppHint,
            emailHint = emailHint,
            phoneHint = phoneHint,
            isLoading = false,
            style = style
        )
    }

    internal fun createChallenge(hint: HintItem) {
        challengeRepository.updateHintType(hint.type)
        mutableState.value = mutableState.value.copy(
            isLoading = true
        )

        // Cancelling the previous job makes a second tap replace the earlier request instead of
        // running alongside it.
        job?.cancel()
        job = viewModelScope.launch {
            handleResult(createHintChallengeUseCase.invoke(hint))
        }
    }

    // A failed request clears any previously stored challenge
    private fun handleResult(result: Result<Pair<*, CreateChallengeResponse>>) {
        result.fold(
            onSuccess = { (_, response) -> challengeRepository.updateChallenge(response) },
            onFailure = { challengeRepository.updateChallenge(null) }
        )
        // Loading ends after either outcome.
        mutableState.value = mutableState.value.copy(
            isLoading = false
        )
    }
}
