/*
 * Plain Exception subclass that keeps the given Throwable as its cause.
 */
package com.melvovan.mobile.myaccount.exception

class NewOrderHistoryException(throwable: Throwable) : Exception(throwable)
