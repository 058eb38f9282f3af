/*
 * Buffers report lines in memory and writes them to a file in one go. Every method is synchronized
 * on the object, so callers on several threads share one list.
 */
package com.melvovan.aop.plugin

import java.io.File

object ExceptionHandlerReportWriter {

    private val lines = mutableListOf<String>()

    @Synchronized
    fun reset() {
        lines.clear()
    }

    @Synchronized
    fun add(line: String) {
        if (!ExceptionHandlerRuntimeConfig.generateReport) {
            return
        }
        lines += line
    }

    @Synchronized
    fun flush(file: File?) {
        if (!ExceptionHandlerRuntimeConfig.generateReport) {
            return
        }
        if (file == null) {
            return
        }

        file.parentFile?.mkdirs()

        // Overwrites the file with the lines joined by the platform separator, with no newline
        // after the last line.
        file.writeText(
            lines.joinToString(System.lineSeparator())
        )
    }
}
