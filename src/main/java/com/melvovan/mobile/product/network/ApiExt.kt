/*
 * Runs network work off the main thread: Rx Singles subscribe on the IO scheduler and observe on
 * the main thread, and launchRequest sends a suspend request's result or failure to callbacks.
 */
package com.melvovan.mobile.product.network

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <T> Single<T>.applySchedulers(): Single<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> launchRequest(
    scope: CoroutineScope,
    request: suspend CoroutineScope.() -> T,
    response: T.() -> Unit, error: ((Throwable) -> Unit)? = null
) {
    scope.launch {
        // Only request() is guarded, so a throw from response never reaches error, and when error
        // is null, failures are dropped silently.
        runCatching {
            request()
        }
            .onSuccess { response(it) }
            .onFailure { error?.invoke(it) }
    }
}
