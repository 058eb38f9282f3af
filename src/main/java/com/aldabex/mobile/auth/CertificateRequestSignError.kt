package com.aldabex.mobile.auth

/**
 * Error reply of the server to the request, with the response text as message.
 */
class CertificateRequestSignError(message: String?) : FTRMobileAuthenticationError(message, null)
