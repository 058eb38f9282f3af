/*
 * Exception subclass whose one constructor forwards a nullable message upward.
 */
package com.melvovan.mobile.base.exception

class SpanNonFatalException : Exception {
    constructor(message: String?) : super(message)
}
