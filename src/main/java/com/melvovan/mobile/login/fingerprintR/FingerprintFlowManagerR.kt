/*
 * Drives the fingerprint login flow: an opt-in prompt, a progress dialog, and a biometric prompt
 * run through FingerprintHelperR. showProcessDialog stores the flow type and the success callback,
 * then starts authentication. The helper reports back through the callback methods here. On
 * success, types 0 and 1 encrypt the refresh token into preferences, and type 3 decrypts it back
 * into the account manager. currentType, onSuccessCallback and processDialog are shared between
 * the dialog buttons and the helper callbacks, so each showProcessDialog call replaces what
 * earlier calls stored.
 */
package com.melvovan.mobile.login.fingerprintR

import android.app.Application
import android.os.Bundle
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.util.Base64
import androidx.biometric.BiometricPrompt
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
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.isAuthSSOCookieEnable
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.di.context.LoginComponent
import com.melvovan.mobile.login.fingerprint.FingerprintBiometricExceptionHandler
import com.melvovan.mobile.login.fingerprint.FingerprintHelperR
import com.melvovan.mobile.login.fingerprint.IFingerprintFlowManager
import com.melvovan.mobile.login.view.dialog.FingerprintAllowDialog
import com.melvovan.mobile.login.view.dialog.FingerprintProcessDialog
import java.util.Date
import javax.crypto.Cipher
import org.koin.core.component.get
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Implements both the flow-manager interface and the helper's callback interface, so the same
 * instance starts authentication and receives its results. LoginComponent is what lets the helper
 * field be resolved through Koin's get().
 */
class FingerprintFlowManagerR : IFingerprintFlowManager,
    FingerprintHelperR.SimpleAuthenticationCallbackR, LoginComponent {

    /**
     * Resolved once per manager instance, at construction time.
     */
    private val helper : FingerprintHelperR = get()

    /**
     * Set only by showProcessDialog. It selects the key purpose in startAuthenticate and the
     * branch taken in onAuthenticationSucceeded, so it must be set before authentication starts.
     */
    private var currentType = 0

    /**
     * Replaced on every showProcessDialog call. A callback from an earlier flow is dropped without
     * being invoked.
     */
    private var onSuccessCallback: (() -> Unit)? = null

    /**
     * Kept so the helper callbacks, which get no dialog argument, can switch the dialog's state or
     * dismiss it.
     */
    private var processDialog: FingerprintProcessDialog? = null

    /**
     * Initialises the helper with the Application from Koin and registers this instance as its
     * callback. The helper can therefore call back into this object from any later authenticate
     * call.
     */
    init {
        helper.init(KoinJavaComponent.get(Application::class.java))
        helper.setCallback(this)
    }

    /**
     * Shows the opt-in dialog only when NonBusinessUtils.isExpired reports that the stored
     * rejection time has passed the 14-day constant. Otherwise the method does nothing at all.
     */
    override fun startFingerprintProcess(activity: FragmentActivity?, onSuccessCallback: (() -> Unit)?) {
        try {
            val time = PreferenceManager.getInstance().getLongValue(PROPERTY_REJECT_FINGERPRINT_TIME)
            if (NonBusinessUtils.isExpired(
                    time,
                    Constants.EXPIRATION_14_DAYS.toLong()
                )
            ) {
                DialogUtil.showForceDialog(
                    activity,
                    FingerprintAllowDialog.newInstance(object :
                        OnDialogAction {
                        // The first button records the current time as the rejection time, which
                        // holds back the prompt until that time expires again. It then clears any
                        // stored authentication.
                        override fun onButton1(dialogFragment: DialogFragment?) {
                            try {
                                PreferenceManager.getInstance()
                                    .setLongValue(
                                        PROPERTY_REJECT_FINGERPRINT_TIME,
                                        Date().time
                                    )
                                dialogFragment?.dismissAllowingStateLoss()
                                cleanAuthenticate()
                            } catch (ex: Exception) {
                                HandleExceptionUtils.handleException("onButton1", ex, "Login")
                            }
                        }

                        // The second button starts enrolment through the progress dialog with type
                        // 0. That takes the encrypt branch in startAuthenticate and stores the
                        // token on success.
                        override fun onButton2(dialogFragment: DialogFragment?) {
                            try {
                                dialogFragment?.dismissAllowingStateLoss()
                                showProcessDialog(activity, 0, onSuccessCallback)
                            } catch (ex: Exception) {
                                HandleExceptionUtils.handleException("onButton2", ex, "Login")
                            }
                        }

                        override fun onButton3(dialogFragment: DialogFragment?) {
                        }
                    })
                )
                // Runs right after the dialog is shown, not after a button press, so the
                // fingerprint email is cleared whichever choice the user makes.
                cleanFingerprintEmail()
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("startFingerprintProcess", ex, "Login")
        }
    }

    /**
     * A null activity returns before any state changes. The old type, callback and dialog are then
     * left untouched.
     */
    override fun showProcessDialog(
        activity: FragmentActivity?,
        type: Int,
        onSuccessCallback: (() -> Unit)?
    ) {
        if (activity == null) return
        try {
            // Both values must be stored before startAuthenticate and the helper callbacks read
            // them.
            currentType = type
            this.onSuccessCallback = onSuccessCallback
            processDialog = FingerprintProcessDialog.newInstance(Bundle(),
            object :
                OnDialogAction {
                // Retry switches the dialog to the verify-again state and runs a new prompt with
                // the currentType already stored.
                override fun onButton1(dialogFragment: DialogFragment?) {
                    try {
                        (dialogFragment as? FingerprintProcessDialog)?.setType(FingerprintProcessDialog.TYPE_VERIFY_AGAIN)
                        startAuthenticate(activity)
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("onButton1", ex, "Login")
                    }
                }

                // Cancel dismisses the dialog and stops the helper. onSuccessCallback is not
                // invoked.
                override fun onButton2(dialogFragment: DialogFragment?) {
                    try {
                        dialogFragment?.dismissAllowingStateLoss()
                        helper.stopAuthenticate()
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("onButton2", ex, "Login")
                    }
                }

                override fun onButton3(dialogFragment: DialogFragment?) {
                }
            })

            // The elvis return leaves the method without starting authentication if no dialog was
            // created.
            DialogUtil.showForceDialog(
                activity,
                processDialog ?: return
            )

            // Authentication starts only after the dialog is shown, so helper callbacks can update
            // it.
            startAuthenticate(activity)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showProcessDialog", ex, "Login")
        }
    }

    /**
     * Every attempt is tracked as a start event with the current type as its code, including
     * retries from the dialog.
     */
    private fun startAuthenticate(activity: FragmentActivity) {
        try {
            Timber.d("Authentication Started")
            trackBiometricFingerprint(BIOMETRIC_AUTH_START, currentType)

            // Type 3 decrypts the stored token; every other type encrypts with a fresh key
            if (currentType == 3) {
                helper.setPurpose(KeyProperties.PURPOSE_DECRYPT)
            } else {
                // A key is generated before the encrypt purpose is set.
                helper.generateKey()
                helper.setPurpose(KeyProperties.PURPOSE_ENCRYPT)
            }
            // A false result from helper.authenticate only shows a toast. The dialog stays in its
            // current state.
            if (!helper.authenticate(activity))
                Utils.showToastMessage(activity,activity.getString(R.string.ids_app_txt_fingerprint_failed))
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("startAuthenticate", ex, "Login")
        }
    }

    /**
     * When the helper reports a change, the stored authentication and email are cleared and a key
     * is generated again before true is returned. An exception returns false.
     */
    override fun getFingerprintChanged(): Boolean {
        return try {
            val isChanged = helper.getFingerprintChanged()
            if (isChanged) {
                cleanAuthenticate()
                cleanFingerprintEmail()
                helper.generateKey()
            }
            isChanged
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getFingerprintChanged", ex, "Login")
            false
        }
    }

    override fun checkFingerprintAvailable(): Boolean {
        return try {
            // Only a helper result of exactly 1 counts as available. Any other value, or an
            // exception, gives false.
            helper.checkFingerprintAvailable() == 1
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("checkFingerprintAvailable", ex, "Login")
            false
        }
    }

    override fun cleanAuthenticate() {
        try {
            helper.cleanAuthenticate()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("cleanAuthenticate", ex, "Login")
        }
    }

    override fun cleanFingerprintEmail() {
        try {
            helper.cleanFingerprintEmail()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("cleanFingerprintEmail", ex, "Login")
        }
    }

    override fun getFingerprintOpened(): Boolean {
        return try {
            // Short-circuits in order: logged in, then hardware available, then all three stored
            // preference values present.
            MelvoVanAccountManager.isLoggedIn() && checkFingerprintAvailable() && isContainsFingerprintData()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getFingerprintOpened", ex, "Login")
            false
        }
    }

    /**
     * Copies the current raw SSO cookies into the fingerprint cookie store, but only when the SSO
     * cookie feature is on.
     */
    private fun handleSSOFingerprintEnable() {
        try {
            if (isAuthSSOCookieEnable()) {
                runCatching {
                    SSOAuthUtil.logSSOAuthDebugEvent("login enableFingerprintSSOAuth start", enableSSOLength = false)
                    val authSSOCookies = SSOAuthUtil.getRawAuthSSOCookies()
                    if (authSSOCookies.isNullOrEmpty()) {
                        SSOAuthUtil.logSSOAuthDebugEvent("login enableFingerprintSSOAuth fail-empty", enableSSOLength = false)
                        // runCatching is inline, so this return leaves handleSSOFingerprintEnable
                        // and skips the success log. Failures inside the block are sent to
                        // analytics as SSOAuthException rather than rethrown.
                        return
                    }
                    SSOAuthUtil.setFingerPrintAuthSSOCookies(authSSOCookies)
                    SSOAuthUtil.logSSOAuthDebugEvent("login enableFingerprintSSOAuth success")
                }.onFailure {
                    AnalyticsUtil.getInstance().logNewRelicException(
                        SSOAuthException(it)
                    )
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("handleSSOFingerprintEnable", ex, "Login")
        }
    }

    /**
     * Mirror of the enable step: each stored fingerprint cookie is written back as an auth SSO
     * cookie. An empty or null list logs a failure and returns.
     */
    private fun handleSSOFingerprintLogin() {
        try {
            if (isAuthSSOCookieEnable()) {
                runCatching {
                    SSOAuthUtil.logSSOAuthDebugEvent("login loginFingerprintSSOAuth start", enableSSOLength = false)
                    val authSSOCookies = SSOAuthUtil.getFingerPrintAuthSSOCookies()
                    if (authSSOCookies.isNullOrEmpty()) {
                        SSOAuthUtil.logSSOAuthDebugEvent("login loginFingerprintSSOAuth fail-empty", enableSSOLength = false)
                        return
                    }
                    authSSOCookies.forEach {
                        SSOAuthUtil.setAuthSSOCookie(it)
                    }
                    SSOAuthUtil.logSSOAuthDebugEvent("login loginFingerprintSSOAuth success")
                }.onFailure {
                    AnalyticsUtil.getInstance().logNewRelicException(
                        SSOAuthException(it)
                    )
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("handleSSOFingerprintLogin", ex, "Login")
        }
    }

    /**
     * The cipher comes from the helper and is already set for the purpose chosen in
     * startAuthenticate. A type with no branch here goes straight to the success dialog state.
     */
    override fun onAuthenticationSucceeded(cipher: Cipher) {
        try {
            Timber.d("AuthenticationSucceeded")
            trackBiometricFingerprint(BIOMETRIC_AUTH_SUCCESS, currentType)
            when (currentType) {
                0, 1 -> {
                    try {
                        // With no refresh token there is nothing to encrypt, so the flow is
                        // reported as failed and the success state is never shown.
                        val passwprd = MelvoVanAccountManager.getRefreshToken() ?: run {
                            onAuthenticationFail()
                            return
                        }

                        // toByteArray uses UTF-8, which matches the UTF-8 decode in the type 3
                        // branch. A round trip therefore returns the same string.
                        val encryptedData = cipher.doFinal(passwprd.toByteArray())

                        // The cookies are copied only after doFinal succeeded. An encryption
                        // failure skips the copy.
                        handleSSOFingerprintEnable()

                        // The IV must be read from this cipher after encryption and stored with
                        // the data. Both are Base64 URL_SAFE, the same flag the decrypt branch
                        // uses.
                        val iv = cipher.iv
                        val encodedData = Base64.encodeToString(encryptedData, Base64.URL_SAFE)
                        val encodedIV = Base64.encodeToString(iv, Base64.URL_SAFE)
                        PreferenceManager.getInstance().setStringValue(
                            "PROPERTY_FINGERPRINT_DATA_KEY_NAME",
                            encodedData
                        )
                        PreferenceManager.getInstance().setStringValue(
                            "PROPERTY_FINGERPRINT_IV_KEY_NAME",
                            encodedIV
                        )

                        // The third value isContainsFingerprintData requires. Without it,
                        // getFingerprintOpened stays false.
                        PreferenceManager.getInstance().setStringValue(
                            "PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID",
                            MelvoVanAccountManager.getSessionID()
                        )

                        // Invoked before the dialog is switched to success at the end of the
                        // method.
                        onSuccessCallback?.invoke()
                    } catch (ex: Exception) {
                        // The return skips setting the success state, so the dialog keeps the
                        // failure state set by onAuthenticationFail.
                        onAuthenticationFail()
                        FingerprintBiometricExceptionHandler.handleException(ex)
                        return
                    }
                }
                // Clears the stored authentication without touching the cipher, then reports
                // success.
                2 -> {
                    cleanAuthenticate()
                    onSuccessCallback?.invoke()
                }
                3 -> {

                    val encodedData = PreferenceManager.getInstance().getStringValue(
                        "PROPERTY_FINGERPRINT_DATA_KEY_NAME"
                    )
                    // Missing ciphertext counts as a failed authentication, not an error.
                    if (TextUtils.isEmpty(encodedData)) {
                        onAuthenticationFail()
                        return
                    }
                    try {
                        val decodedData = Base64.decode(encodedData,Base64.URL_SAFE)

                        val decryptedData = cipher.doFinal(decodedData)


                        // The decrypted bytes are decoded as UTF-8 and replace the account's
                        // refresh token before the SSO cookies are restored.
                        MelvoVanAccountManager.setRefreshToken(decryptedData.toString(Charsets.UTF_8))

                        handleSSOFingerprintLogin()

                        onSuccessCallback?.invoke()
                    } catch (ex: Exception) {
                        onAuthenticationFail()
                        FingerprintBiometricExceptionHandler.handleException(ex)
                        return
                    }
                }
            }
            processDialog?.setType(FingerprintProcessDialog.TYPE_SUCCESS)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onAuthenticationSucceeded", ex, "Login")
        }
    }

    /**
     * Used both for helper failures and for failures found inside onAuthenticationSucceeded. It is
     * tracked without a code or description.
     */
    override fun onAuthenticationFail() {
        try {
            Timber.d("onAuthenticationFail")
            authenticationFail()
            trackBiometricFingerprint(BIOMETRIC_AUTH_FAILURE)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onAuthenticationFail", ex, "Login")
        }
    }

    override fun onAuthenticationError(
        errorCode: Int,
        errString: CharSequence
    ) {
        try {
            Timber.d("onAuthenticationError errorCode = $errorCode errString = $errString")
            trackBiometricFingerprint(BIOMETRIC_AUTH_FAILURE, errorCode, errString?.toString())
            // A cancelled prompt is tracked but leaves the dialog unchanged. Every other error
            // code switches it to a failure state.
            if (errorCode == BiometricPrompt.ERROR_CANCELED) {
                return
            }
            authenticationFail()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onAuthenticationError", ex, "Login")
        }
    }

    /**
     * Stops the helper before updating the dialog. The branch reads the dialog's own currentType,
     * not this class's field: a dialog at 0 shows try-again, and any other value, including no
     * dialog, goes to the else branch.
     */
    private fun authenticationFail () {
        try {
            helper.stopAuthenticate()
            if (processDialog?.currentType == 0) {
                processDialog?.setType(FingerprintProcessDialog.TYPE_TRY_AGAIN)
            } else {
                processDialog?.setType(FingerprintProcessDialog.TYPE_NOT_RECOGNIZED)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("authenticationFail", ex, "Login")
        }
    }

    override fun onDestroy() {
        try {
            // Dismisses only when the dialog has a fragment manager, which skips dismissing a
            // dialog that was never shown. The helper is stopped either way.
            if (processDialog?.fragmentManager != null) {
                processDialog?.dismissAllowingStateLoss()
            }
            helper.stopAuthenticate()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onDestroy", ex, "Login")
        }
    }

    /**
     * Help messages are tracked under the failure event name with their code and text. The dialog
     * and the helper are left as they are.
     */
    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
        try {
            Timber.d("onAuthenticationHelp helpCode = $helpCode helpString = $helpString")
            trackBiometricFingerprint(BIOMETRIC_AUTH_FAILURE, helpCode, helpString?.toString())
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onAuthenticationHelp", ex, "Login")
        }
    }

    /**
     * runCatching swallows analytics failures, so a logging problem never interrupts the flow. For
     * example, code 7 with desc "x" gives a bundle with "code" = "7" and "desc" = "x", and a null
     * argument adds no key.
     */
    private fun trackBiometricFingerprint(
        name: String,
        code: Int? = null,
        desc: String? = null
    ) {
        try {
            runCatching {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asName(name).withBundle(
                        Bundle().apply {
                            code?.let {
                                putString("code", it.toString())
                            }
                            desc?.let {
                                putString("desc", it)
                            }
                        }
                    ).build()
                )
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("trackBiometricFingerprint", ex, "Login")
        }
    }

    companion object {

        @JvmStatic
        fun maskEmail(email: String?) : String? {
            return try {
                // Keeps the first two word characters and everything from @ onward: "abcdef@host"
                // becomes "ab*****@host", and "ab@host" also becomes "ab*****@host". Input with
                // fewer than two word characters at the start, such as "a@host", does not match
                // and comes back unchanged.
                email?.replace("(^\\w\\w)[^@]*(@.*$)".toRegex(), "$1*****$2")
            }catch (ex: Exception){
                HandleExceptionUtils.handleException("maskEmail", ex, "Login")
                null
            }
        }

        @JvmStatic
        fun isContainsFingerprintData() : Boolean {
            return try {
                Timber.d("md5 custom id = %s",PreferenceManager.getInstance().getStringValue("PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID"))
                !PreferenceManager.getInstance().getStringValue("PROPERTY_FINGERPRINT_DATA_KEY_NAME").isNullOrEmpty()
                        && !PreferenceManager.getInstance().getStringValue("PROPERTY_FINGERPRINT_IV_KEY_NAME").isNullOrEmpty()
                        && !PreferenceManager.getInstance().getStringValue(
                    "PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID"
                ).isNullOrEmpty()
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("isContainsFingerprintData", ex, "Login")
                false
            }
        }

        /**
         * Preference key for the time the user declined the opt-in dialog, read by
         * startFingerprintProcess.
         */
        const val PROPERTY_REJECT_FINGERPRINT_TIME = "PROPERTY_REJECT_FINGERPRINT_TIME"

        /**
         * The three values are event names passed to trackBiometricFingerprint. Help messages and
         * errors share the failure name.
         */
        const val BIOMETRIC_AUTH_START = "biometric_auth_start"

        const val BIOMETRIC_AUTH_SUCCESS = "biometric_auth_success"

        const val BIOMETRIC_AUTH_FAILURE = "biometric_auth_failure"

    }
}
