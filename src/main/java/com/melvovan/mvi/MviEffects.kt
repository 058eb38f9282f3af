package com.melvovan.mvi

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Shared MVI effect bridge for one-time UI events. Effects are not replayed.
 */
internal class MviEffects<UiEffect : Any> {
    /**
     * No replay and a one-slot buffer that drops the oldest, so tryEmit never fails, and with no
     * collector or a slow one earlier effects are lost.
     */
    private val _effects = MutableSharedFlow<UiEffect>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /** Hot one-time effect stream. */
    val effects: Flow<UiEffect> = _effects.asSharedFlow()

    var cleared = false
        private set

    fun emit(effect: UiEffect) {
        // After close, effects are silently dropped.
        if (cleared) return
        _effects.tryEmit(effect)
    }

    fun close() {
        cleared = true
    }
}
