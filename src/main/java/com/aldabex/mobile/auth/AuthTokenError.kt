package com.aldabex.mobile.auth

/**
 * Error reply of the server to the request, with the response text as message.
 */
class AuthTokenError(message: String?) : FTRMobileAuthenticationError(message, null)
