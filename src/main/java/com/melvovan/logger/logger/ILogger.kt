package com.melvovan.logger.logger

import com.melvovan.logger.logger.printer.IPrinter

/**
 * Leveled logging (error, warning, info, debug), each with or without an explicit tag and a
 * throwable, written to the registered printers.
 */
interface ILogger {
    fun e(msg: String)
    fun e(tag: String, msg: String)
    fun e(msg: String, tr: Throwable)
    fun e(tag: String, msg: String, tr: Throwable)

    fun w(msg: String)
    fun w(tag: String, msg: String)
    fun w(msg: String, tr: Throwable)
    fun w(tag: String, msg: String, tr: Throwable)

    fun i(msg: String)
    fun i(tag: String, msg: String)
    fun i(msg: String, tr: Throwable)
    fun i(tag: String, msg: String, tr: Throwable)

    fun d(msg: String)
    fun d(tag: String, msg: String)
    fun d(msg: String, tr: Throwable)
    fun d(tag: String, msg: String, tr: Throwable)

    fun addPrinter(printer: IPrinter?)

    fun cleanPrinters()

    fun flush()
}
