/*
 * Order tracking exception whose three constructors pass a message, a cause or both straight to
 * Exception.
 */
package com.melvovan.mobile.myaccount.ordertracking

class OrderTrackingException : Exception {
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
