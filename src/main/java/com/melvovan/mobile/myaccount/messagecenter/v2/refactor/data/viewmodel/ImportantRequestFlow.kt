/*
 * Runs the important request with the given scope as receiver and emits its result tagged
 * "important", even when that result is null.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<Pair<String, T?>>.importantRequestFlow(
    scope: CoroutineScope,
    onRequestImportant: suspend CoroutineScope.() -> T?,
) {
    val result = onRequestImportant(scope)
    emit("important" to result)
}
