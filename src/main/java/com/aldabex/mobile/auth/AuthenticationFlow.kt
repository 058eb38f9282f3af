package com.aldabex.mobile.auth

import java.security.cert.X509Certificate
import kotlinx.coroutines.withTimeoutOrNull

class AuthenticationFlow(
    private val authenticator: FTRMobileAuthenticator,
    private val params: AuthenticationParams
) {
    suspend fun run(): Result<X509Certificate> {
        var retryCount = 0
        var result: Result<X509Certificate>? = null
        // Each attempt is limited to the challenge TTL; a timed-out attempt yields null and is retried
        while (retryCount < authenticator.timeoutRetryCount && result == null) {
            // The counter is incremented before the attempt, so the first attempt receives 1.
            retryCount += 1
            result = withTimeoutOrNull(authenticator.challengeTTLMillis) {
                AuthenticateCoroutine(authenticator, params, retryCount).performAuthentication()
            }
        }
        // A zero or negative retry count skips the loop entirely, so the generic failure is
        // returned without any attempt being made.
        return result ?: Result.failure(Throwable("Authentication failed"))
    }
}
