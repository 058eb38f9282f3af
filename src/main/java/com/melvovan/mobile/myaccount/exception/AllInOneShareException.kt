/*
 * Exception subclass that wraps the given Throwable as its cause, nothing more.
 */
package com.melvovan.mobile.myaccount.exception

class AllInOneShareException(throwable: Throwable) : Exception(throwable)
