package com.aldabex.mobile.auth

/**
 * Base of the errors the mobile authentication reports, with a message and an optional cause.
 */
abstract class FTRMobileAuthenticationError(
    message: String?,
    cause: Throwable?,
) : Exception(message, cause)
