package com.melvovan.mobile.base.exception

/**
 * General GPF NonFatal Exception
 */
class GPFNonFatalException : Exception {
    /**
     * Message may be null.
     */
    constructor (message: String?) : super(message)
}
