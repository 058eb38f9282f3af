/*
 * Certificate helpers for PEM output, a validity check against the current time, and
 * SHA256withECDSA signature checks.
 */
package com.aldabex.mobile.auth.common

import android.util.Base64
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.SignatureException
import java.security.cert.X509Certificate

internal fun X509Certificate.toPemCertificate(): String =
    Base64.encodeToString(encoded, Base64.DEFAULT).let { encoded ->
        buildString {
            append("-----BEGIN CERTIFICATE-----\n")
            // Base64.DEFAULT wraps lines and ends with a newline, so the END marker starts on its
            // own line.
            append(encoded)
            append("-----END CERTIFICATE-----")
        }
    }

internal fun X509Certificate.isValid(): Boolean =
    runCatching {
        // When checkValidity throws, runCatching turns that or any other throwable into false.
        checkValidity()
        true
    }.getOrDefault(false)

@Throws(SignatureException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
internal fun X509Certificate.verify( data: ByteArray, signature: ByteArray) {
    val sig = Signature.getInstance("SHA256withECDSA")
    sig.initVerify(this)
    sig.update(data)
    // A failed check is thrown rather than returned, so callers see every failure as an exception.
    if (!sig.verify(signature)) {
        throw SignatureException("Signature verification failed")
    }
}
