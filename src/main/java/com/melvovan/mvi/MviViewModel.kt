package com.melvovan.mvi

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Base MVI ViewModel contract.
 * Intent → reduce state → emit one-time effects.
 */
abstract class MviViewModel<UiState : Any, UiEffect : Any, UiIntent>(
    initialState: UiState,
) : ViewModel() {

    private val _state = MutableStateFlow(initialState)

    /**
     * Hot state stream for Compose. In Compose scope use:
     * `val state by viewModel.state.collectAsStateWithLifecycle()`.
     */
    val state: StateFlow<UiState> = _state.asStateFlow()

    private val _effects = MviEffects<UiEffect>()

    /** Hot one-time effect stream. */
    val effects: Flow<UiEffect> = _effects.effects

    /** Reduce UI intents here. */
    abstract fun onIntent(intent: UiIntent)

    /** Immutable state update. Do not mutate the current state object. */
    fun updateState(transform: UiState.() -> UiState) {
        // update retries the transform on concurrent changes, so it may run more than once and
        // must be free of side effects.
        _state.update(transform)
    }

    /** Read the latest state synchronously. */
    fun currentState(): UiState = _state.value

    /** Emit one-time effects. They are dropped once the ViewModel is cleared. */
    fun emitEffect(effect: UiEffect) {
        // Dropped when no collector is active, since effects are not replayed.
        _effects.emit(effect)
    }

    override fun onCleared() {
        super.onCleared()
        // Marks the effect bridge closed, so later emitEffect calls do nothing.
        _effects.close()
    }
}
