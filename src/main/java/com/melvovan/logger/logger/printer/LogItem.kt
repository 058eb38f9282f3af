/*
 * Holds one log entry, which DailyLogStrategy serialises to JSON before writing it.
 */
package com.melvovan.logger.logger.printer

import com.melvovan.logger.exts.dateTimeFormat
import com.melvovan.logger.logger.LogLevel
import java.util.Date

/**
 * Each default calls Date() separately, so date and timestamp can differ slightly.
 */
data class LogItem(
    val date: String = Date().dateTimeFormat(),
    val timestamp: Long = Date().time,
    val logLevel: LogLevel = LogLevel.DEBUG,
    val tag: String = "",
    val content: String = "",
    val extra: String? = null
)
