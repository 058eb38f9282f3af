/*
 * Exception with one constructor passing a possibly null message to Exception.
 */
package com.melvovan.mobile.base.exception

/**
 * Login NonFatal Exception
 */
class LoginNonFatalException : Exception {
    constructor (message: String?) : super(message)
}
