/*
 * Rebuilds the embedded private key from its PKCS#8 DER bytes on each call, using the key factory
 * held by the given store.
 */
package com.aldabex.mobile.auth

import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec

class EcPrivateKeyFactory(private val holder: EmbeddedCertificateStore) : () -> PrivateKey {
    override fun invoke(): PrivateKey {
        return holder.ecKeyFactory.generatePrivate(
            PKCS8EncodedKeySpec(EmbeddedCertificateStore.embeddedPrivateKeyDer)
        )
    }
}
