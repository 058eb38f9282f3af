/*
 * Starts an authentication flow in the given scope, or hands back the one still running. The
 * authenticator's job field is the shared state: launch reads it to avoid a second flow and stores
 * each new Deferred there.
 */
package com.aldabex.mobile.auth

import com.aldabex.mobile.common.SDKLogger
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class AuthenticationLauncher(
    private val scope: CoroutineScope,
    private val authenticator: FTRMobileAuthenticator,
    private val params: AuthenticationParams
) {

    fun launch(): Deferred<Result<X509Certificate>> {
        // A null job and a completed one both fall through to a new launch.
        if (authenticator.job?.isCompleted == false) {
            SDKLogger.d(
                "FTRMobileAuthenticator", "Authentication already in progress..."
            )
            return authenticator.job!!
        }

        // Launch a new authentication flow
        SDKLogger.d(
            "FTRMobileAuthenticator", "Starting new authentication flow..."
        )
        return scope.async {
            AuthenticationFlow(authenticator, params).run()
        }.also { authenticator.job = it }
    }
}
