/*
 * Wraps FingerprintManagerCompat and FingerprintAndroidKeyStore to check whether fingerprint login
 * can be used, start or cancel a fingerprint scan bound to a cipher, and pass the system's results
 * to a SimpleAuthenticationCallback. init must run first, since every later call does nothing or
 * returns false while the manager or key store is null. A caller sets the callback and purpose,
 * then calls authenticate; in decrypt mode the IV comes from preferences that cleanAuthenticate
 * deletes. Every public method and override catches exceptions and reports them through
 * HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.login.fingerprint

import android.content.Context
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.util.Base64

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.SSOAuthUtil

import javax.crypto.Cipher

import timber.log.Timber

/**
 * Registers itself as the system callback, so one instance serves one scan at a time.
 */
class FingerprintHelper : FingerprintManagerCompat.AuthenticationCallback() {

    companion object {

        /**
         * Tri-state cache for the secure-hardware check: unset means not yet asked, and the other
         * two values hold the stored answer.
         */
        private const val HARDWARE_PROTECT_UNSET = 0

        private const val HARDWARE_PROTECT_TRUE = 1

        private const val HARDWARE_PROTECT_FALSE = -1

        /**
         * Result codes of checkFingerprintAvailable; only FINGERPRINT_AVAILABLE is public.
         */
        private const val FINGERPRINT_NOT_SUPPORT = -1

        private const val FINGERPRINT_SUPPORT_NOT_ADDED = 0

        const val FINGERPRINT_AVAILABLE = 1

    }

    private var manager: FingerprintManagerCompat? = null

    private var mLocalAndroidKeyStore: FingerprintAndroidKeyStore? = null

    private var mCancellationSignal: CancellationSignal? = null

    private var callback: SimpleAuthenticationCallback? = null

    /**
     * Only PURPOSE_DECRYPT selects the IV path in authenticate; any other value builds an encrypt
     * cipher.
     */
    private var purpose: Int = KeyProperties.PURPOSE_ENCRYPT

    private var hardwareProtectFlag = HARDWARE_PROTECT_UNSET

    /**
     * 初始化指纹识别
     */
    fun init(context: Context) {
        try {
            // Created only once, so later init calls keep the first manager and key store.
            if (manager == null) {
                manager = FingerprintManagerCompat.from(context)
            }
            if (mLocalAndroidKeyStore == null) {
                mLocalAndroidKeyStore = FingerprintAndroidKeyStore()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e)
        }
    }

    fun generateKey() {
        try {
            // Silently does nothing if init has not created the key store.
            mLocalAndroidKeyStore?.generateKey("FINGERPRINT_KEY")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("generateKey", e)
        }
    }

    private fun isKeyProtectedEnforcedBySecureHardware(): Boolean {
        try {
            // The key store is asked at most once per instance; after that the cached flag
            // answers.
            if (hardwareProtectFlag != HARDWARE_PROTECT_UNSET) {
                return hardwareProtectFlag == HARDWARE_PROTECT_TRUE
            }
            val isKeyProtectedEnforcedBySecureHardware = mLocalAndroidKeyStore?.isKeyProtectedEnforcedBySecureHardware() ?: false
            hardwareProtectFlag = if (isKeyProtectedEnforcedBySecureHardware) HARDWARE_PROTECT_TRUE else HARDWARE_PROTECT_FALSE
            return isKeyProtectedEnforcedBySecureHardware
        } catch (e: Exception) {
            // The flag stays unset here, so the next call asks the key store again.
            HandleExceptionUtils.handleException("isKeyProtectedEnforcedBySecureHardware", e)
            return false
        }
    }

    /**
     * 检查设备是否支持指纹识别
     *
     * @return FINGERPRINT_NOT_SUPPORT        设备不支持指纹识别
     * FINGERPRINT_SUPPORT_NOT_ADDED 设备支持指纹识别但是没录入
     * FINGERPRINT_AVAILABLE         支持指纹识别且已录入
     */
    fun checkFingerprintAvailable(): Int {
        try {
            // A return inside let leaves the whole function, so vail is Unit only when all three
            // checks pass, and null only when manager is null.
            var vail:Unit? = manager?.let {
                //判断Key 是否是 Android硬件设备上创建的
                if (!isKeyProtectedEnforcedBySecureHardware()) {
                    return FINGERPRINT_NOT_SUPPORT
                }
                //判断设备上是否有指纹识别支持
                if (!it.isHardwareDetected) {
                    return FINGERPRINT_NOT_SUPPORT
                }
                //判断是否有指纹添加
                if (!it.hasEnrolledFingerprints()) {
                    return FINGERPRINT_SUPPORT_NOT_ADDED
                }
            }
            // With no manager (init not called), the result is FINGERPRINT_SUPPORT_NOT_ADDED (0),
            // not FINGERPRINT_NOT_SUPPORT.
            if (vail == null) {
                return FINGERPRINT_SUPPORT_NOT_ADDED
            } else {
                return FINGERPRINT_AVAILABLE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkFingerprintAvailable", e)
            // A failing check is reported as enrolled-but-missing (0) rather than unsupported
            // (-1).
            return FINGERPRINT_SUPPORT_NOT_ADDED
        }
    }


    /**
     * 清除指纹识别为了登录存储的本地信息
     */
    fun cleanAuthenticate() {
        try {
            // Removes the three fingerprint-login preference entries and the fingerprint SSO
            // cookies; afterwards a decrypt authenticate returns false because the IV is gone.
            PreferenceManager.getInstance().remove("PROPERTY_FINGERPRINT_DATA_KEY_NAME")
            PreferenceManager.getInstance().remove("PROPERTY_FINGERPRINT_IV_KEY_NAME")
            PreferenceManager.getInstance().remove("PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID")
            SSOAuthUtil.removeFingerPrintAuthSSOCookies(true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cleanAuthenticate", e)
        }
    }

    /**
     * 清除本地存储的 fingerprint email
     */
    fun cleanFingerprintEmail() {
        try {
            PreferenceManager.getInstance().remove("PROPERTY_FINGERPRINT_EMAIL")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cleanFingerprintEmail", e)
        }
    }

    fun setCallback(callback: SimpleAuthenticationCallback?) {
        try {
            this.callback = callback
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCallback", e)
        }
    }

    fun setPurpose(purpose: Int) {
        try {
            this.purpose = purpose
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPurpose", e)
        }
    }

    fun authenticate(): Boolean {
        return try {
            // The inner catch sends crypto and key errors to FingerprintExceptionHandler; the
            // outer one is only reached if that handler itself throws.
            try {
                val keyStore = mLocalAndroidKeyStore ?: return false
                val cryptoObject = if (purpose == KeyProperties.PURPOSE_DECRYPT) {
                    val ivStr = PreferenceManager.getInstance().getStringValue("PROPERTY_FINGERPRINT_IV_KEY_NAME", "")
                    // Decryption needs the IV saved from an earlier encryption; with none stored
                    // the scan is not started.
                    if (TextUtils.isEmpty(ivStr)) {
                        return false
                    }
                    // The IV is read as URL-safe Base64, so whoever stores it must use the same
                    // flag.
                    keyStore.getCryptoObject(KeyProperties.PURPOSE_DECRYPT, Base64.decode(ivStr, Base64.URL_SAFE))
                            ?: return false
                } else {
                    keyStore.getCryptoObject(KeyProperties.PURPOSE_ENCRYPT, null)
                }
                // A fresh signal replaces any earlier one, so stopAuthenticate cancels only the
                // most recent scan.
                val signal = CancellationSignal()
                mCancellationSignal = signal
                val fingerprintManager = manager ?: return false
                fingerprintManager.authenticate(cryptoObject, 0, signal, this@FingerprintHelper, null)
                // True means only that the scan started; the outcome arrives through the
                // overridden callbacks.
                true
            } catch (e: Exception) {
                FingerprintExceptionHandler.handleException(e)
                false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("authenticate", e)
            false
        }
    }

    fun getFingerprintChanged(): Boolean {
        return try {
            try {
                // Asks only about the encrypt-purpose key; with no key store the answer is false.
                mLocalAndroidKeyStore?.getFingerprintChanged(KeyProperties.PURPOSE_ENCRYPT) ?: false
            } catch (e: Exception) {
                FingerprintExceptionHandler.handleException(e)
                false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFingerprintChanged", e)
            false
        }
    }

    fun stopAuthenticate() {
        try {
            mCancellationSignal?.cancel()
            // Cleared after cancelling, so a second stop call does nothing.
            mCancellationSignal = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("stopAuthenticate", e)
        }
    }

    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
        try {
            Timber.e("onAuthenticationSucceeded")
            // With no callback set, a successful scan is dropped without any notice.
            if (null != callback) {
                // Success reaches the caller only with a usable cipher; a missing crypto object or
                // cipher is reported as a failure.
                result.cryptoObject?.let {
                    val encrypted = it.cipher
                    encrypted?.let { cipher ->
                        callback?.onAuthenticationSucceeded(cipher)
                    } ?: callback?.onAuthenticationFail()
                } ?: callback?.onAuthenticationFail()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAuthenticationSucceeded", e)
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        try {
            // Logged at error level for every outcome, including success and help messages.
            Timber.e("onAuthenticationError->" + " errorCode:" + errorCode + ",errString:" + errString)
            callback?.onAuthenticationError(errorCode, errString)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAuthenticationError", e)
        }
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
        try {
            Timber.e("onAuthenticationHelp->" + "helpCode:>" + helpCode + ",helpString:" + helpString)
            callback?.onAuthenticationHelp(helpCode, helpString)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAuthenticationHelp", e)
        }
    }

    /**
     * 当指纹验证失败的时候会回调此函数
     */
    override fun onAuthenticationFailed() {
        try {
            Timber.e("onAuthenticationFailed->" + "onAuthenticationFailed")
            // Called for a finger that was read but not recognised; the scan keeps running, unlike
            // onAuthenticationError.
            callback?.onAuthenticationFail()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAuthenticationFailed", e)
        }
    }

    /**
     * Reduces the system callbacks to four events, handing the unlocked Cipher to the caller on
     * success.
     */
    interface SimpleAuthenticationCallback {
        fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence)

        fun onAuthenticationError(errorCode: Int, errString: CharSequence)

        fun onAuthenticationFail()

        fun onAuthenticationSucceeded(cipher: Cipher)
    }
}
