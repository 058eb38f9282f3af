/*
 * Contract that a printer delegates to: record one message, and flush buffered output.
 */
package com.melvovan.logger.logger.stragety

import com.melvovan.logger.logger.LogLevel

interface LogStrategy {
    fun log(logLevel: LogLevel, tag: String, message: String)
    fun flush()
}
