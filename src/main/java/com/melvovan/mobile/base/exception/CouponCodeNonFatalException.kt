package com.melvovan.mobile.base.exception

/**
 * Coupon code NonFatal Exception
 */
class CouponCodeNonFatalException : Exception {
    /**
     * Message may be null.
     */
    constructor (message: String?) : super(message)
}
