package com.melvovan.mobile.product.newhome.exception

/**
 * A failure of the new home page (section sequence, section view models), logged to analytics.
 */
class NewHomeException : Exception {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
