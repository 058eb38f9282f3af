/*
 * Keeps one nullable view state in a StateFlow and passes actions, sent through applyAction, over
 * a buffered channel to processAction.
 */
package com.melvovan.mobile.myaccount.ordertracking.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class BaseViewModel<ViewState, ViewAction>: ViewModel() {

    /**
     * Declared before _viewStateFlow, whose initializer reads it during construction.
     */
    private val initialStateDelegate = lazy {
        getInitialViewState()
    }

    /**
     * Runs during base construction, before subclass properties are set, so it must not use them.
     */
    abstract fun getInitialViewState(): ViewState

    private fun getInitialState(): ViewState? = initialStateDelegate.value

    private val _viewStateFlow = MutableStateFlow(getInitialState())
    val viewStateFlow: StateFlow<ViewState?> = _viewStateFlow.asStateFlow()

    private val viewActionChannel = Channel<ViewAction>(Channel.BUFFERED)

    /**
     * update may rerun the function under contention, so it should have no side effects.
     */
    protected open fun updateState(function: ViewState?.() -> ViewState?) {
        _viewStateFlow.update(function)
    }

    protected open fun updateState(state: ViewState?) {
        _viewStateFlow.update { state }
    }

    protected abstract fun processAction(action: ViewAction)

    init {
        // Actions are handled one at a time, in the order they were sent
        viewModelScope.launch {
            viewActionChannel.consumeEach {
                processAction(it)
            }
        }
    }

    /**
     * Sends from a new coroutine, so callers never wait on a full buffer.
     */
    fun applyAction(action: ViewAction) = viewModelScope.launch {
        viewActionChannel.send(action)
    }
}
