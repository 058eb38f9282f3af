/*
 * Implements every LogWriter level method by forwarding to Logger.log with this writer's tag, so
 * an implementer only has to supply tag. Each level comes in two forms: one takes a ready string
 * and wraps it in a lambda, the other passes the caller's lambda through unchanged. Logger.log
 * calls that lambda once for each registered appender whose filter accepts the call, and never if
 * none does.
 */
package com.zendevia.logger

@PublishedApi
internal interface DefaultLogWriter : LogWriter {

    /**
     * Sent unchanged with every call to Logger.log, where each appender's filter and appendLog
     * receive it.
     */
    val tag: String

    override fun v(
        message: String,
        target: LogTarget,
        throwable: Throwable?
    ) {
        // The message is already built, so this lambda only returns it; nothing is saved when
        // every filter rejects the call.
        Logger.log(
            level = LogLevel.VERBOSE,
            tag = tag,
            throwable = throwable,
            target = target
        ) {
            message
        }
    }

    /**
     * The caller's lambda goes straight to Logger.log, so building the message is skipped whenever
     * no appender's filter accepts VERBOSE for this target and tag.
     */
    override fun v(target: LogTarget, throwable: Throwable?, lazyMessage: () -> String) {
        Logger.log(
            level = LogLevel.VERBOSE,
            target = target,
            tag = tag,
            throwable = throwable,
            lazyMessage = lazyMessage
        )
    }

    override fun d(
        message: String,
        target: LogTarget,
        throwable: Throwable?,
    ) {
        Logger.log(
            level = LogLevel.DEBUG,
            tag = tag,
            throwable = throwable,
            target = target
        ) {
            message
        }
    }

    override fun d(
        target: LogTarget,
        throwable: Throwable?,
        lazyMessage: () -> String
    ) {
        Logger.log(
            level = LogLevel.DEBUG,
            target = target,
            tag = tag,
            throwable = throwable,
            lazyMessage = lazyMessage
        )
    }

    override fun i(message: String, target: LogTarget, throwable: Throwable?) {
        Logger.log(
            level = LogLevel.INFO,
            tag = tag,
            throwable = throwable,
            target = target
        ) {
            message
        }
    }

    override fun i(target: LogTarget, throwable: Throwable?, lazyMessage: () -> String) {
        Logger.log(
            level = LogLevel.INFO,
            target = target,
            tag = tag,
            throwable = throwable,
            lazyMessage = lazyMessage
        )
    }

    override fun w(message: String, target: LogTarget, throwable: Throwable?) {
        Logger.log(
            level = LogLevel.WARN,
            tag = tag,
            throwable = throwable,
            target = target
        ) {
            message
        }
    }

    override fun w(target: LogTarget, throwable: Throwable?, lazyMessage: () -> String) {
        Logger.log(
            level = LogLevel.WARN,
            target = target,
            tag = tag,
            throwable = throwable,
            lazyMessage = lazyMessage
        )
    }

    /**
     * Logs at ERROR, the same level e uses, so filters and appenders cannot tell wtf calls from e
     * calls by level.
     */
    @Suppress("DEPRECATION")
    override fun wtf(message: String, target: LogTarget, throwable: Throwable?) {
        Logger.log(
            level = LogLevel.ERROR,
            tag = tag,
            throwable = throwable,
            target = target
        ) {
            message
        }
    }

    @Suppress("DEPRECATION")
    override fun wtf(target: LogTarget, throwable: Throwable?, lazyMessage: () -> String) {
        Logger.log(
            level = LogLevel.ERROR,
            target = target,
            tag = tag,
            throwable = throwable,
            lazyMessage = lazyMessage
        )
    }

    /**
     * Like every other level method here, e takes an optional throwable, which is passed on as
     * given and may be null.
     */
    override fun e(message: String, target: LogTarget, throwable: Throwable?) {
        Logger.log(
            level = LogLevel.ERROR,
            tag = tag,
            throwable = throwable,
            target = target
        ) {
            message
        }
    }

    override fun e(target: LogTarget, throwable: Throwable?, lazyMessage: () -> String) {
        Logger.log(
            level = LogLevel.ERROR,
            target = target,
            tag = tag,
            throwable = throwable,
            lazyMessage = lazyMessage
        )
    }
}
