package com.melvovan.mobile.product.plp.compose.views.filter

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Request runner and error type of the filter screen, written from FilterViewModel's calls.

/** A failed filter request, wrapping its cause. */
class FilterException(cause: Throwable) : Exception(cause)

/**
 * Runs [execute] in [scope] and hands its result to [onSuccess] or its failure to [onError];
 * [onCompletion] runs afterwards in every case, cancellation included. Cancellation itself is not
 * reported as an error.
 */
fun <T> launchRequest(
    scope: CoroutineScope,
    execute: suspend CoroutineScope.() -> T,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onCompletion: () -> Unit = {},
): Job = scope.launch {
    try {
        onSuccess(execute())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e)
    } finally {
        onCompletion()
    }
}
