/*
 * Contract for pushing buffered log output onward, used by LogFilePrinter.
 */
package com.melvovan.logger.logger.printer

interface Flushable {
    fun flush()
}
