/*
 * Contract for turning raw log content into the text to write.
 */
package com.melvovan.logger.logger.formatter

interface LogFormatter {
    fun format(content: String): String
}
