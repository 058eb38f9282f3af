/*
 * Formats a single stack frame with StackTraceElement.toString, the standard class, method, file
 * and line text.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object StackTraceLineFormatter {

    fun format(stackTraceLine: StackTraceElement) = stackTraceLine.toString()
}
