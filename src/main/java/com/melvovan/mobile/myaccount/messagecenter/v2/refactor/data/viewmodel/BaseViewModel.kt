package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response

/**
 * MVI architecture base ViewModel.
 */
abstract class BaseViewModel<ViewState, Intent> : ViewModel(), MyAccountComponent {

    /**
     * Subclass must override this function to return the initial ViewState.
     */
    protected abstract fun getInitialViewState(): ViewState

    /**
     * Runs during construction, before subclass fields are initialized, so the override must not
     * read subclass state.
     */
    private val initialState: ViewState = getInitialViewState()

    /**
     * View layer Intent is sent to this Channel.
     * -2 selects the default buffered capacity.
     */
    private val viewIntentChannel: Channel<Intent> = Channel(-2)

    init {
        // A single consumer takes intents in send order, so processIntent never runs concurrently
        // with itself; collection stops when viewModelScope is cancelled.
        viewModelScope.launch {
            viewIntentChannel.consumeEach {
                processIntent(it)
            }
        }
    }

    /**
     * Subclass override this method to handle specific Intent, update ViewState accordingly.
     */
    protected open fun processIntent(intent: Intent) {}

    /**
     * Declared after the init block, but the collector starts on a later dispatch, so this flow
     * normally exists before the first intent is processed.
     */
    private val _viewStateFlow: MutableStateFlow<ViewState> = MutableStateFlow(initialState)
    val viewStateFlow = _viewStateFlow.asStateFlow()

    open fun updateState(function: (viewState: ViewState) -> ViewState) {
        // update retries the function on a concurrent write, so the function should be free of
        // side effects.
        _viewStateFlow.update { function(it) }
    }
    open fun updateState(t: ViewState) {
        _viewStateFlow.update { t }
    }

    /**
     * View layer use this method to send the actual Intent.
     */
    fun dispatchIntent(intent: Intent) = viewModelScope.launch {
        // send suspends only when the buffer is full, so dispatchIntent never blocks the caller.
        viewIntentChannel.send(intent)
    }

    companion object {
        const val ALL_MESSAGES = "All"
        const val ORDERS = "Order"
        const val DEALS = "Deal"
        const val REMINDS = "Reminder"
    }

    /**
     * Launches a coroutine that runs the request and routes its result to the callbacks.
     */

    fun <T> launchRequest(
        scope: CoroutineScope,
        onRequest: suspend CoroutineScope.() -> T,
        onResponse: (response: T) -> Unit,
        onError: (throwable: Throwable) -> Unit
    ) {
        // Resolves to the extension overload, which has the extra onCompletion parameter, so this
        // does not recurse.
        this.launchRequest(
            scope = scope,
            onRequest = onRequest,
            onResponse = onResponse,
            onError = onError,
            onCompletion = null
        )
    }

    /**
     * Launches a coroutine that runs the request and routes its result to the callbacks.
     * An unsuccessful [Response] is reported to [onError] as an [HttpException];
     * [onCompletion] runs after either outcome.
     */
    fun <T> BaseViewModel<*, *>.launchRequest(
        scope: CoroutineScope,
        onRequest: suspend CoroutineScope.() -> T,
        onResponse: (response: T) -> Unit,
        onError: (throwable: Throwable) -> Unit,
        onCompletion: (() -> Unit)? = null
    ) {
        scope.launch {
            try {
                val response = onRequest()
                // Only a Retrofit Response is checked for its status; the result reaches
                // onResponse as the request returned it.
                if (response is Response<*>) {
                    if (response.isSuccessful) {
                        onResponse(response)
                    } else {
                        onError(HttpException(response))
                    }
                } else {
                    onResponse(response)
                }
            } catch (t: Throwable) {
                // Also catches CancellationException, so cancelling the scope reports to onError.
                onError(t)
            } finally {
                // Runs after success, error or cancellation.
                onCompletion?.invoke()
            }
        }
    }

}
