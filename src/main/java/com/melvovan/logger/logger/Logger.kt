/*
 * Sends each log call that passes a level filter to every registered printer. The overloads
 * without a tag fill in the default tag. The Throwable overloads append the throwable's message,
 * or its toString when the message is null, to msg. A call reaches the printers only when its
 * level's value is at most logLevel's value and both tag and message are non-empty. flush reaches
 * only printers that implement Flushable.
 */
package com.melvovan.logger.logger

import com.melvovan.logger.logger.printer.Flushable
import com.melvovan.logger.logger.printer.IPrinter

class Logger : ILogger {

    /**
     * 日志双端 log Tag
     */
    var tag = "MELVOVAN_LOG"

    /**
     * 日志打印级别
     */
    var logLevel = LogLevel.NONE

    /**
     * A set, so adding the same printer twice registers it once, according to its equals.
     */
    private val printers = mutableSetOf<IPrinter>()

    override fun e(msg: String) {
        e(tag, msg)
    }

    override fun e(tag: String, msg: String) {
        printLog(LogLevel.ERROR, tag, msg)
    }

    override fun e(msg: String, tr: Throwable) {
        e(tag, msg, tr)
    }

    override fun e(tag: String, msg: String, tr: Throwable) {
        printThrowable(LogLevel.ERROR, tag, msg, tr)
    }

    override fun w(msg: String) {
        w(tag, msg)
    }

    override fun w(tag: String, msg: String) {
        printLog(LogLevel.WARN, tag, msg)
    }

    override fun w(msg: String, tr: Throwable) {
        w(tag, msg, tr)
    }

    override fun w(tag: String, msg: String, tr: Throwable) {
        printThrowable(LogLevel.WARN, tag, msg, tr)
    }

    override fun i(msg: String) {
        i(tag, msg)
    }

    override fun i(tag: String, msg: String) {
        printLog(LogLevel.INFO, tag, msg)
    }

    override fun i(msg: String, tr: Throwable) {
        i(tag, msg, tr)
    }

    override fun i(tag: String, msg: String, tr: Throwable) {
        printThrowable(LogLevel.INFO, tag, msg, tr)
    }

    override fun d(msg: String) {
        d(tag, msg)
    }

    override fun d(tag: String, msg: String) {
        printLog(LogLevel.DEBUG, tag, msg)
    }

    override fun d(msg: String, tr: Throwable) {
        d(tag, msg, tr)
    }

    override fun d(tag: String, msg: String, tr: Throwable) {
        printThrowable(LogLevel.DEBUG, tag, msg, tr)
    }

    private fun printLog(
        logLevel: LogLevel,
        tag: String,
        msg: String,
        printers: Set<IPrinter> = this.printers
    ) {
        // With logLevel WARN (2), ERROR (1) and WARN (2) pass while INFO (3) and DEBUG (4) are
        // dropped; the default NONE (0) drops every call.
        if (logLevel.value <= this.logLevel.value) {
            if (tag.isEmpty() || msg.isEmpty())
                return
            printers.forEach {
                it.print(logLevel, tag, msg)
            }
        }
    }

    private fun printThrowable(
        logLevel: LogLevel,
        tag: String,
        msg: String,
        t: Throwable,
        printers: Set<IPrinter> = this.printers
    ) {
        if (logLevel.value <= this.logLevel.value) {
            if (tag.isEmpty() || msg.isEmpty())
                return
            // For example, msg "save failed" with an exception whose message is "disk full" prints
            // "save failed disk full"; the stack trace is not included.
            val strThrowable = t.message ?: t.toString()
            printers.forEach {
                it.print(logLevel, tag, "$msg $strThrowable")
            }
        }
    }

    /**
     * A null printer is ignored.
     */
    override fun addPrinter(printer: IPrinter?) {
        printer?.let {
            printers.add(it)
        }
    }

    override fun cleanPrinters() {
        printers.clear()
    }

    override fun flush() {
        for (printer in printers) {
            if (printer is Flushable) {
                printer.flush()
            }
        }
    }

    fun getPrinterCount() = printers.size
}
