package com.melvovan.logger

/**
 * An error handed to the logger through LoggerEvents.sendException: either a throwable a caller
 * caught, kept as the cause so its message and stack trace stay readable, or a plain message.
 */
class LoggerException : Exception {
    constructor(throwable: Throwable) : super(throwable.message, throwable)

    constructor(message: String) : super(message)
}
