/*
 * Exception carrying only a message, null allowed; no cause can be attached.
 */
package com.melvovan.mobile.base.exception

/**
 *  Null input Exception
 */
class LoginNullInputStreamNonFatalException : Exception {
    constructor (message: String?) : super(message)
}
