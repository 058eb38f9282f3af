package com.melvovan.logger.logger.printer

import com.melvovan.logger.logger.LogLevel
import com.melvovan.logger.logger.stragety.LogStrategy

/**
 * With a null strategy, both print and flush do nothing.
 */
class LogFilePrinter(
    private val logStrategy: LogStrategy?
) : IPrinter, Flushable {

    /**
     * Passes non-null messages on to the log strategy
     */
    override fun print(logLevel: LogLevel, tag: String, msg: String?) {
        // Null messages are dropped without reaching the strategy.
        msg?.let { logStrategy?.log(logLevel, tag, it) }
    }

    /**
     * Flushes the log strategy
     */
    override fun flush() {
        logStrategy?.flush()
    }
}
