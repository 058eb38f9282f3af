/*
 * Unlike its siblings, passes both a message and a cause through.
 */
package com.melvovan.mobile.login.exception

class NewLoginNonFatalForLaunchException(
    message: String,
    cause: Throwable
) : Exception(message, cause)
