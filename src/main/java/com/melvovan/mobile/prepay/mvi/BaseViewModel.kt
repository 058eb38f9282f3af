package com.melvovan.mobile.prepay.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Model-view-intent base: the screen sends events with [setEvent], [handleEvents] turns them into
 * new state ([setState], read from [uiState]) and one-off effects ([setEffect], read from
 * [effect]). Events are handled one at a time, in the order they were sent.
 */
abstract class BaseViewModel<S, E, F> : ViewModel() {

    /** The state the screen starts with; called once, when uiState is first read. */
    protected abstract fun initUiState(): S?

    protected abstract fun handleEvents(event: E)

    @Suppress("UNCHECKED_CAST")
    private val _uiState: MutableStateFlow<S> by lazy { MutableStateFlow(initUiState() as S) }
    val uiState: StateFlow<S> by lazy { _uiState.asStateFlow() }

    private val _event = MutableSharedFlow<E>()

    private val _effect = Channel<F>(Channel.BUFFERED)
    val effect: Flow<F> = _effect.receiveAsFlow()

    private val middlewares = mutableListOf<Middleware<S, E>>()

    init {
        viewModelScope.launch {
            _event.collect { event ->
                // Every applied middleware sees the event with the current state before it is
                // handled.
                middlewares.forEach { it.apply(uiState.value, event) }
                handleEvents(event)
            }
        }
    }

    /** Adds a middleware that sees every later event, in the order the middlewares were added. */
    fun applyMiddleware(middleware: Middleware<S, E>) {
        middlewares.add(middleware)
    }

    fun setEvent(event: E) {
        viewModelScope.launch { _event.emit(event) }
    }

    open fun setState(reducer: S.() -> S) {
        _uiState.update { it.reducer() }
    }

    fun setEffect(builder: () -> F) {
        setEffect(builder())
    }

    fun setEffect(effect: F) {
        viewModelScope.launch { _effect.send(effect) }
    }
}
