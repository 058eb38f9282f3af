/*
 * Callback receiving a log entry's level, tag, message and optional throwable.
 */
package com.zendevia.sdk

interface FwLogAppender {
    fun appendLog(level: FwLogLevel, tag: String, message: String, throwable: Throwable?)
}
