/*
 * Exception type for the My Reviews code whose five constructors each pass their arguments
 * straight to the matching Exception constructor, adding no state or behaviour.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.util

class MyReviewsException : Exception {
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)

    constructor(
        message: String?,
        cause: Throwable?,
        enableSuppression: Boolean,
        writableStackTrace: Boolean,
    ) : super(message, cause, enableSuppression, writableStackTrace)
}
