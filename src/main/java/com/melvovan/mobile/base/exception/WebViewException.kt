/*
 * Exception built from a non-null message, a cause, or both together.
 */
package com.melvovan.mobile.base.exception

class WebViewException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
