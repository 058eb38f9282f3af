/*
 * Appends the system line separator so each formatted entry ends a line.
 */
package com.melvovan.logger.logger.formatter

class CacheLogFormatter : LogFormatter {
    private val lineSeparator = System.getProperty("line.separator")

    override fun format(content: String): String {
        return content + lineSeparator
    }
}
