/*
 * Exception subclass that forwards its cause and defines nothing else.
 */
package com.melvovan.mobile.login.exception

class VerifyAccessTokenNonFatalException(cause: Throwable) : Exception(cause)
