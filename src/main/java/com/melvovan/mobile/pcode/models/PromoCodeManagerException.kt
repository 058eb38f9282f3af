/*
 * Exception type for promo code manager failures, built from a message, a cause, or both.
 */
package com.melvovan.mobile.pcode.models

class PromoCodeManagerException : Exception {
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
