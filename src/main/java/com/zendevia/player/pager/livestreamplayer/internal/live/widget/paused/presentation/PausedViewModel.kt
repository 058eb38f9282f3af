/*
 * Turns the repository's Boolean paused flag into a Paused or UnPaused State, then into the
 * PausedUiState that PausedView renders. Both steps are StateFlows started eagerly in
 * viewModelScope, so they collect from construction until the view model is cleared.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.domain.PausedRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow

internal class PausedViewModel(
    pausedRepository: PausedRepository
) : ViewModel() {

    /**
     * The state reads UnPaused until the repository first emits. As a StateFlow, it drops repeats
     * of the same state.
     */
    private val state = pausedRepository.isPausedStatusEventFlow()
        .map { isPaused ->
            if (isPaused) {
                State.Paused
            } else {
                State.UnPaused
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, State.UnPaused)


    internal val uiState: StateFlow<PausedUiState> = state
        .map(State::toPausedUiState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, PausedUiState())

    sealed interface State {
        object UnPaused : State
        object Paused : State

        // For example, the repository emits true, which gives Paused and then PausedUiState(true),
        // so the container becomes visible.
        fun toPausedUiState(): PausedUiState = when (this) {
            UnPaused -> PausedUiState(false)
            Paused -> PausedUiState(true)
        }
    }
}
