/*
 * Provides a coroutine exception handler that sends every uncaught coroutine exception, with its
 * message, to the SDK error logger under a configurable tag.
 */
package com.aldabex.mobile.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FTRCoroutineExceptionHandler(private val tag: String = "AldabexCoroutineExceptionHandler") :
    CoroutineExceptionHandler {
    override val key: CoroutineContext.Key<CoroutineExceptionHandler>
        get() = CoroutineExceptionHandler.Key

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SDKLogger.e(tag, exception.message, exception, true)
    }
}
