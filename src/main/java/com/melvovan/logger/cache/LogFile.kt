/*
 * Holds a log File together with a list of LogItem entries.
 */
package com.melvovan.logger.cache

import com.melvovan.logger.logger.printer.LogItem
import java.io.File

data class LogFile(
    val file: File,
    val logList: List<LogItem>
) {
}
