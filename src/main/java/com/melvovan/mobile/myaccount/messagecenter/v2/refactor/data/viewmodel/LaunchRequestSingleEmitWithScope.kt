package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.MessageApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Launches two concurrent requests (one important and one standard) using the given [CoroutineScope].
 * The results are emitted once both requests complete, and the emitted [CombinedResult] contains the responses.
 * A request that fails is passed to its error handler and contributes `null` to the result.
 *
 * @param scope The [CoroutineScope] used to launch the asynchronous requests.
 * @param onResponse A callback function that is invoked with the combined result of both requests.
 * @param onCompletion An optional callback function that is invoked after [onResponse].
 * @param onRequestImportant A suspend function to perform the important request.
 *                           It takes a [CoroutineScope] as a parameter.
 * @param onImportantError A function that handles errors from the important request.
 * @param onRequestStandard A suspend function to perform the standard request.
 *                          It also takes a [CoroutineScope] as a parameter.
 * @param onStandardError A function that handles errors from the standard request.
 */
fun launchRequestSingleEmitWithScope(
    scope: CoroutineScope,
    onResponse: (CombinedResult<MessageApiResponse?>) -> Unit,
    onCompletion: (() -> Unit)? = null,
    onRequestImportant: suspend (CoroutineScope) -> MessageApiResponse?,
    onImportantError: (Throwable) -> Unit,
    onRequestStandard: suspend (CoroutineScope) -> MessageApiResponse?,
    onStandardError: (Throwable) -> Unit,
) {
    scope.launch {
        // Both requests are started with async before either is awaited, so they run concurrently
        // on the IO dispatcher rather than one after the other.
        val importantDeferred: Deferred<MessageApiResponse?> = scope.async(Dispatchers.IO) {
            try {
                onRequestImportant(this)
            } catch (importantException: Throwable) {
                onImportantError(importantException)
                null
            }
        }
        val standardDeferred: Deferred<MessageApiResponse?> = scope.async(Dispatchers.IO) {
            try {
                onRequestStandard(this)
            } catch (standardException: Throwable) {
                onStandardError(standardException)
                null
            }
        }
        // Awaiting in this order still waits for both; the emit happens only after the slower
        // request finishes.
        val important = importantDeferred.await()
        val standard = standardDeferred.await()
        val result = CombinedResult(important = important, standard = standard)
        // This runs on the dispatcher of the outer launch, not on IO, so callbacks see the scope's
        // own context.
        onResponse(result)
        onCompletion?.invoke()
    }
}
