/*
 * Runs the standard request with the given scope as receiver and emits its result tagged
 * "standard", even when that result is null.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<Pair<String, T?>>.standardRequestFlow(
    scope: CoroutineScope,
    onRequestStandard: suspend CoroutineScope.() -> T?,
) {
    val result = onRequestStandard(scope)
    emit("standard" to result)
}
