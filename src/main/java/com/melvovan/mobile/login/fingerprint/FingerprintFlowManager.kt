/*
 * Runs fingerprint enrollment and fingerprint login. An optional prompt can lead to a progress
 * dialog, which drives FingerprintHelper to authenticate. On success the refresh token is either
 * encrypted into preferences or decrypted back out of them. showProcessDialog sets currentType,
 * onSuccessCallback and processDialog before authentication starts, because the helper's callbacks
 * read all three to pick a branch and update the dialog. Success ends in the dialog's success
 * state and the caller's callback. Failures and errors go through authenticationFail, which stops
 * the helper and switches the dialog to a retry state. Most methods catch their own exceptions and
 * report them to HandleExceptionUtils, so callers get a default value instead of a throw.
 */
package com.melvovan.mobile.login.fingerprint

import android.app.Application
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.util.Base64
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.SSOAuthException
import com.melvovan.mobile.commons.utils.SSOAuthUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.isAuthSSOCookieEnable
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.di.context.LoginComponent
import com.melvovan.mobile.login.view.dialog.FingerprintAllowDialog
import com.melvovan.mobile.login.view.dialog.FingerprintProcessDialog
import java.util.Date
import javax.crypto.Cipher
import org.koin.core.component.get
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Registers itself as the helper's callback in init, so authentication results come back into the
 * onAuthentication methods below and act on this instance's shared state.
 */
class FingerprintFlowManager : IFingerprintFlowManager, FingerprintHelper.SimpleAuthenticationCallback, LoginComponent {
    /**
     * Resolved through Koin via the LoginComponent get(), so the instance comes from the login
     * dependency graph rather than being built here.
     */
    private val helper: FingerprintHelper = get()

    /**
     * Set by showProcessDialog and invoked only from the successful branches of
     * onAuthenticationSucceeded. A cancel or failure never calls it.
     */
    private var onSuccessCallback: (() -> Unit)? = null
    /**
     * Chooses the flow. Types 0 and 1 encrypt and store the refresh token, 2 only clears stored
     * auth, and 3 decrypts the stored token. It defaults to 0 until showProcessDialog sets it.
     */
    private var currentType = 0
    /**
     * Stays null until showProcessDialog runs. The callbacks use safe calls on it, so results
     * arriving without a dialog change no UI.
     */
    private var processDialog: FingerprintProcessDialog? = null

    init {
        // The helper is initialised with the application context before the callback is set, and
        // both happen before any method can start authentication.
        helper.init(KoinJavaComponent.get(Application::class.java))
        helper.setCallback(this)
    }

    override fun startFingerprintProcess(activity: FragmentActivity?, onSuccessCallback: (() -> Unit)?) {
        try {
            // This holds the time the user last pressed the first button on the allow prompt. It
            // is compared against a 14-day window.
            val rejectTime = PreferenceManager.getInstance().getLongValue(PROPERTY_REJECT_FINGERPRINT_TIME)
            val isExpired = NonBusinessUtils.isExpired(rejectTime, Constants.EXPIRATION_14_DAYS)
            // When the window has not expired, nothing happens at all: no prompt, no cleanup and
            // no callback.
            if (isExpired) {
                DialogUtil.showForceDialog(activity, FingerprintAllowDialog.newInstance(object :
                    OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment?) {
                        try {
                            // Declining records the current time, which suppresses the prompt for
                            // another 14 days, and then clears any stored authentication.
                            PreferenceManager.getInstance().setLongValue(PROPERTY_REJECT_FINGERPRINT_TIME, Date().time)
                            dialogFragment?.dismissAllowingStateLoss()
                            cleanAuthenticate()
                        } catch (exception: Exception) {
                            HandleExceptionUtils.handleException("onButton1", exception)
                        }
                    }

                    override fun onButton2(dialogFragment: DialogFragment?) {
                        try {
                            dialogFragment?.dismissAllowingStateLoss()
                            // Accepting starts enrollment with type 0, so startAuthenticate
                            // generates a fresh key and the success path encrypts the refresh
                            // token.
                            showProcessDialog(activity, 0, onSuccessCallback)
                        } catch (exception: Exception) {
                            HandleExceptionUtils.handleException("onButton2", exception)
                        }
                    }

                    override fun onButton3(dialogFragment: DialogFragment?) {
                    }
                }))
                // This runs right after the prompt is shown, before the user answers, so the
                // stored email is cleared whichever button is chosen.
                cleanFingerprintEmail()
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("startFingerprintProcess", exception)
        }
    }

    override fun showProcessDialog(activity: FragmentActivity?, type: Int, onSuccessCallback: (() -> Unit)?) {
        // A null activity returns silently and leaves currentType and the previous callback
        // unchanged.
        if (activity == null) return
        try {
            // The state is stored before the dialog is shown and authentication starts, because
            // helper callbacks read these fields and may arrive at any time after authenticate().
            currentType = type
            this.onSuccessCallback = onSuccessCallback

            val dialog = FingerprintProcessDialog.newInstance(Bundle(), object :
                OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment?) {
                    try {
                        val fingerprintProcessDialog = dialogFragment as? FingerprintProcessDialog
                        // Retry marks the dialog as verify-again and restarts with the same
                        // currentType. For any type other than 3 this generates another new key.
                        fingerprintProcessDialog?.setType(FingerprintProcessDialog.TYPE_VERIFY_AGAIN)
                        startAuthenticate(activity)
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("onButton1", exception)
                    }
                }

                override fun onButton2(dialogFragment: DialogFragment?) {
                    try {
                        dialogFragment?.dismissAllowingStateLoss()
                        // Cancel dismisses the dialog and stops the helper. onSuccessCallback is
                        // not invoked, and a FINGERPRINT_ERROR_CANCELED error, if one follows, is
                        // ignored in onAuthenticationError.
                        helper.stopAuthenticate()
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("onButton2", exception)
                    }
                }

                override fun onButton3(dialogFragment: DialogFragment?) {
                }
            })
            // The dialog is kept before it is shown so that results triggered by the following
            // startAuthenticate can update it.
            processDialog = dialog
            DialogUtil.showForceDialog(activity, dialog)
            startAuthenticate(activity)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("showProcessDialog", exception)
        }
    }

    private fun startAuthenticate(activity: FragmentActivity) {
        try {
            // Type 3 decrypts the stored token; every other type encrypts with a fresh key
            if (currentType == 3) {
                // The decrypt path keeps the existing key, since generating a new one here would
                // replace the key the stored token was encrypted with.
                helper.setPurpose(KeyProperties.PURPOSE_DECRYPT)
            } else {
                helper.generateKey()
                helper.setPurpose(KeyProperties.PURPOSE_ENCRYPT)
            }

            // A false result means authentication did not start. The only feedback is a toast, and
            // the dialog stays in whatever state it was in.
            val isAuthenticate = helper.authenticate()

            if (!isAuthenticate) {
                Utils.showToastMessage(activity, activity.getString(R.string.ids_app_txt_fingerprint_failed))
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("startAuthenticate", exception)
        }
    }

    override fun getFingerprintChanged(): Boolean {
        try {
            val changed = helper.getFingerprintChanged()
            // On a change, stored auth and the stored email are cleared and a new key is
            // generated, so a later login finds no fingerprint data. true is still returned to the
            // caller.
            if (changed) {
                cleanAuthenticate()
                cleanFingerprintEmail()
                helper.generateKey()
            }
            return changed
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getFingerprintChanged", exception)
        }
        // This is reached only after an exception, so failures read as "not changed".
        return false
    }

    override fun checkFingerprintAvailable(): Boolean {
        var available = false
        try {
            // The helper reports an integer status, and only the value 1 counts as available. Any
            // other value or an exception gives false.
            available = helper.checkFingerprintAvailable() == 1
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("checkFingerprintAvailable", exception)
        }
        return available
    }

    override fun cleanAuthenticate() {
        try {
            helper.cleanAuthenticate()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("cleanAuthenticate", exception)
        }
    }

    override fun cleanFingerprintEmail() {
        try {
            helper.cleanFingerprintEmail()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("cleanFingerprintEmail", exception)
        }
    }

    override fun getFingerprintOpened(): Boolean {
        var opened = false
        try {
            // Short-circuit order: login state is checked first, then hardware availability, then
            // stored data, so later checks are skipped once one is false.
            opened = MelvoVanAccountManager.isLoggedIn() && checkFingerprintAvailable() && isContainsFingerprintData()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getFingerprintOpened", exception)
        }
        return opened
    }

    private fun handleSSOFingerprintEnable() {
        try {
            // runCatching reports failures inside the SSO work to analytics, wrapped in
            // SSOAuthException. The outer try only covers the feature-flag check.
            if (isAuthSSOCookieEnable()) {
                runCatching {
                    SSOAuthUtil.logSSOAuthDebugEvent("login enableFingerprintSSOAuth start", false)
                    val ssoAuthCookies = SSOAuthUtil.getRawAuthSSOCookies()
                    if (!ssoAuthCookies.isNullOrEmpty()) {
                        // The current raw SSO cookies are copied into fingerprint storage so that
                        // a later fingerprint login can restore them. An empty or null list is
                        // only logged.
                        SSOAuthUtil.setFingerPrintAuthSSOCookies(ssoAuthCookies)
                        SSOAuthUtil.logSSOAuthDebugEvent("login enableFingerprintSSOAuth success")
                    } else {
                        SSOAuthUtil.logSSOAuthDebugEvent(
                            "login enableFingerprintSSOAuth fail-empty", false
                        )
                    }
                }.onFailure {
                    AnalyticsUtil.getInstance().logNewRelicException(SSOAuthException(it))
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("handleSSOFingerprintEnable", exception)
        }
    }

    private fun handleSSOFingerprintLogin() {
        try {
            if (isAuthSSOCookieEnable()) {
                runCatching {
                    SSOAuthUtil.logSSOAuthDebugEvent("login loginFingerprintSSOAuth start", false)
                    val ssoAuthCookies = SSOAuthUtil.getFingerPrintAuthSSOCookies()
                    if (!ssoAuthCookies.isNullOrEmpty()) {
                        // Each saved cookie is set back individually; on an empty or null list
                        // nothing is restored and the failure is only logged.
                        for (ssoAuthCookie in ssoAuthCookies) {
                            SSOAuthUtil.setAuthSSOCookie(ssoAuthCookie)
                        }
                        SSOAuthUtil.logSSOAuthDebugEvent("login loginFingerprintSSOAuth success")
                    } else {
                        SSOAuthUtil.logSSOAuthDebugEvent(
                            "login loginFingerprintSSOAuth fail-empty", false
                        )
                    }
                }.onFailure {
                    AnalyticsUtil.getInstance().logNewRelicException(SSOAuthException(it))
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("handleSSOFingerprintLogin", exception)
        }
    }

    override fun onAuthenticationSucceeded(cipher: Cipher) {
        try {
            Timber.d("onAuthenticationSucceeded")

            when (currentType) {
                0, 1 -> {
                    try {
                        val fingerprintEmail =
                            MelvoVanAccountManager.getRefreshToken() ?: return onAuthenticationFail()
                        // The token's UTF-8 bytes are encrypted with the authenticated cipher.
                        // Kotlin's toByteArray and String(ByteArray) both default to UTF-8, so the
                        // decrypt branch reverses this.
                        val cipherText: ByteArray = cipher.doFinal(fingerprintEmail.toByteArray())
                        // SSO cookies are saved after encryption succeeds but before the
                        // preferences are written.
                        handleSSOFingerprintEnable()
                        // The IV is read after doFinal and stored next to the ciphertext, and
                        // isContainsFingerprintData requires both.
                        val ivParams = cipher.iv
                        // Both values use URL_SAFE Base64. The decrypt branch decodes with the
                        // same flag, and the two must stay matched.
                        val encryptedText = Base64.encodeToString(cipherText, Base64.URL_SAFE)
                        val ivText = Base64.encodeToString(ivParams, Base64.URL_SAFE)
                        PreferenceManager.getInstance().apply {
                            setStringValue("PROPERTY_FINGERPRINT_DATA_KEY_NAME", encryptedText)
                            setStringValue("PROPERTY_FINGERPRINT_IV_KEY_NAME", ivText)
                            // The session ID is stored as the third required value. Without it,
                            // isContainsFingerprintData reports no data even when ciphertext
                            // exists.
                            setStringValue("PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID", MelvoVanAccountManager.getSessionID())
                        }
                        onSuccessCallback?.invoke()
                    } catch (exception: Exception) {
                        onAuthenticationFail()
                        FingerprintExceptionHandler.handleException(exception)
                        // Returning here skips setType(TYPE_SUCCESS), so a failed encrypt leaves the
                        // dialog in its failure state.
                        return
                    }
                }
                2 -> {
                    // Type 2 needs no cipher work. It clears stored auth, runs the callback and
                    // then falls through to the success state.
                    cleanAuthenticate()
                    onSuccessCallback?.invoke()
                }
                3 -> {
                    try {
                        val fingerprintEmail = PreferenceManager.getInstance().getStringValue(
                            "PROPERTY_FINGERPRINT_DATA_KEY_NAME"
                        )
                        // A missing or empty ciphertext is treated as a failed attempt rather than
                        // an error, so the dialog switches to a retry state.
                        if (TextUtils.isEmpty(fingerprintEmail)) {
                            onAuthenticationFail()
                            return
                        } else {
                            val cipherText: ByteArray = cipher.doFinal(Base64.decode(fingerprintEmail, Base64.URL_SAFE))
                            // The decrypted text replaces the account's refresh token before SSO
                            // cookies are restored and the callback runs.
                            MelvoVanAccountManager.setRefreshToken(String(cipherText))
                            handleSSOFingerprintLogin()
                            onSuccessCallback?.invoke()
                        }
                    } catch (exception: Exception) {
                        onAuthenticationFail()
                        FingerprintExceptionHandler.handleException(exception)
                        return
                    }
                }
            }

            // This is reached only when no branch returned early. A currentType outside 0–3 does
            // nothing here but still shows success.
            processDialog?.setType(FingerprintProcessDialog.TYPE_SUCCESS)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onAuthenticationSucceeded", exception)
        }
    }

    override fun onAuthenticationFail() {
        try {
            Timber.d("onAuthenticationFail")
            authenticationFail()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onAuthenticationFail", exception)
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        try {
            Timber.d("onAuthenticationError errorCode = $errorCode errString = $errString")

            // Canceled errors leave the dialog untouched. Every other error code is handled like a
            // failed match.
            if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) return

            authenticationFail()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onAuthenticationError", exception)
        }
    }

    private fun authenticationFail() {
        try {
            helper.stopAuthenticate()
            // The dialog's own type, not currentType, picks the message: 0 gives try-again and
            // anything else not-recognized. With no dialog, both safe calls do nothing.
            if (processDialog?.currentType == 0) {
                processDialog?.setType(FingerprintProcessDialog.TYPE_TRY_AGAIN)
            } else {
                processDialog?.setType(FingerprintProcessDialog.TYPE_NOT_RECOGNIZED)
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("authenticationFail", exception)
        }
    }

    override fun onDestroy() {
        try {
            // The dialog is dismissed only while it is attached to a fragment manager. The helper
            // is stopped either way.
            if (processDialog?.fragmentManager != null) {
                processDialog?.dismissAllowingStateLoss()
            }
            helper.stopAuthenticate()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onDestroy", exception)
        }
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
        try {
            Timber.d("onAuthenticationHelp helpCode = $helpCode helpString = $helpString")
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onAuthenticationHelp", exception)
        }
    }

    companion object {
        const val PROPERTY_REJECT_FINGERPRINT_TIME = "PROPERTY_REJECT_FINGERPRINT_TIME"

        @JvmStatic
        fun maskEmail(email: String?): String? {
            var maskedEmail = email
            try {
                if (!email.isNullOrEmpty()) maskedEmail = email.replace("(^\\w\\w)[^@]*(@.*$)".toRegex(), "$1*****$2")
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("maskEmail", exception)
                // An exception returns null rather than the unmasked input, while null or empty
                // input is returned as is.
                return null
            }

            return maskedEmail
        }

        @JvmStatic
        fun isContainsFingerprintData(): Boolean {
            var contain = false
            try {
                // This logs the stored session ID at debug level before checking it.
                Timber.d(
                    "md5 custom id = %s",
                    PreferenceManager.getInstance().getStringValue(
                        "PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID"
                    )
                )
                // All three stored values must be non-null and non-empty; one missing value makes
                // the whole check false.
                contain =
                    PreferenceManager.getInstance().getStringValue("PROPERTY_FINGERPRINT_DATA_KEY_NAME")?.isNotEmpty() == true &&
                    PreferenceManager.getInstance().getStringValue("PROPERTY_FINGERPRINT_IV_KEY_NAME")?.isNotEmpty() == true &&
                    PreferenceManager.getInstance().getStringValue("PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID")?.isNotEmpty() == true
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("isContainsFingerprintData", exception)
            }
            return contain
        }
    }
}
