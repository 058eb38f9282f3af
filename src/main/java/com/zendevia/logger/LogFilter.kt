package com.zendevia.logger

/**
 * Decides whether an appender takes an entry; checked before the message is built.
 */
fun interface LogFilter {
    fun isLoggable(target: LogTarget, logLevel: LogLevel, tag: String, throwable: Throwable?): Boolean
}
