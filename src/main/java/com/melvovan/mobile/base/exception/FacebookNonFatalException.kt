/*
 * Exception subclass built only from a message, which may be null.
 */
package com.melvovan.mobile.base.exception

/**
 * Facebook NonFatal Exception
 */
class FacebookNonFatalException: Exception {
    constructor (message: String?) : super(message)
}
