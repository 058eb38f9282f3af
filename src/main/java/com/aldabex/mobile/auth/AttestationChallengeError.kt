package com.aldabex.mobile.auth

/**
 * Failed reply of the attestation challenge request, with the response text as message.
 */
class AttestationChallengeError(message: String?) : FTRMobileAuthenticationError(message, null)
