package com.garvatro.components.interfaces.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Repository for managing primitive state in Compose.
 */
 abstract class PrimitiveStateRepository<T> constructor(initialState: T) {
    /**
     * Backed by Compose state, so composables reading state recompose whenever update assigns a
     * new value.
     */
    private val _state: MutableState<T> = mutableStateOf(initialState)

    /**
     * The value containing the current state.
     */
    var state: T
        get() = _state.value
        /**
         * Private setter keeps update as the only way for callers to change the state.
         */
        private set(value) {
            _state.value = value
        }

    /**
     * Updates the state with a new [value].
     */
    fun update(value: T) {
        state = value
    }

    /**
     * Updates the state using the result of invoking [function] with the current state.
     */
    fun update(function: (currentState: T) -> T) {
        // Reads and writes are not atomic, so concurrent calls can each read the same state and
        // one result overwrites the other.
        state = function(state)
    }
}
