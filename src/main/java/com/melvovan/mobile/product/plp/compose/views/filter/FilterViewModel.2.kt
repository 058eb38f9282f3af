package com.melvovan.mobile.product.plp.compose.views.filter

import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

private val popularFilterTypes = listOf(
    FilterType.ShowOnlyAvailable,
    FilterType.ShowOnlyiHerb,
    FilterType.ShowExpressOnly
)

/**
 * Any failure building the selection is reported under "Product" and yields null instead of
 * throwing.
 */
fun FilterOption.toSelection(): FilterSelection? = try {
    FilterSelection(id, filterType)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toSelection", e, "Product")
    null
}

fun getPopularFilterTypes(): List<FilterType>? = try {
    popularFilterTypes
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getPopularFilterTypes", e, "Product")
    null
}

// Runs onRequest on the IO dispatcher and hands its result or failure to the callbacks.
public fun <T> launchRequest(
    scope: CoroutineScope,
    onRequest: suspend CoroutineScope.() -> T,
    onResponse: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onCompletion: (() -> Unit)?
): Job {
    // onCompletion sits above catch, so it runs on success and on failure, and before onError on
    // failure.
    return scope.launch {
        flow { emit(onRequest()) }
            .flowOn(Dispatchers.IO)
            .onCompletion { onCompletion?.invoke() }
            .catch {
                // catch only sees failures from onRequest or onCompletion; an exception thrown by
                // onResponse is not routed to onError and propagates to the scope.
                onError(it)
            }.collect {
                onResponse(it)
            }
    }
}
