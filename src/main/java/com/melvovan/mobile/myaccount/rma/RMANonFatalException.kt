/*
 * Wraps any throwable as its cause; the message defaults to that cause's toString().
 */
package com.melvovan.mobile.myaccount.rma

class RMANonFatalException(cause: Throwable) : Exception(cause)
