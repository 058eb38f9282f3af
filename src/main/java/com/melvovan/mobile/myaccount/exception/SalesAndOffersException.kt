/*
 * Thin Exception subclass whose constructor argument becomes its cause, nothing else.
 */
package com.melvovan.mobile.myaccount.exception

class SalesAndOffersException(throwable: Throwable) : Exception(throwable)
