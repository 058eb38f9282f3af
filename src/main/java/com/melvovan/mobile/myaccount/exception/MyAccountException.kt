/*
 * Wraps a Throwable as its cause and adds no members beyond Exception's.
 */
package com.melvovan.mobile.myaccount.exception

class MyAccountException(throwable: Throwable) : Exception(throwable)
