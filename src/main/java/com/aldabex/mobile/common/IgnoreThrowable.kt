/*
 * A throwable handler that does nothing, passed as the cancellation callback when resuming a
 * continuation.
 */
package com.aldabex.mobile.common

internal val IgnoreThrowable: (Throwable) -> Unit = {}
