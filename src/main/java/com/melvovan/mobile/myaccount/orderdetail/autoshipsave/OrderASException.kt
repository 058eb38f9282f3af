/*
 * An Exception that carries another Throwable as its cause.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

class OrderASException(cause: Throwable) : Exception(cause)
