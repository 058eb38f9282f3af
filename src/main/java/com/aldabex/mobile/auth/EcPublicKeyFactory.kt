/*
 * Rebuilds the embedded public key from its X.509-encoded DER bytes on each call, using the key
 * factory held by the given store.
 */
package com.aldabex.mobile.auth

import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

class EcPublicKeyFactory(
    private val holder: EmbeddedCertificateStore
) : () -> PublicKey {
    override fun invoke(): PublicKey {
        return holder.ecKeyFactory.generatePublic(
            X509EncodedKeySpec(EmbeddedCertificateStore.embeddedPublicKeyDer)
        )
    }
}
