/*
 * Runs an important and a standard request concurrently on Dispatchers.IO and routes each non-null
 * result to its callback. Each flow has its own catch, so a failure calls only its own error
 * callback and emits a null pair, leaving the other request running.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion

private suspend fun <T> CoroutineScope.launchRequest(
    onRequestImportant: suspend CoroutineScope.() -> T?,
    onImportantError: (Throwable) -> Unit,
    onRequestStandard: suspend CoroutineScope.() -> T?,
    onStandardError: (Throwable) -> Unit,
    onCompletion: (() -> Unit)?,
    onImportantResponse: (T) -> Unit,
    onStandardResponse: (T) -> Unit,
) {
    // catch comes after flowOn, so it sees errors thrown on IO, and its null emission runs in the
    // collector's context.
    val importantFlow = flow {
        importantRequestFlow(scope = this@launchRequest, onRequestImportant = onRequestImportant)
    }.flowOn(Dispatchers.IO).catch {
        importantErrorHandler(cause = it, onImportantError = onImportantError)
    }

    val standardFlow = flow {
        standardRequestFlow(scope = this@launchRequest, onRequestStandard = onRequestStandard)
    }.flowOn(Dispatchers.IO).catch {
        standardErrorHandler(cause = it, onStandardError = onStandardError)
    }

    // merge passes emissions on as they arrive, so either response may be delivered first.
    merge(importantFlow, standardFlow)
        .onCompletion {
            onRequestCompleted(onCompletion = onCompletion)
        }
        .collect(
            ResponseCollector(
                onImportantResponse = onImportantResponse,
                onStandardResponse = onStandardResponse,
            )
        )
}
