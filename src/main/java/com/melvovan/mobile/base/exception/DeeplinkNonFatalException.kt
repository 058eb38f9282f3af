/*
 * Exception type whose single constructor takes a nullable message and no cause.
 */
package com.melvovan.mobile.base.exception

/**
 * Deeplink NonFatal Exception
 */
class DeeplinkNonFatalException: Exception {
    constructor (message: String?) : super(message)
}
