package com.zendevia.logger

/**
 * Destination of log entries registered with Logger; receives only entries its [filter] accepts.
 */
interface LogAppender {
    val filter: LogFilter

    fun appendLog(logLevel: LogLevel, tag: String, message: String, throwable: Throwable?)
}
