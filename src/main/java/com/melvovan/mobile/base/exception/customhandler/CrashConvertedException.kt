/*
 * Exception type that CustomCrashHandler logs in place of a matching uncaught throwable. Each
 * constructor just passes its arguments to the matching Exception constructor.
 */
package com.melvovan.mobile.base.exception.customhandler

class CrashConvertedException : Exception {
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(
        message,
        cause
    )

    constructor(cause: Throwable?) : super(cause)

    constructor(
        message: String?,
        cause: Throwable?,
        enableSuppression: Boolean,
        writableStackTrace: Boolean
    ) : super(
        message,
        cause,
        enableSuppression,
        writableStackTrace
    )
}
