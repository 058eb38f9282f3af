package com.aldabex.mobile.auth.keystores

import android.content.Context
import com.aldabex.mobile.auth.AttestationKeyManager
import com.aldabex.mobile.auth.CertificateChain
import com.aldabex.mobile.auth.EmbeddedCertificateStore
import com.aldabex.mobile.auth.FTRKeyStoreProvider
import com.aldabex.mobile.auth.common.toPemCertificate
import com.aldabex.mobile.common.BuildUtils
import java.security.KeyPair
import java.security.PrivateKey
import java.security.Signature
import java.security.UnrecoverableKeyException
import java.security.cert.X509Certificate

/**
 * Key-store that prefers the hardware-backed Android Keystore ([AttestationKeyManager]) and falls
 * back to the on-disk [EmbeddedCertificateStore]. Once generating the key pair or storing the
 * certificate in the Android Keystore throws, the embedded store is used for the lifetime of
 * this object.
 */
internal class FTRKeyStore(
    private val embeddedKeyStore: EmbeddedCertificateStore,
) {

    companion object {
        @Volatile
        @JvmField
        var instance: FTRKeyStore? = null

        @JvmStatic
        fun getInstance(context: Context): FTRKeyStore =
            keyStoreFactory.getKeyStore(context)

        private val keyStoreFactory = FTRKeyStoreProvider()
    }

    /* Hardware-backed key-store wrapper. */
    private val androidKeyStore = AttestationKeyManager

    /**
     * Set once the embedded store is in use.
     */
    private var embeddedFallback = false

    /**
     * Returns the embedded pair once the fallback is set; on API 23 and up it asks the hardware
     * store for a new attested pair, and below 23 it switches to the embedded store for good.
     */
    fun getKeyPair(attestationChallenge: ByteArray): KeyPair {
        return try {
            when {
                embeddedFallback ->
                    KeyPair(embeddedKeyStore.publicKey, embeddedKeyStore.privateKey)
                BuildUtils.runningOSVersion() >= 23 ->
                    androidKeyStore.generateKeyPair(attestationChallenge, true)
                else -> { embeddedFallback = true; KeyPair(embeddedKeyStore.publicKey, embeddedKeyStore.privateKey) }
            }
        } catch (t: Throwable) {
            // Any failure, from either store, makes the embedded store permanent for this object
            // before the error is passed on.
            embeddedFallback = true
            throw t
        }
    }

    fun cleanup() {
        // Purge the embedded store's certificate file and cached certificate.
        runCatching {
            // The inner runCatching lets a failed file check or delete still reach the cache reset
            // below.
            runCatching {
                if (embeddedKeyStore.certificateFile().exists()) embeddedKeyStore.certificateFile().delete()
            }
            embeddedKeyStore.cachedCertificate = null
        }
        // Best-effort purge of the Android Keystore entries.
        runCatching {
            // Kept in its own runCatching so a failed embedded purge cannot stop this step.
            androidKeyStore.deleteKeys()
        }
    }

    fun createSignature(): Signature {
        // An embedded certificate on disk decides the signing key, whatever embeddedFallback says.
        if (embeddedKeyStore.loadCertificate() != null) {
            // Secure-store fallback path.
            val s = Signature.getInstance("SHA256withECDSA")
            s.initSign(embeddedKeyStore.privateKey)
            return s
        }
        // Hardware key-store is active – obtain private key directly.
        val ks = androidKeyStore.keyStore
        // A missing entry, or one that is not a PrivateKey, becomes UnrecoverableKeyException
        // instead of a null passed to initSign.
        val privateKey = ks.getKey("m_aldabex_att_kp", null) as? PrivateKey
            ?: throw UnrecoverableKeyException("Private key missing for alias m_aldabex_att_kp")
        val sig = Signature.getInstance("SHA256withECDSA")
        sig.initSign(privateKey)
        return sig
    }

    fun getCertificate(): X509Certificate? {
        val cert = embeddedKeyStore.loadCertificate()
        // Finding an embedded certificate also sets the fallback, so later key and certificate
        // calls stay on the embedded store.
        if (cert != null) {
            embeddedFallback = true
            return cert
        }
        // Read from hardware key-store.
        val ks = androidKeyStore.keyStore
        return ks.getCertificate("m_aldabex_att_cert") as? X509Certificate
    }

    /**
     * Reads only the hardware chain; any failure, including a missing alias, comes back as null.
     */
    fun getCertificateChain2(): CertificateChain? = runCatching {
        val chain = androidKeyStore.keyStore.getCertificateChain("m_aldabex_att_kp")
            .toList().filterIsInstance<X509Certificate>()
        CertificateChain(chain.map { it.toPemCertificate() })
    }.getOrNull()

    fun setCertificate(certificate: X509Certificate) {
        // Once on the fallback, certificates never go back to the hardware store.
        if( embeddedFallback ){
            embeddedKeyStore.saveCertificate(certificate)
            return
        }
        try {
            androidKeyStore.keyStore.setCertificateEntry(
                "m_aldabex_att_cert", certificate,
            )

        } catch (e: Throwable) {
            // A failed hardware write makes later writes go to the embedded store; this call still
            // throws.
            embeddedFallback = true
            throw e
        }
    }
}
