/*
 * Runs the important request on the receiver scope. Any thrown error goes to onImportantError, and
 * the call then returns null.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import kotlinx.coroutines.CoroutineScope

internal suspend fun <T> CoroutineScope.importantDeferredRequest(
    onRequestImportant: suspend CoroutineScope.() -> T?,
    onImportantError: (Throwable) -> Unit,
): T? {
    return try {
        onRequestImportant(this@importantDeferredRequest)
    } catch (ex: Throwable) {
        onImportantError(ex)
        null
    }
}
