@file:JvmName("FTRJobManagerKt")

package com.aldabex.mobile.common.ftrjobmanager

import com.aldabex.mobile.common.ResultCallback

/**
 * Use async job on FTRJobManager.
 *
 * @see FTRJobManager.async
 */
suspend fun <T> asyncJob(options: FTRJobOptions<T>): Result<T> {
    // Always goes through the shared singleton, so dependencies loaded on it apply here.
    return FTRJobManager.instance.async(options)
}

/**
 * Alternative DSL to launch a new job by calling block inside FTRJobManager context.
 *
 * @see FTRJobManager.launch
 */
fun <T> launchJob(
    options: FTRJobOptions<T>,
    onFailure: ResultCallback<Throwable>? = null,
    onSuccess: ResultCallback<T>? = null
) {
    // Same as calling launch on the singleton; both callbacks default to null.
    FTRJobManager.instance.launch(
        options = options,
        onFailure = onFailure,
        onSuccess = onSuccess
    )
}
