/*
 * Wraps fingerprint authentication around a key-store cipher. init creates the manager and key
 * store, and authenticate builds a crypto object for encryption or, for decryption, from a Base64
 * IV kept in preferences. The AuthenticationCallback overrides forward results to the
 * SimpleAuthenticationCallback given to setCallback, and a success hands over the authenticated
 * Cipher. Call init first, because each method quietly does nothing or returns a fallback while
 * the manager or key store is null. Call setPurpose before authenticate.
 */
package com.melvovan.mobile.postpay.myaccount.fingerprint

import android.content.Context
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.util.Base64
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import javax.crypto.Cipher
import timber.log.Timber

/**
 * @Description 封装指纹工具类
 */
class FingerprintHelper : FingerprintManagerCompat.AuthenticationCallback() {

    private var mLocalAndroidKeyStore: FingerprintAndroidKeyStore? = null
    private var mCancellationSignal: CancellationSignal? = null
    private var manager: FingerprintManagerCompat? = null
    private var callback: SimpleAuthenticationCallback? = null
    private var purpose: Int = KeyProperties.PURPOSE_ENCRYPT
    /**
     * Three-state cache: UNSET until the first hardware check, then TRUE or FALSE for the rest of
     * this helper's life.
     */
    private var hardwareProtectFlag = HARDWARE_PROTECT_UNSET


    fun init(context: Context) {
        if (manager == null) {
            manager = FingerprintManagerCompat.from(context)
        }
        if (mLocalAndroidKeyStore == null) {
            mLocalAndroidKeyStore = FingerprintAndroidKeyStore()
        }
    }

    /**
     * Success is reported only when the result carries a crypto object with a non-null cipher. Any
     * other success goes to onAuthenticationFail.
     */
    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
        Timber.e("onAuthenticationSucceeded")
        callback?.run {
            if (result.cryptoObject == null) {
                onAuthenticationFail()
            } else {
                val cipher = result.cryptoObject.cipher
                if (cipher != null) {
                    onAuthenticationSucceeded(cipher)
                } else {
                    onAuthenticationFail()
                }
            }
        }
    }

    interface SimpleAuthenticationCallback {

        fun onAuthenticationFail()

        fun onAuthenticationSucceeded(cipher: Cipher)

        fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?)

        fun onAuthenticationError(errorCode: Int, errString: CharSequence?)
    }

    /**
     * 生产键值对
     */
    fun generateKey() {
        // Does nothing if init has not run.
        mLocalAndroidKeyStore?.generateKey("FINGERPRINT_KEY")
    }

    /**
     * 判断是否开启安全模式设备
     */
    private fun isKeyProtectedEnforcedBySecureHardware(): Boolean {
        when (hardwareProtectFlag) {
            HARDWARE_PROTECT_FALSE -> return false
            HARDWARE_PROTECT_TRUE -> return true
            else -> {
                // the result is cached so the key store is only queried once
                val protected = mLocalAndroidKeyStore?.isKeyProtectedEnforcedBySecureHardware()
                        ?: false
                hardwareProtectFlag = if (protected) {
                    HARDWARE_PROTECT_TRUE
                } else {
                    HARDWARE_PROTECT_FALSE
                }
                return protected
            }
        }
    }

    /**
     * 检查现有指纹是否可用
     */
    fun checkFingerprintAvailable(): Int {
        // The secure-hardware check comes first, so a device without hardware-enforced keys gets
        // -1 even with fingers enrolled. Hardware present with none enrolled gives 0.
        manager?.run {
            if (!isKeyProtectedEnforcedBySecureHardware()) {
                return FINGERPRINT_NOT_SUPPORT
            }
            return if (isHardwareDetected) {
                if (hasEnrolledFingerprints()) {
                    FINGERPRINT_AVAILABLE
                } else {
                    FINGERPRINT_SUPPORT_NOT_ADDED
                }
            } else {
                FINGERPRINT_NOT_SUPPORT
            }
        }
        // Only reached before init; a null manager yields 0 rather than -1.
        return FINGERPRINT_SUPPORT_NOT_ADDED
    }

    /**
     * 解绑指纹登录相关的数据
     */
    fun cleanAuthenticate() {
        // Clears the data, IV and MD5 customer id entries together. With the IV gone, a later
        // decrypt-mode authenticate returns false.
        PreferenceManager.getInstance().remove("PROPERTY_FINGERPRINT_DATA_KEY_NAME")
        PreferenceManager.getInstance().remove("PROPERTY_FINGERPRINT_IV_KEY_NAME")
        PreferenceManager.getInstance().remove("PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID")
    }

    /**
     * 清除指纹相关的邮箱信息
     */
    fun cleanFingerprintEmail() {
        // Kept apart from cleanAuthenticate, so unbinding leaves the stored email in place.
        PreferenceManager.getInstance().remove("PROPERTY_FINGERPRINT_EMAIL")
    }

    fun setCallback(callback: SimpleAuthenticationCallback?) {
        this.callback = callback
    }

    fun setPurpose(purpose: Int) {
        this.purpose = purpose
    }

    /**
     * 进行指纹的加密或者解密的认证
     */
    fun authenticate(): Boolean {
        return try {
            mLocalAndroidKeyStore?.run {
                val cryptoObject: FingerprintManagerCompat.CryptoObject?
                if (purpose == KeyProperties.PURPOSE_DECRYPT) {
                    val ivStr = PreferenceManager.getInstance().getStringValue("PROPERTY_FINGERPRINT_IV_KEY_NAME", "")
                    // Decrypting needs an IV saved earlier as URL-safe Base64. A missing or empty
                    // value returns false without starting the sensor.
                    if (TextUtils.isEmpty(ivStr)) {
                        return false
                    }
                    cryptoObject = getCryptoObject(KeyProperties.PURPOSE_DECRYPT, Base64.decode(ivStr, Base64.URL_SAFE))
                            ?: return false
                } else {
                    cryptoObject = getCryptoObject(KeyProperties.PURPOSE_ENCRYPT, null)
                }

                // Each request gets a fresh signal, so stopAuthenticate cancels only the latest
                // one.
                mCancellationSignal = CancellationSignal()
                manager?.run {
                    authenticate(cryptoObject, 0, mCancellationSignal, this@FingerprintHelper, null)
                    // True only means the request started; the outcome comes later through the
                    // callbacks.
                    return true
                }
            }
            // Reached when the key store or manager is null.
            false
        } catch (e: Exception) {
            // Key store or manager exceptions go to the handler and are reported as false.
            FingerprintExceptionHandler.handleException(e)
            false
        }
    }


    /**
     * 获得指纹的改变后的信息
     */
    fun getFingerprintChanged(): Boolean {
        return try {
            if (mLocalAndroidKeyStore != null) {
                // Only the encrypt-purpose key is checked, and an exception reads as unchanged.
                mLocalAndroidKeyStore!!.getFingerprintChanged(KeyProperties.PURPOSE_ENCRYPT)
            } else false
        } catch (e: Exception) {
            FingerprintExceptionHandler.handleException(e)
            false
        }
    }

    fun stopAuthenticate() {
        mCancellationSignal?.cancel()
        // Cleared so that repeated calls do nothing.
        mCancellationSignal = null
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Timber.e("onAuthenticationError-> errorCode:${errorCode},errString:${errString}")
        callback?.run { onAuthenticationError(errorCode, errString) }
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
        Timber.e("onAuthenticationHelp->helpCode:>${helpCode},helpString:${helpString}")
        callback?.run { onAuthenticationHelp(helpCode, helpString) }
    }

    override fun onAuthenticationFailed() {
        Timber.e("onAuthenticationFailed->onAuthenticationFailed")
        // A rejected finger maps to the same onAuthenticationFail as a missing cipher, so the
        // callback cannot tell them apart.
        callback?.run { onAuthenticationFail() }
    }

    companion object {
        private const val FINGERPRINT_NOT_SUPPORT = -1
        /**
         * The only public result code; callers compare checkFingerprintAvailable against it.
         */
        const val FINGERPRINT_AVAILABLE = 1
        private const val FINGERPRINT_SUPPORT_NOT_ADDED = 0
        private const val HARDWARE_PROTECT_FALSE = -1
        private const val HARDWARE_PROTECT_TRUE = 1
        private const val HARDWARE_PROTECT_UNSET = 0
    }
}
