/*
 * Ties the androidx BiometricPrompt to a keystore-backed cipher, so login data is encrypted or
 * decrypted only after a strong biometric check. Callers run init first, then may call
 * generateKey, setCallback and setPurpose, then authenticate. authenticate builds a CryptoObject
 * and shows the prompt. For decryption it uses the IV stored in preferences. The unlocked Cipher
 * comes back later through SimpleAuthenticationCallbackR. Availability combines a cached
 * secure-hardware check with BiometricManager's BIOMETRIC_STRONG status. Each method catches its
 * own exceptions and reports them to a handler instead of throwing.
 */
package com.melvovan.mobile.login.fingerprint

import android.content.Context
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.SSOAuthUtil
import com.melvovan.mobile.login.R
import javax.crypto.Cipher
import timber.log.Timber

class FingerprintHelperR {

    /**
     * Stays null until init runs. Before that, canAuthenticate evaluates to null through the safe
     * call and checkFingerprintAvailable returns FINGERPRINT_NOT_SUPPORT.
     */
    private var manager: BiometricManager? = null

    /**
     * Return codes of checkFingerprintAvailable, together with FINGERPRINT_AVAILABLE: 1 means
     * usable, 0 means hardware is present but nothing is enrolled, and -1 means unsupported.
     */
    private val FINGERPRINT_SUPPORT_NOT_ADDED = 0
    private val FINGERPRINT_NOT_SUPPORT = -1
    /**
     * Created by init. While it is null, generateKey does nothing, authenticate returns false and
     * getFingerprintChanged returns false.
     */
    private var mLocalAndroidKeyStore: FingerprintAndroidKeyStore? = null
    /**
     * Holds the prompt made by the latest auth call so that stopAuthenticate can cancel it. Each
     * new authentication replaces it.
     */
    var biometricPrompt: BiometricPrompt? = null
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBiometricPrompt", e, "Login")
                null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setBiometricPrompt", e, "Login")
            }
        }

    /**
     * Receives prompt outcomes. When it is null, results are only logged.
     */
    private var callback: SimpleAuthenticationCallbackR? = null
    /**
     * Chooses which cipher authenticate builds. It defaults to encryption.
     */
    private var purpose = KeyProperties.PURPOSE_ENCRYPT

    /**
     * Three-state cache for the secure-hardware answer. UNSET means the key store has not been
     * asked yet.
     */
    private val HARDWARE_PROTECT_UNSET = 0
    private val HARDWARE_PROTECT_TRUE = 1
    private val HARDWARE_PROTECT_FALSE = -1
    private var hardwareProtectFlag: Int = HARDWARE_PROTECT_UNSET

    companion object {
        const val FINGERPRINT_AVAILABLE = 1
    }

    /**
     * Creates only what is missing, so repeated calls keep the same manager and key store.
     */
    fun init(context: Context) {
        try {
            if (manager == null) {
                manager = BiometricManager.from(context)
            }
            if (mLocalAndroidKeyStore == null) {
                mLocalAndroidKeyStore = FingerprintAndroidKeyStore()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Login")
        }
    }

    /**
     * Uses the alias "FINGERPRINT_KEY". It does nothing before init.
     */
    fun generateKey() {
        try {
            mLocalAndroidKeyStore?.generateKey("FINGERPRINT_KEY")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("generateKey", e, "Login")
        }
    }

    /**
     * Asks the key store once and caches the answer in hardwareProtectFlag. If the key store is
     * still null, false is cached for the rest of this instance's life. If the query throws, the
     * flag stays UNSET, so the next call asks again.
     */
    private fun isKeyProtectedEnforcedBySecureHardware(): Boolean {
        return try {
            if (hardwareProtectFlag == HARDWARE_PROTECT_FALSE) {
                false
            } else if (hardwareProtectFlag == HARDWARE_PROTECT_TRUE) {
                true
            } else {
                val isKeyProtectedEnforcedBySecureHardware =
                    mLocalAndroidKeyStore?.isKeyProtectedEnforcedBySecureHardware() ?: false
                hardwareProtectFlag = if (isKeyProtectedEnforcedBySecureHardware) {
                    HARDWARE_PROTECT_TRUE
                } else {
                    HARDWARE_PROTECT_FALSE
                }
                isKeyProtectedEnforcedBySecureHardware
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isKeyProtectedEnforcedBySecureHardware", e, "Login")
            false
        }
    }

    /**
     * The secure-hardware check comes first, so a device with enrolled fingerprints but no
     * hardware-enforced key still returns -1. After that, only BIOMETRIC_SUCCESS gives 1 and only
     * NONE_ENROLLED gives 0. Every other status, including a null manager, gives -1.
     */
    fun checkFingerprintAvailable(): Int {
        try {
            if (!isKeyProtectedEnforcedBySecureHardware()) {
                return FINGERPRINT_NOT_SUPPORT
            }
            val canAuthenticate: Int? = manager?.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            if (canAuthenticate != null && canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
                // 支持指纹识别
                return FINGERPRINT_AVAILABLE
            } else if (canAuthenticate != null && canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
                // 不支持指纹识别
                return FINGERPRINT_NOT_SUPPORT
            } else if (canAuthenticate != null && canAuthenticate == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE) {
                // 指纹识别硬件不可用
                return FINGERPRINT_NOT_SUPPORT
            } else if (canAuthenticate != null && canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                // 指纹硬件可用，但尚未添加指纹
                return FINGERPRINT_SUPPORT_NOT_ADDED
            } else {
                return FINGERPRINT_NOT_SUPPORT
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkFingerprintAvailable", e, "Login")
            // An exception returns 0, not -1.
            return FINGERPRINT_SUPPORT_NOT_ADDED
        }
    }

    /**
     * Removes the stored encrypted data, IV and customer-ID entries, and also the fingerprint SSO
     * cookies. Once the IV is gone, authenticate with the decrypt purpose returns false.
     */
    fun cleanAuthenticate() {
        try {
            PreferenceManager.getInstance().remove("PROPERTY_FINGERPRINT_DATA_KEY_NAME")
            PreferenceManager.getInstance().remove("PROPERTY_FINGERPRINT_IV_KEY_NAME")
            PreferenceManager.getInstance().remove("PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID")
            SSOAuthUtil.removeFingerPrintAuthSSOCookies(true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cleanAuthenticate", e, "Login")
        }
    }

    fun cleanFingerprintEmail() {
        try {
            MelvoVanAccountManager.removeFingerprintEmail()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cleanFingerprintEmail", e, "Login")
        }
    }

    fun setCallback(callback: SimpleAuthenticationCallbackR?) {
        try {
            this.callback = callback
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCallback", e, "Login")
        }
    }

    fun setPurpose(purpose: Int) {
        try {
            this.purpose = purpose
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPurpose", e, "Login")
        }
    }

    /**
     * Returns true only when the prompt was launched, not when the user has been verified. The
     * actual outcome arrives later through the callback.
     */
    fun authenticate(context: FragmentActivity): Boolean {
        try {
            try {
                val cryptoObject: BiometricPrompt.CryptoObject? = if (purpose == KeyProperties.PURPOSE_DECRYPT) {

                    // The IV is kept as URL-safe Base64. An empty value means nothing has been
                    // encrypted yet, so there is nothing to decrypt.
                    val ivString = PreferenceManager.getInstance().getStringValue("PROPERTY_FINGERPRINT_IV_KEY_NAME", "")

                    if (TextUtils.isEmpty(ivString)) {
                        return false
                    } else {
                        mLocalAndroidKeyStore?.getCryptoObjectFromBiometricPrompt(KeyProperties.PURPOSE_DECRYPT,
                            Base64.decode(ivString, Base64.URL_SAFE))
                    }
                } else {
                    // Encryption passes no IV to the key store.
                    mLocalAndroidKeyStore?.getCryptoObjectFromBiometricPrompt(KeyProperties.PURPOSE_ENCRYPT, null)
                }

                return if (cryptoObject != null) {
                    auth(context, cryptoObject)
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                // The inner catch sends key and cipher failures to
                // FingerprintBiometricExceptionHandler. The outer catch is reached only if that
                // handler throws.
                FingerprintBiometricExceptionHandler.handleException(e)
                return false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("authenticate", e, "Login")
            return false
        }
    }


    /**
     * Builds a new prompt on each call and stores it in biometricPrompt, which replaces any
     * earlier one.
     */
    private fun createBiometricPrompt(context: FragmentActivity): BiometricPrompt? {
        try {
            val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    try {
                        super.onAuthenticationError(errorCode, errString)
                        Timber.e("onAuthenticationError-> errorCode:$errorCode,errString:$errString")
                        callback?.onAuthenticationError(errorCode, errString)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onAuthenticationError", e, "Login")
                    }
                }

                override fun onAuthenticationFailed() {
                    try {
                        super.onAuthenticationFailed()
                        Timber.e("onAuthenticationFailed->onAuthenticationFailed")
                        callback?.onAuthenticationFail()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onAuthenticationFailed", e, "Login")
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    try {
                        super.onAuthenticationSucceeded(result)
                        Timber.e("onAuthenticationSucceededR")
                        // When no callback is set, a success is dropped without notice.
                        if (callback != null) {
                            // A success with no CryptoObject or no cipher is reported as a
                            // failure, because callers need the unlocked Cipher to encrypt or
                            // decrypt.
                            if (result.cryptoObject == null) {
                                callback?.onAuthenticationFail()
                                return
                            }
                            val cipher: Cipher? = result.cryptoObject?.cipher
                            if (cipher == null) {
                                callback?.onAuthenticationFail()
                            } else {
                                callback?.onAuthenticationSucceeded(cipher)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onAuthenticationSucceeded", e, "Login")
                    }
                }
            }
            // The main executor makes all callback methods run on the UI thread.
            val executor = ContextCompat.getMainExecutor(context)
            biometricPrompt = BiometricPrompt(context, executor, authenticationCallback)
            return biometricPrompt
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createBiometricPrompt", e, "Login")
        }
        return null
    }

    /**
     * Shows a prompt that is bound to the given CryptoObject. If creating the prompt fails, it
     * returns without showing anything.
     */
    private fun auth(context: FragmentActivity, crypto: BiometricPrompt.CryptoObject) {
        try {
            val biometricPrompt = createBiometricPrompt(context)

            // BiometricPrompt requires negative button text when device credentials are not
            // allowed. Without it, build throws.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.ids_app_android_fingerprint_title))
                .setDescription(context.getString(R.string.ids_app_android_fingerprint_desc))
                .setNegativeButtonText(context.getString(R.string.ids_app_android_fingerprint_cancel))
                .build()
            biometricPrompt?.authenticate(promptInfo, crypto)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("auth", e, "Login")
        }
    }

    /**
     * Always checks the key with the encrypt purpose, whatever purpose is currently set. It
     * returns false when init has not run or when any check fails.
     */
    fun getFingerprintChanged(): Boolean {
        return try {
            mLocalAndroidKeyStore?.getFingerprintChanged(KeyProperties.PURPOSE_ENCRYPT) ?: false
        } catch (e: Exception) {
            try {
                FingerprintBiometricExceptionHandler.handleException(e)
                false
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFingerprintChanged", e, "Login")
                false
            }
        }
    }

    /**
     * Cancels any prompt that is showing and drops the reference. With no prompt, the call does
     * nothing.
     */
    fun stopAuthenticate() {
        try {
            biometricPrompt?.cancelAuthentication()
            biometricPrompt = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("stopAuthenticate", e, "Login")
        }
    }

    /**
     * Receives the results of a prompt started by authenticate. onAuthenticationHelp is never
     * forwarded by FingerprintHelperR.
     */
    interface SimpleAuthenticationCallbackR {

        fun onAuthenticationError(errorCode: Int, errString: CharSequence)

        fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence)

        fun onAuthenticationFail()

        fun onAuthenticationSucceeded(cipher: Cipher)
    }

}
