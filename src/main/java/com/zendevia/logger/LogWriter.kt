package com.zendevia.logger

/**
 * Logging front end: each level has an eager form taking the message and a lazy form whose
 * message lambda runs only when some appender takes the entry. Entries go to [LogTarget.INTERNAL]
 * unless a target is given.
 */
interface LogWriter {
    fun v(message: String, target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null)

    fun v(target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null, lazyMessage: () -> String)

    fun d(message: String, target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null)

    fun d(target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null, lazyMessage: () -> String)

    fun i(message: String, target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null)

    fun i(target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null, lazyMessage: () -> String)

    fun w(message: String, target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null)

    fun w(target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null, lazyMessage: () -> String)

    fun e(message: String, target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null)

    fun e(target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null, lazyMessage: () -> String)

    fun wtf(message: String, target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null)

    fun wtf(target: LogTarget = LogTarget.INTERNAL, throwable: Throwable? = null, lazyMessage: () -> String)
}
