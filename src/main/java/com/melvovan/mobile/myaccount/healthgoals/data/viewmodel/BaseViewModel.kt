package com.melvovan.mobile.myaccount.healthgoals.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvovan.mobile.myaccount.di.context.MyAccountComponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import retrofit2.HttpException
import retrofit2.Response

/**
 * Intents are handled one at a time, in the order they were sent, and each handler reads and
 * replaces the single current ViewState.
 */
abstract class BaseViewModel<ViewState, Intent> : ViewModel(), MyAccountComponent {
    // We store the initial state in a property

    private val initialState: ViewState = getInitialViewState()

    // and all this for updating the ui using intent approach
    private val viewIntentChannel = Channel<Intent>(Channel.BUFFERED)
    /**
     * A StateFlow keeps only the latest state and skips a value equal to the current one, so
     * setting the same state twice does not emit again.
     */
    private val _viewStateFlow = MutableStateFlow(initialState)

    // Public for observing from the outside of the VM
    // Private for updating within the VM
    val viewStateFlow: StateFlow<ViewState> = _viewStateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // This runs for the lifetime of viewModelScope; since processIntent is not suspending,
            // it finishes each intent before the next is taken.
            viewIntentChannel.consumeEach { processIntent(it) }
        }
    }

    /**
     * Update ViewState from within the VM
     */
    protected open fun updateState(updateFunction: (ViewState) -> ViewState) {
        // To avoid concurrency problems in update:

        _viewStateFlow.update(updateFunction)
    }

    /**
     * Update ViewState from within the VM
     */
    protected open fun updateState(state: ViewState) {
        _viewStateFlow.update { state }
    }

    /**
     * Initial ViewState of the VM
     */
    protected abstract fun getInitialViewState(): ViewState

    /**
     * Publish intent from outside of the VM
     */
    fun dispatchIntent(intent: Intent): Job = viewModelScope.launch {
        // Sending happens in its own coroutine, so the caller never suspends even if the buffer is
        // full; cancelling the returned Job may drop that intent.
        viewIntentChannel.send(intent)
    }

    /**
     * Process intents from outside of the VM
     */
    protected open fun processIntent(dataAction: Intent) {
    }

    fun <T> launchRequest(
        scope: CoroutineScope,
        onRequest: suspend CoroutineScope.() -> T,
        onResponse: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // This forwards to the overload below with no completion callback.
        launchRequest(scope, onRequest, onResponse, onError, null)
    }

    fun <T> BaseViewModel<*, *>.launchRequest(
        scope: CoroutineScope,
        onRequest: suspend CoroutineScope.() -> T,
        onResponse: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onCompletion: (() -> Unit)? = null
    ) {
        scope.launch {
            try {
                val result = onRequest()

                // A Retrofit Response counts as success only for a 2xx code; any other code goes
                // to onError, wrapped in an HttpException.
                when (result) {
                    is Response<*> -> {
                        if (result.isSuccessful) {
                            // For a successful Response, the body is handed on as T and may be
                            // null.
                            onResponse(result.body() as T)
                        } else {
                            onError(HttpException(result))
                        }
                    }
                    else -> {
                        onResponse(result)
                    }
                }
            } catch (e: Throwable) {
                onError(e)
            } finally {
                // This runs after success, error or cancellation alike, so it suits clearing a
                // loading flag.
                onCompletion?.invoke()
            }
        }
    }
}
