/*
 * Helpers that wrap a nullable value in a DataState and run a suspending request in a coroutine,
 * sending its outcome to success or error callbacks.
 */
package com.melvovan.mobile.prepay.api.request

import com.melvovan.mobile.prepay.api.response.DataState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

const val INTERNAL_ERROR = "internal error"

/**
 * A null value becomes an Error carrying INTERNAL_ERROR; any non-null value becomes a Success.
 */
fun <T> getState(d: T?): DataState<T> = d?.let { DataState.Success(it)} ?: DataState.Error(Throwable(INTERNAL_ERROR))
fun <T> CoroutineScope.launchRequest(request: suspend CoroutineScope.() -> T, response: (T) -> Unit, error: ((throwable: Throwable) -> Unit)? = null) {
    launch {
        runCatching {
            request.invoke(this)
        }.apply {
            onSuccess { value -> response(value) }
            // A failure caught by runCatching reaches the error callback only if one was passed;
            // otherwise nothing is reported.
            exceptionOrNull()?.run { error?.invoke(this) }
        }
    }
}
