/*
 * Distinct exception type holding just a cause, with nothing added.
 */
package com.melvovan.mobile.login.exception

class RefreshTokenNonFatalException(cause: Throwable) : Exception(cause)
