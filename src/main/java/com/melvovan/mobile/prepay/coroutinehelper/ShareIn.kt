/*
 * Turns flows into shared flows and suspend calls into single-value flows.
 */
package com.melvovan.mobile.prepay.coroutinehelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn

fun <T> Flow<T>.shareWhileSubscribed(scope: CoroutineScope): SharedFlow<T> {
    // Upstream stops when the last subscriber leaves and restarts for the next; with no replay,
    // late subscribers miss earlier values.
    return shareIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed()
    )
}

// Helper function to convert suspend to Flow
fun <T> flowFromSuspend(function: suspend () -> T): Flow<T> {
    // Each collection calls the function once on Dispatchers.IO and emits its one result.
    return flow {
        emit(function())
    }.flowOn(Dispatchers.IO)
}
