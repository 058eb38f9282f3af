/*
 * Creates and removes an EC signing key pair in the Android keystore whose certificate carries a
 * server-supplied attestation challenge. The keystore is opened lazily on first use and shared by
 * key generation and deletion.
 */
package com.aldabex.mobile.auth

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import com.aldabex.mobile.common.SDKLogger

import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.ECGenParameterSpec

internal object AttestationKeyManager {

    /**
     * An AndroidKeyStore instance must be loaded before its entries can be read; lazy defers this
     * until a key operation first runs.
     */
    private val keyStore: Lazy<KeyStore> = lazy {
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    }

    fun deleteKeys() {
        val store = keyStore.value
        // Each alias is deleted in its own runCatching, so a missing or failing entry does not
        // stop the other from being removed.
        listOf("m_aldabex_att_cert", "m_aldabex_att_kp").forEach { alias ->
            runCatching { store.deleteEntry(alias) }
        }
    }

    fun generateKeyPair(challenge: ByteArray, withProperties: Boolean = true, retry: Int = 1): KeyPair =
        runCatching {
            val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
            val parameterSpec = KeyGenParameterSpec.Builder(
                "m_aldabex_att_kp",
                KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
            )
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .apply {
                    setAttestationChallenge(challenge)
                    // Device-property attestation is only requested on Android S or later, and
                    // only while withProperties is still true.
                    if (withProperties && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        setDevicePropertiesAttestationIncluded(true)
                    }
                }
            keyPairGenerator.initialize(parameterSpec.build())
            return@runCatching keyPairGenerator.generateKeyPair()
        }.getOrElse {
            SDKLogger.e("FTRAndroidKeyStore", "Key generation failed: ${it.message}")
            // With the default retry of 1, a first failure calls again with retry 0 and
            // withProperties false, and a second failure rethrows the exception to the caller.
            if (retry > 0) generateKeyPair(challenge, false, retry - 1)
            else throw it
        }
}
