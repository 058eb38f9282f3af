/*
 * Gives a separately catchable DeeplinkException subtype with no state or logic of its own; its
 * five constructors hand message, cause and the suppression and stack-trace flags unchanged to the
 * superclass.
 */
package com.melvovan.app.deeplinks.exception

import com.melvovan.app.deeplinks.DeeplinkException

class DeeplinkRouterException : DeeplinkException {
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
