package com.aldabex.mobile.common

/**
 * Runs [block], logging and swallowing any exception it throws.
 */
internal inline fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        SDKLogger.e(TAG_RUN_SAFELY, "Caught exception", e)
    }
}

/**
 * Runs [block] and returns its result; when it throws, the exception is logged and [defaultValue]
 * is returned instead.
 */
internal inline fun <T> runSafelyWithReturn(defaultValue: T, block: () -> T): T {
    return try {
        block()
    } catch (e: Exception) {
        SDKLogger.e(TAG_RUN_SAFELY, "Caught exception", e)
        defaultValue
    }
}

@PublishedApi
internal const val TAG_RUN_SAFELY = "RunSafely"
