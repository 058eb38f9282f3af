/*
 * Exception type for deep-link failures; each constructor passes its arguments unchanged to the
 * matching Exception constructor.
 */
package com.melvovan.app.deeplinks

open class DeeplinkException : Exception {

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
