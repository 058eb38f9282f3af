/*
 * Gives screens a view model with a state flow, an effect flow and a buffered intent queue.
 * Subclasses supply the initial state and handle intents. dispatchIntent sends each intent into
 * the channel from viewModelScope, and one coroutine started at construction takes intents off it
 * in order and calls processIntent, which can call updateState or emitEffect.
 */
package com.melvovan.mobile.commons.base.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseViewModel<ViewState, Intent, Effect>: ViewModel() {

    // View State
    private val initialState: ViewState by lazy { getInitialViewState()  }
    protected abstract fun getInitialViewState(): ViewState
    @JvmName("initialStateValue")
    private fun getInitialState(): ViewState = initialState

    /**
     * Built while the base class is constructed, so getInitialViewState runs before subclass
     * properties are initialised.
     */
    private val _viewStateFlow: MutableStateFlow<ViewState> = MutableStateFlow(getInitialState())
    val viewStateFlow: StateFlow<ViewState> = _viewStateFlow.asStateFlow()

    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped.
     */
    private val _effect: MutableSharedFlow<Effect> = MutableSharedFlow()
    val effect: SharedFlow<Effect> = _effect.asSharedFlow()

    open fun emitEffect(effect: Effect){
        viewModelScope.launch {
            _effect.emit(effect)
        }
    }

    open fun updateState(function: ViewState.() -> ViewState){
        _viewStateFlow.update(function)
    }

    protected open fun updateState(state: ViewState){
        _viewStateFlow.update { state }
    }

    // Intents
    private val viewIntentChannel = Channel<Intent>(Channel.BUFFERED)
    protected abstract fun processIntent(intent: Intent)

    init {
        viewModelScope.launch {
            viewIntentChannel.consumeEach {
                processIntent(it)
            }
        }
    }

    fun dispatchIntent(intent: Intent) = viewModelScope.launch {
        viewIntentChannel.send(intent)
    }

}
