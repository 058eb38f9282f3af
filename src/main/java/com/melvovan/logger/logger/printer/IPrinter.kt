/*
 * Contract for printing one message with level and tag; msg may be null.
 */
package com.melvovan.logger.logger.printer

import com.melvovan.logger.logger.LogLevel

interface IPrinter {
    fun print(logLevel: LogLevel, tag: String, msg: String?)
}
