/*
 * Wraps the Android keystore to create an AES/CBC/PKCS7 key that needs user authentication, and to
 * build ciphers from the key stored under KEY_NAME. The store is looked up once at construction,
 * and each method loads it before reading keys. getCryptoObject returns an initialized cipher
 * wrapped for fingerprint authentication. getFingerprintChanged only initializes a cipher to
 * detect permanent invalidation, and isKeyProtectedEnforcedBySecureHardware generates a "temp" key
 * and inspects its KeyInfo. Failures are passed to FingerprintExceptionHandler and become a null
 * or false result instead of being thrown.
 */
package com.melvovan.mobile.postpay.myaccount.fingerprint

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec

class FingerprintAndroidKeyStore {

    /**
     * Stays null if the lookup failed, and then every method skips its work and returns its
     * default.
     */
    private var mStore: KeyStore? = null

    init {
        try {
            mStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: Exception) {
            FingerprintExceptionHandler.handleException(e)
        }
    }

    fun generateKey(keyAlias: String) {
        try {
            mStore?.let { store ->
                val keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore"
                )
                // The Android keystore must be loaded, with no parameter, before keys are created
                // or read.
                store.load(null)
                val builder = KeyGenParameterSpec.Builder(
                    keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                ).apply {
                    // With no validity duration set, each use needs authentication, which is why
                    // ciphers are handed out as CryptoObjects; generation can fail when nothing is
                    // enrolled.
                    setUserAuthenticationRequired(true)
                    setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                }

                keyGenerator.init(builder.build())
                keyGenerator.generateKey()
            }
        } catch (e: Exception) {
            FingerprintExceptionHandler.handleException(e)
        }
    }

    fun getCryptoObject(
        purpose: Int,
        IV: ByteArray?
    ): FingerprintManagerCompat.CryptoObject? {

        var cryptoObject: FingerprintManagerCompat.CryptoObject? = null

        try {
            mStore?.let { store ->
                store.load(null)
                // If no key exists under KEY_NAME, the null result fails this non-null cast, the
                // exception is caught below, and null is returned; generateKey(KEY_NAME) must have
                // run first.
                val key = store.getKey(KEY_NAME, null) as SecretKey
                val cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7
                )

                // For encryption the cipher chooses its own IV; decryption needs the non-null IV
                // that came from that encryption, or init fails.
                if (purpose == Cipher.ENCRYPT_MODE) {
                    cipher.init(
                        purpose,
                        key
                    )
                } else {
                    cipher.init(
                        purpose,
                        key,
                        IvParameterSpec(IV)
                    )
                }

                // Only assigned when every step succeeded, so any exception leaves the result
                // null.
                cryptoObject = FingerprintManagerCompat.CryptoObject(cipher)
            }
        } catch (e: Exception) {
            FingerprintExceptionHandler.handleException(e)
        }

        return cryptoObject

    }

    // A permanently invalidated key means the enrolled fingerprints have changed.
    fun getFingerprintChanged(
        purpose: Int
    ): Boolean {

        var isFingerprintChanged = false

        try {
            mStore?.let { store ->
                store.load(null)

                val key = store.getKey(KEY_NAME, null) as SecretKey
                val cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7
                )
                // Initializing is enough; no data is processed.
                cipher.init(purpose, key)
            }
        } catch (e: KeyPermanentlyInvalidatedException) {
            FingerprintExceptionHandler.handleException(e)
            // Only this exception yields true; a missing key or any other error yields false.
            isFingerprintChanged = true
        } catch (e: Exception) {
            FingerprintExceptionHandler.handleException(e)
        }

        return isFingerprintChanged
    }

    // Generates a temporary key and checks whether its protection is enforced by secure hardware.
    fun isKeyProtectedEnforcedBySecureHardware(): Boolean {

        var result = false

        try {
            mStore?.let { store ->
                generateKey("temp")
                // A non-SecretKey result becomes null, and getKeySpec then fails into the catch,
                // giving false.
                val secretKey = store.getKey("temp", null) as? SecretKey

                val factory = SecretKeyFactory.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore"
                )
                val keyInfo = factory.getKeySpec(
                    secretKey,
                    KeyInfo::class.java
                ) as? KeyInfo


                // Both the key's location and its authentication enforcement must be in secure
                // hardware for true.
                if (keyInfo != null &&
                    keyInfo.isInsideSecureHardware &&
                    keyInfo.isUserAuthenticationRequirementEnforcedBySecureHardware
                ) {
                    result = true
                }
            }
        } catch (e: Exception) {
            FingerprintExceptionHandler.handleException(e)
        }

        return result

    }

    companion object {
        /**
         * The alias read by getCryptoObject and getFingerprintChanged; it must also be the alias
         * passed to generateKey.
         */
        const val KEY_NAME = "FINGERPRINT_KEY"
    }
}
