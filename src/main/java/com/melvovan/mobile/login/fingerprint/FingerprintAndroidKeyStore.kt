/*
 * Creates an AES/CBC/PKCS7 key in AndroidKeyStore that requires user authentication, and builds
 * ciphers from it for fingerprint and BiometricPrompt crypto objects. The store is fetched once at
 * construction and reloaded before use. Key generation takes any alias, but the cipher and
 * change-detection methods always read KEY_NAME, so the key must first be generated under that
 * name. Exceptions never escape: they go to a fingerprint handler, and the methods return null or
 * false.
 */
package com.melvovan.mobile.login.fingerprint

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricPrompt
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec

class FingerprintAndroidKeyStore {
    /**
     * Stays null when the AndroidKeyStore instance cannot be obtained; each method checks it
     * before doing anything else.
     */
    private var mStore: KeyStore? = null

    init {
        try {
            mStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (exception: Exception) {
            FingerprintExceptionHandler.handleException(exception)
        }
    }

    /**
     * Creates a key under keyAlias that needs user authentication on every use, since no validity
     * duration is set; CBC with PKCS7 must match the transformation the cipher methods request.
     * The caller cannot tell failure from success.
     */
    fun generateKey(keyAlias: String) {
        try {
            try {
                if (mStore != null) {
                    val keyGenerator = KeyGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
                    )
                    mStore?.load(null)
                    val builder = KeyGenParameterSpec.Builder(
                        keyAlias,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setUserAuthenticationRequired(true)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    // Initializing with the spec and generating stores the key inside
                    // AndroidKeyStore under keyAlias.
                    keyGenerator.init(builder.build())
                    keyGenerator.generateKey()
                }
            } catch (exception: Exception) {
                FingerprintExceptionHandler.handleException(exception)
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("generateKey", exception, "Login")
        }
    }


    /**
     * Builds a crypto object from the KEY_NAME key. In ENCRYPT_MODE the iv is ignored and the
     * cipher chooses its own IV, which the caller must keep; any other purpose needs that saved
     * IV. Returns null on a missing store or any exception.
     */
    fun getCryptoObject(purpose: Int, iv: ByteArray?): FingerprintManagerCompat.CryptoObject? {
        try {
            try {
                return if (mStore != null) {
                    mStore?.load(null)
                    // A missing key makes this hard cast throw with the "null cannot be cast"
                    // message, which the handler keeps out of analytics, and the method returns
                    // null.
                    val key = mStore?.getKey(KEY_NAME, null) as SecretKey
                    val cipher = Cipher.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC
                                + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7
                    )
                    if (purpose == Cipher.ENCRYPT_MODE) {
                        cipher.init(purpose, key)
                    } else {
                        // A null iv makes IvParameterSpec throw, which also ends in a null result.
                        cipher.init(purpose, key, IvParameterSpec(iv))
                    }
                    FingerprintManagerCompat.CryptoObject(cipher)
                } else {
                    null
                }
            } catch (exception: Exception) {
                FingerprintExceptionHandler.handleException(exception)
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getCryptoObject", exception, "Login")
        }
        return null
    }

    /**
     * Same steps as getCryptoObject, but it returns a BiometricPrompt crypto object and reports
     * through FingerprintBiometricExceptionHandler.
     */
    fun getCryptoObjectFromBiometricPrompt(purpose: Int, iv: ByteArray?): BiometricPrompt.CryptoObject? {
        try {
            try {
                return if (mStore != null) {
                    mStore?.load(null)
                    // With as?, a missing key becomes null here, so the failure comes from
                    // cipher.init below instead.
                    val key = mStore?.getKey(KEY_NAME, null) as? SecretKey
                    val cipher = Cipher.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC
                                + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7
                    )
                    if (purpose == Cipher.ENCRYPT_MODE) {
                        cipher.init(purpose, key)
                    } else {
                        cipher.init(purpose, key, IvParameterSpec(iv))
                    }
                    BiometricPrompt.CryptoObject(cipher)
                } else {
                    null
                }
            } catch (exception: Exception) {
                FingerprintBiometricExceptionHandler.handleException(exception)
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getCryptoObjectFromBiometricPrompt", exception, "Login")
        }
        return null
    }

    /**
     * 지문 키가 영구적으로 무효화되었는지(지문이 변경되었는지) 여부를 반환한다.
     */
    fun getFingerprintChanged(purpose: Int): Boolean {
        // Tries to init a cipher with the KEY_NAME key; returns true only on
        // KeyPermanentlyInvalidatedException, and false on success, a missing store or any other
        // failure.
        try {
            try {
                if (mStore != null) {
                    mStore?.load(null)
                    val key = mStore?.getKey(KEY_NAME, null) as SecretKey
                    val cipher = Cipher.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC
                                + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7
                    )
                    cipher.init(purpose, key)
                }
            } catch (exception: KeyPermanentlyInvalidatedException) {
                FingerprintExceptionHandler.handleException(exception)
                return true
            } catch (exception: Exception) {
                FingerprintExceptionHandler.handleException(exception)
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getFingerprintChanged", exception, "Login")
        }
        return false
    }

    /**
     * Generates a key named "temp" and reads its KeyInfo to check that the key lives in secure
     * hardware and that its authentication rule is enforced there; any failure yields false.
     */
    fun isKeyProtectedEnforcedBySecureHardware(): Boolean {
        try {
            try {
                if (mStore != null) {
                    val keyName = "temp"
                    // generateKey also loads the store, which the getKey call below relies on; if
                    // generation failed, the lookup can come back null and the method ends in
                    // false.
                    generateKey(keyName)

                    val key = mStore?.getKey(keyName, null) as? SecretKey
                    val factory: SecretKeyFactory = SecretKeyFactory.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
                    )
                    val keyInfo: KeyInfo? = factory.getKeySpec(key, KeyInfo::class.java) as? KeyInfo
                    // Both flags must hold; for example, a key kept only in software gives false
                    // even though authentication is required.
                    return keyInfo != null &&
                            keyInfo.isInsideSecureHardware &&
                            keyInfo.isUserAuthenticationRequirementEnforcedBySecureHardware
                }
            } catch (exception: Exception) {
                FingerprintExceptionHandler.handleException(exception)
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("isKeyProtectedEnforcedBySecureHardware", exception, "Login")
        }
        return false
    }

    companion object {
        /*
         * 지문 관련 키의 별칭.
         */
        const val KEY_NAME = "FINGERPRINT_KEY"
    }
}
