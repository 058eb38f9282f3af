/*
 * Exception with a single constructor taking an optional message, never a cause.
 */
package com.melvovan.mobile.base.exception

/**
 * WishList NonFatal Exception
 *
 */
class WishListNonFatalException : Exception {
    constructor(message: String?) : super(message)
}
