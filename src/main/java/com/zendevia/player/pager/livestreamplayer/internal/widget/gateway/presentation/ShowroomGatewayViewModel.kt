/*
 * Tracks the password gate for one showroom inside one embed instance, moving it between locked,
 * checking, error and unlocked. The start state comes from the repository's stored unlock status.
 * Two collectors then keep it current: the state becomes unlocked whenever the repository's
 * unlocked-id set contains this id, and picture-in-picture changes for this embed instance reset
 * every state except unlocked to locked with the new flag. Password entry goes through
 * onEnterClicked, which calls the repository in viewModelScope.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.domain.ShowroomGatewayRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.domain.model.ShowroomGatewayUnlockResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ShowroomGatewayViewModel(
    private val embedInstanceId: String,
    private val id: String,
    private val repository: ShowroomGatewayRepository,
    private val pipObservable: PipObservable,
) : ViewModel() {

    /**
     * The state is set synchronously, so collectors see a stored unlock from their first value;
     * wasUnlockedBefore = true marks an unlock that did not come from password entry here.
     */
    private val _uiState = MutableStateFlow<UiState>(
        when {
            repository.isUnlocked(id) -> UiState.Unlocked(wasUnlockedBefore = true)
            else -> UiState.Locked(pipObservable.isInPipMode(embedInstanceId))
        }
    )
    val uiState: StateFlow<UiState> = _uiState

    init {
        viewModelScope.launch {
            // This only ever moves the state to Unlocked, so an id later dropped from the set
            // leaves the state unchanged.
            repository.unlockedIdsStateFlow.collectLatest { unlockedIds ->
                if (id in unlockedIds) {
                    _uiState.value = UiState.Unlocked(true)
                }
            }
        }
        viewModelScope.launch {
            pipObservable.isInPipModeStateFlow.collectLatest { isInPipMode ->
                // Do not change the UI for other showrooms
                if (pipObservable.embedInstanceId != embedInstanceId) return@collectLatest

                // A PiP change drops any error or Checking state; for example, WrongPassword
                // followed by entering PiP gives Locked(isPip = true). If an unlock call is still
                // running, its result overwrites this Locked state when it returns.
                _uiState.update { currentState ->
                    when (currentState) {
                        UiState.Checking,
                        UiState.Error.UnknownError,
                        UiState.Error.WrongPassword,
                        is UiState.Locked,
                            -> UiState.Locked(isInPipMode)
                        is UiState.Unlocked -> currentState
                    }
                }
            }
        }
    }

    /**
     * An empty password skips the repository and reports WrongPassword at once. Otherwise Checking
     * is shown until the suspending unlock call returns its mapped result.
     */
    fun onEnterClicked(password: String) {
        if (validatePassword(password)) {
            _uiState.value = UiState.Checking
            viewModelScope.launch {
                _uiState.value = when (repository.unlockGateway(id, password)) {
                    ShowroomGatewayUnlockResult.Unlocked -> UiState.Unlocked(wasUnlockedBefore = false)
                    ShowroomGatewayUnlockResult.Error.WrongPassword -> UiState.Error.WrongPassword
                    is ShowroomGatewayUnlockResult.Error.UnknownError -> UiState.Error.UnknownError
                }
            }
        } else {
            _uiState.value = UiState.Error.WrongPassword
        }
    }

    private fun validatePassword(password: String): Boolean {
        return password.isNotEmpty() // ShowroomGateway Password cannot be empty
    }

    sealed interface UiState {
        data class Locked(
            val isPip: Boolean,
        ) : UiState

        data class Unlocked(
            val wasUnlockedBefore: Boolean,
        ) : UiState

        object Checking : UiState

        sealed interface Error : UiState {
            object WrongPassword : Error
            object UnknownError : Error
        }
    }
}
