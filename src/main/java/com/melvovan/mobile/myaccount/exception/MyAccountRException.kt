/*
 * Exception subclass whose only content is the Throwable passed as cause.
 */
package com.melvovan.mobile.myaccount.exception

class MyAccountRException(throwable: Throwable) : Exception(throwable)
