/*
 * Exception subclass with no state of its own; each of its five constructors forwards its
 * arguments unchanged to the matching Exception constructor.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies

class WebViewUrlHandleException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
    constructor(
        message: String?,
        cause: Throwable?,
        enableSuppression: Boolean,
        writableStackTrace: Boolean
    ) : super(message, cause, enableSuppression, writableStackTrace)
}
