/*
 * Separate Exception type holding only a message, so callers can catch it apart.
 */
package com.melvovan.mobile.base.exception.wishlistwebview

class WishListWebViewHttpErrorException(message: String) : Exception(message)
