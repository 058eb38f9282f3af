/*
 * Extends the MVI base ViewModel so that subclasses can reach the SavedStateHandle given at
 * construction through savedState.
 */
package com.melvovan.mvi

import androidx.lifecycle.SavedStateHandle

/**
 * Base MVI ViewModel that exposes [SavedStateHandle].
 */
abstract class MviSavedStateViewModel<UiState : Any, UiEffect : Any, UiIntent>(
    initialState: UiState,
    handle: SavedStateHandle,
) : MviViewModel<UiState, UiEffect, UiIntent>(initialState) {
    protected val savedState: SavedStateHandle = handle
}
