/*
 * Checkout exception that carries a message and an optional underlying cause.
 */
package com.melvovan.mobile.prepay.checkout.exception

class CheckoutException(message: String, cause: Throwable? = null) : Exception(message, cause)
