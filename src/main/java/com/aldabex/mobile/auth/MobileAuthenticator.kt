/*
 * Declares the contract for an authenticator that obtains an X.509 certificate. Callers either
 * launch authentication in a scope with success, failure and completion callbacks, or await
 * authenticate for a Result. Properties expose the current certificate, a signature, an observable
 * auth token and flags that tune the process.
 */
package com.aldabex.mobile.auth

import com.aldabex.mobile.common.Listenable
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.SignatureException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope

interface MobileAuthenticator {
    var shouldSendAuthErrors: Boolean
    val authToken: Listenable<String?>

    @get:Throws(CertificateException::class, KeyStoreException::class)
    val certificate: X509Certificate?

    var isAttestationEnabled: Boolean
    var isAuthTokenEnabled: Boolean
    var isOSSupported: Boolean
    /**
     * AuthenticationFlow shows how these are used: the count caps the number of attempts, and the
     * TTL bounds each attempt.
     */
    var timeoutRetryCount: Int
    var challengeTTLMillis: Long

    @get:Throws(
        CertificateException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        InvalidKeyException::class,
        UnrecoverableKeyException::class,
        SignatureException::class
    )
    val signature: Signature?

    fun cleanup()

    fun launchAuthenticate(
        coroutineScope: CoroutineScope,
        params: AuthenticationParams,
        onSuccess: (X509Certificate) -> Unit,
        onFailure: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    suspend fun authenticate(
        params: AuthenticationParams,
    ): Result<X509Certificate>
}
