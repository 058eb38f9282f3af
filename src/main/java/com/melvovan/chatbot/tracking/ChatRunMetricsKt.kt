@file:JvmName("ChatRunMetricsKt")

package com.melvovan.chatbot.tracking

import com.melvovan.chatbot.ChatErrorKind

/**
 * Attributes common to every run event.
 */
internal fun base(sessionId: String, runId: String, pid: String): Map<String, Any?> =
    mapOf(
        "sessionId" to sessionId,
        "pid" to pid,
        "runId" to runId,
    )

/**
 * The `errorType` / `httpStatus` attributes for [failure]
 * ([ChatMetric.ERROR_TRANSPORT] / [ChatMetric.ERROR_HTTP] when the error type
 * is unset); empty when there is no failure.
 */
internal fun failureDetails(failure: RunFailure?): Map<String, Any?> =
    failure?.let {
        // An explicit error type wins; otherwise NoNetwork counts as transport and every other
        // kind as HTTP.
        val type = it.errorType ?: if (it.kind == ChatErrorKind.NoNetwork) ChatMetric.ERROR_TRANSPORT else ChatMetric.ERROR_HTTP
        mapOf("errorType" to type, "httpStatus" to it.httpStatus)
    } ?: emptyMap()
