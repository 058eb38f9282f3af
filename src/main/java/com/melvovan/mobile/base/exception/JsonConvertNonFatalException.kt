/*
 * Wraps just a nullable message; no constructor accepts an underlying cause.
 */
package com.melvovan.mobile.base.exception

/**
 * JsonConvert NoFatal Exception
 */
class JsonConvertNonFatalException : Exception {
    constructor (message: String?) : super(message)
}
