/*
 * Exception that carries a message and an optional cause, which defaults to null.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

class CartICLException(message:String, cause: Throwable? = null) : Exception(message, cause)
