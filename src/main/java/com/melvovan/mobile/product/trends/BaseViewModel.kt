/*
 * Base for view models that expose one state flow and handle actions serially. applyAction queues
 * each action on a buffered channel; one coroutine in viewModelScope drains it and calls
 * processAction in order, and subclasses change state through updateState.
 */
package com.melvovan.mobile.product.trends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseViewModel<ViewState, ViewAction> : ViewModel() {
    /**
     * The field below forces this at once, so getInitialViewState runs during base construction,
     * before subclass properties are set.
     */
    private val initialState: ViewState by lazy { getInitialViewState() }

    private val _viewStateFlow = MutableStateFlow(initialState)
    private val viewStateFlow = _viewStateFlow.asStateFlow()

    private val viewActionChannel = Channel<ViewAction>(Channel.BUFFERED)

    init {
        // Actions are handled one at a time, in the order they were applied.
        viewModelScope.launch {
            viewActionChannel.consumeEach { action ->
                processAction(action)
            }
        }
    }

    abstract fun getInitialViewState(): ViewState

    fun getViewStateFlow(): StateFlow<ViewState> {
        return viewStateFlow
    }

    /**
     * update may rerun the reducer if the value changed meanwhile, so reducers should have no side
     * effects.
     */
    protected fun updateState(reducer: (ViewState) -> ViewState) {
        _viewStateFlow.update(reducer)
    }

    protected fun updateState(newState: ViewState) {
        _viewStateFlow.update { newState }
    }

    /**
     * Sending inside a coroutine keeps callers from suspending when the buffer is full.
     */
    fun applyAction(action: ViewAction) = viewModelScope.launch {
        viewActionChannel.send(action)
    }

    protected abstract fun processAction(action: ViewAction)
}
