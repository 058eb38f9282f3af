/*
 * Runs a suspend request in a coroutine on the given scope and passes its single result to
 * response, or any exception it throws to error.
 */
package com.melvovan.mobile.commons.preload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

object LoaderUtils {
    fun <T> launchRequest(
        scope: CoroutineScope,
        request: suspend CoroutineScope.() -> T,
        response: (T) -> Unit,
        error: (Throwable) -> Unit
    ): Job {
        return scope.launch {
            // Wrapping the request in a flow lets catch handle its exception. Exceptions thrown by
            // response inside collect are downstream of catch, so they do not reach error.
            flow {
                emit(request())
            }.catch {
                error(it)
            }.collect {
                response(it)
            }
        }
    }
}
