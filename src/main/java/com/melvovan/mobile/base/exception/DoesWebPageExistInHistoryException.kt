package com.melvovan.mobile.base.exception

/**
 * Does web page exist in history exception
 */
class DoesWebPageExistInHistoryException : Exception {
    /**
     * Message may be null.
     */
    constructor (message: String?) : super(message)
}
