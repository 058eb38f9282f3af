/*
 * Gives setCommKeys failures a distinct exception type; every constructor passes its arguments to
 * the matching Exception constructor.
 */
package com.melvovan.mobile.commons.utils.tracking

class CrashlyticsUtilException : Exception {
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
