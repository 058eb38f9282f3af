package com.melvovan.mobile.product.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 *  Runs [onRequest] on the IO dispatcher and passes its result to [onResponse],
 *  or the failure to [onError].
 */
fun <T> launchRequest(
    scope: CoroutineScope,
    onRequest: suspend CoroutineScope.() -> T,
    onResponse: (T) -> Unit,
    onError: (Throwable) -> Unit
) {
    launchRequest(
        scope,
        onRequest,
        onResponse,
        onError,
        null
    )
}

fun <T> launchRequest(
    scope: CoroutineScope,
    onRequest: suspend CoroutineScope.() -> T,
    onResponse: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onCompletion: (() -> Unit)?
) {
    scope.launch {
        flow {
            // flowOn affects only this upstream block; the handlers below run in the scope's own
            // context.
            emit(onRequest())
        }.flowOn(Dispatchers.IO)
            .onCompletion {
                if (onCompletion != null) {
                    onCompletion()
                }
            }
            .catch {
                // Catches only upstream failures; an exception thrown inside onResponse is not
                // passed here.
                onError(it)
            }.collect {
                onResponse(it)
            }
    }
}
