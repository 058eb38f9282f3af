/*
 * Reports a standard-request failure, then emits a "standard" pair with a null response, which
 * ResponseCollector skips.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<Pair<String, T?>>.standardErrorHandler(
    cause: Throwable,
    onStandardError: (Throwable) -> Unit,
) {
    onStandardError(cause)
    emit("standard" to null)
}
