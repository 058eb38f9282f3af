package com.zendevia.logger

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Fans each log call out to every registered appender whose filter accepts it.
 */
@PublishedApi
internal object Logger {

    /**
     * Appenders receive entries in registration order; nothing here removes them or skips
     * duplicates.
     */
    private val logAppenders = CopyOnWriteArrayList<LogAppender>()

    /**
     * Logs a message with the given log level, tag, target, and throwable.
     *
     * @param level The log level of the message.
     * @param tag The tag for the log message.
     * @param target The target of the log message.
     * @param throwable The throwable associated with the log message, if any.
     * @param lazyMessage A function that provides the log message.
     */
    fun log(
        level: LogLevel,
        tag: String,
        target: LogTarget,
        throwable: Throwable?,
        lazyMessage: () -> String
    ) {
        // The list iterates over a snapshot, so an appender registered while a log call is running
        // does not take part in that call.
        logAppenders
            .filter {
                // The filter runs before the message is built, so a rejected entry costs no string
                // building.
                it.filter.isLoggable(
                    target = target,
                    logLevel = level,
                    tag = tag,
                    throwable = throwable
                )
            }
            .forEach { logAppender ->
                logAppender.appendLog(
                    logLevel = level,
                    tag = tag,
                    message = lazyMessage.invoke(),
                    throwable = throwable
                )
            }
    }

    /**
     * Registers a [LogAppender] to be used for logging.
     *
     * @param appender The [LogAppender] to register.
     */
    fun registerAppender(appender: LogAppender) {
        // Registering the same appender twice makes it receive every entry twice.
        logAppenders.add(appender)
    }
}
