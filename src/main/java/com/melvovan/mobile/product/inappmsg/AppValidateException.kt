/*
 * Exception type that only wraps another throwable as its cause.
 */
package com.melvovan.mobile.product.inappmsg

class AppValidateException(cause: Throwable) : Throwable(cause)
