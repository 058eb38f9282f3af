/*
 * Separate exception type whose sole content is the wrapped cause.
 */
package com.melvovan.mobile.login.exception

class Web2AppNonFatalException(cause: Throwable) : Exception(cause)
