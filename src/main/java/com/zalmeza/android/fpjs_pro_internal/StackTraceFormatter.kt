/*
 * Turns a throwable's stack trace into one line per frame, formatted by StackTraceLineFormatter
 * and joined by newlines; an unreadable trace gives an empty string.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object StackTraceFormatter {

    fun format(e: Throwable): String {
        return (runCatching { e.stackTrace }.toOutcome().getOrDefault(null) ?: emptyArray())
            .filterNotNull()
            .joinToString(separator = "\n", transform = StackTraceLineFormatter::format)
    }
}
