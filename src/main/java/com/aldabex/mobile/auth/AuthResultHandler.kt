/*
 * Runs one authentication call and routes its outcome to callbacks: a returned certificate reaches
 * onSuccess only if it passes the isValid check. Otherwise onFailure gets a Throwable whose
 * message holds the certificate in PEM form.
 */
package com.aldabex.mobile.auth

import com.aldabex.mobile.auth.common.isValid
import com.aldabex.mobile.auth.common.toPemCertificate
import java.security.cert.X509Certificate

class AuthResultHandler(
    private val authenticator: FTRMobileAuthenticator,
    private val params: AuthenticationParams,
    private val onSuccess: (X509Certificate) -> Unit,
    private val onFailure: (Throwable) -> Unit,
    private val onComplete: () -> Unit
) {
    suspend fun handle() {
        val result = authenticator.authenticate(params)
        result.onSuccess { cert ->
            if (cert.isValid) {
                onSuccess(cert)
            } else {
                onFailure(
                    Throwable(
                        "Authentication failure because server returned certificate which is invalid, certificate: ${cert.toPemCertificate()}"
                    )
                )
            }
            // onComplete follows whichever callback ran, and only one Result branch runs, so it
            // fires exactly once per handle call.
            onComplete()
        }
        result.onFailure { throwable ->
            onFailure(throwable)
            onComplete()
        }
    }
}
