/*
 * Wraps a cart failure, using the location as message and an optional cause.
 */
package com.melvovan.mobile.prepay.cart.base

class CartICLException(message: String, cause: Throwable? = null) : Exception(message, cause)
