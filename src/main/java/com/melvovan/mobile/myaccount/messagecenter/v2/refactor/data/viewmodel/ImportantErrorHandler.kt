/*
 * Reports an important-request failure, then emits an "important" pair with a null response, which
 * ResponseCollector skips.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<Pair<String, T?>>.importantErrorHandler(
    cause: Throwable,
    onImportantError: (Throwable) -> Unit,
) {
    onImportantError(cause)
    emit("important" to null)
}
