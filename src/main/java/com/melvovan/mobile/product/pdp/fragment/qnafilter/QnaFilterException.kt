/*
 * A plain Exception subclass whose three constructors pass a message, a cause, or both to the
 * superclass.
 */
package com.melvovan.mobile.product.pdp.fragment.qnafilter

class QnaFilterException : Exception {
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
