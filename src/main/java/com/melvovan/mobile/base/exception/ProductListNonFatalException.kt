package com.melvovan.mobile.base.exception

/**
 * Product List NonFatal Exception
 */
class ProductListNonFatalException : Exception {
    /**
     * Message may be null.
     */
    constructor (message: String?) : super(message)
}
