/*
 * Drives fingerprint enrollment, removal and login around the account's refresh token.
 * showProcessDialog records the requested type and success callback, shows a process dialog and
 * starts authentication through FingerprintHelper, which reports back through the callback
 * overrides here. On success the type picks the work: the enable types encrypt the refresh token
 * and store it with the IV and session ID in preferences, disable clears stored authentication,
 * and login decrypts the stored token back into the account manager. Failures stop authentication
 * and switch the dialog state; currentType and onSuccessCallback are shared, so each
 * showProcessDialog call replaces those of any earlier flow.
 */
package com.melvovan.mobile.postpay.myaccount.fingerprint

import android.app.Application
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.util.Base64
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.commons.views.dialog.FingerprintProcessDialog
import javax.crypto.Cipher
import kotlin.text.Charsets
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class FingerprintFlowManager: IFingerprintFlowManager, FingerprintHelper.SimpleAuthenticationCallback {

    /**
     * Resolved from Koin at construction; init then binds it to the Application and registers this
     * object as its callback, so helper results arrive in the overrides below.
     */
    private val helper: FingerprintHelper = KoinJavaComponent.get(FingerprintHelper::class.java)
    private var onSuccessCallback: (() -> Unit)? = null
    private var processDialog: FingerprintProcessDialog? = null
    /**
     * Set by showProcessDialog to one of the TYPE_ constants, starting at TYPE_FINGERPRINT_FIRST
     * (0); it decides both the key purpose in startAuthenticate and the branch taken on success.
     */
    private var currentType = 0

    init {
        helper.init(KoinJavaComponent.get(Application::class.java))
        helper.setCallback(this)
    }

    /**
     * A branch that fails calls onAuthenticationFail and returns early, so processDialog moves to
     * state 4 only after a branch completes or when the type matches no branch.
     */
    override fun onAuthenticationSucceeded(cipher: Cipher) {
        Timber.d("onAuthenticationSucceeded")
        when (currentType) {
            TYPE_FINGERPRINT_FIRST, TYPE_FINGERPRINT_ENABLE -> {
                // Encrypt the refresh token and keep it together with the cipher IV
                try {
                    val token = MelvoVanAccountManager.getRefreshToken()
                    // A missing token counts as a failure, so nothing is written to preferences.
                    if (token == null) {
                        onAuthenticationFail()
                        return
                    }
                    val encryptedData = token.toByteArray(Charsets.UTF_8).let(cipher::doFinal)
                    val encryptionIv = cipher.iv
                    // Both values use URL_SAFE Base64, and the login branch decodes the data with
                    // the same flag, so the two must stay in step.
                    val encryptedDataStr = Base64.encodeToString(encryptedData, Base64.URL_SAFE)
                    val encryptionIvStr = Base64.encodeToString(encryptionIv, Base64.URL_SAFE)
                    PreferenceManager.getInstance().setStringValue("PROPERTY_FINGERPRINT_DATA_KEY_NAME", encryptedDataStr)
                    PreferenceManager.getInstance().setStringValue("PROPERTY_FINGERPRINT_IV_KEY_NAME", encryptionIvStr)
                    // The session ID becomes the third non-empty value that
                    // isContainsFingerprintData requires.
                    PreferenceManager.getInstance().setStringValue("PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID", MelvoVanAccountManager.getSessionID())
                    onSuccessCallback?.invoke()
                } catch (e: Exception) {
                    onAuthenticationFail()
                    FingerprintExceptionHandler.handleException(e)
                    return
                }
            }
            TYPE_FINGERPRINT_DISABLE -> {
                cleanAuthenticate()
                onSuccessCallback?.invoke()
            }
            TYPE_FINGERPRINT_LOGIN -> {
                // Only the encrypted data is read here; the cipher comes from the helper after
                // startAuthenticate chose PURPOSE_DECRYPT for this type.
                val saveData = PreferenceManager.getInstance().getStringValue("PROPERTY_FINGERPRINT_DATA_KEY_NAME")
                // TextUtils.isEmpty treats both null and an empty string as no stored data.
                if (TextUtils.isEmpty(saveData)) {
                    onAuthenticationFail()
                    return
                }
                try {
                    val data = cipher.doFinal(Base64.decode(saveData, Base64.URL_SAFE))
                    MelvoVanAccountManager.setRefreshToken(String(data, Charsets.UTF_8))
                    onSuccessCallback?.invoke()
                } catch (e: Exception) {
                    onAuthenticationFail()
                    FingerprintExceptionHandler.handleException(e)
                    return
                }
            }
            else -> { }
        }
        processDialog?.setType(4)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        Timber.d("onAuthenticationError errorCode = $errorCode errString = $errString")
        // A cancellation error is ignored and leaves the dialog unchanged; every other error goes
        // through the common failure path.
        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) return
        authenticationFail()
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
        Timber.d("onAuthenticationHelp helpCode = $helpCode helpString = $helpString")
    }

    override fun onAuthenticationFail() {
        Timber.d("onAuthenticationFail")
        authenticationFail()
    }

    /**
     * Stops scanning, then picks the dialog state from the dialog's own currentType: 1 when it is
     * 0, otherwise 3. Nothing happens to the dialog if none has been shown.
     */
    private fun authenticationFail() {
        helper.stopAuthenticate()
        processDialog?.let {
            if (it.currentType == 0) {
                it.setType(1)
            } else {
                it.setType(3)
            }
        }
    }

    /**
     * Button 2 of dialog 97 opens the process dialog for first enrollment, while button 1 clears
     * stored authentication instead.
     */
    override fun startFingerprintProcess(activity: FragmentActivity, onSuccessCallback: (() -> Unit)?) {
        DialogUtil.showForceDialog(activity, DialogFactory.getDialog(97, object: OnDialogAction {
            override fun onButton2(dialogFragment: DialogFragment?) {
                dialogFragment?.dismissAllowingStateLoss()
                showProcessDialog(activity, TYPE_FINGERPRINT_FIRST, onSuccessCallback)
            }

            override fun onButton1(dialogFragment: DialogFragment?) {
                dialogFragment?.dismissAllowingStateLoss()
                cleanAuthenticate()
            }

            override fun onButton3(dialogFragment: DialogFragment?) { }
        }))
        // Runs as soon as the dialog is shown, whichever button is later pressed.
        cleanFingerprintEmail()
    }

    /**
     * Type and callback are stored before authentication starts because the success callback reads
     * them.
     */
    override fun showProcessDialog(activity: FragmentActivity, type: Int, onSuccessCallback: (() -> Unit)?) {
        if (activity == null) return
        currentType = type
        this.onSuccessCallback = onSuccessCallback

        val processDialog = DialogFactory.getDialogWithBundle(98, Bundle(), object: OnDialogAction {
            override fun onButton2(dialogFragment: DialogFragment?) {
                dialogFragment?.dismissAllowingStateLoss()
                helper.stopAuthenticate()
            }

            // Retry moves the dialog to state 2 and starts a new authentication with the same
            // stored type.
            override fun onButton1(dialogFragment: DialogFragment?) {
                (dialogFragment as? FingerprintProcessDialog)?.setType(2)
                startAuthenticate(activity)
            }

            override fun onButton3(dialogFragment: DialogFragment?) { }
        }) as FingerprintProcessDialog
        this.processDialog = processDialog
        DialogUtil.showForceDialog(activity, processDialog)

        // Authentication starts right away, without waiting for a button.
        startAuthenticate(activity)
    }

    private fun startAuthenticate(activity: FragmentActivity) {
        // Login reuses the existing key to decrypt; every other type generates a key first and
        // encrypts with it.
        if (currentType == TYPE_FINGERPRINT_LOGIN) {
            helper.setPurpose(KeyProperties.PURPOSE_DECRYPT)
        } else {
            helper.generateKey()
            helper.setPurpose(KeyProperties.PURPOSE_ENCRYPT)
        }
        // A false result only shows a toast; the dialog stays open.
        if (!helper.authenticate()) {
            Utils.showToastMessage(activity, activity.getString(R.string.ids_app_txt_fingerprint_failed))
        }
    }

    /**
     * Returns the helper's flag unchanged; when it is true, stored authentication and email are
     * cleared and a new key generated, so no data tied to the previous key remains.
     */
    override fun getFingerprintChanged(): Boolean {
        return helper.getFingerprintChanged().also {
            if (it) {
                cleanAuthenticate()
                cleanFingerprintEmail()
                helper.generateKey()
            }
        }
    }

    override fun checkFingerprintAvailable(): Boolean {
        // Only helper status 1 counts as available; any other value returns false.
        return helper.checkFingerprintAvailable() == 1
    }

    override fun cleanAuthenticate() {
        helper.cleanAuthenticate()
    }

    fun cleanFingerprintEmail() {
        helper.cleanFingerprintEmail()
    }

    fun getFingerprintOpened(): Boolean {
        // True only when logged in, fingerprint is available and all three stored values are
        // present.
        return MelvoVanAccountManager.isLoggedIn() && checkFingerprintAvailable() && isContainsFingerprintData()
    }

    fun onDestroy() {
        processDialog?.let {
            // Dismisses only while the dialog is attached to a fragment manager, then stops any
            // running scan.
            if (it.fragmentManager != null) it.dismissAllowingStateLoss()
        }
        helper.stopAuthenticate()
    }

    companion object {
        /**
         * FIRST and ENABLE take the same encrypt path on success; only LOGIN selects decryption.
         */
        const val TYPE_FINGERPRINT_FIRST = 0
        const val TYPE_FINGERPRINT_ENABLE = 1
        const val TYPE_FINGERPRINT_DISABLE = 2

        const val TYPE_FINGERPRINT_LOGIN = 3

        @JvmStatic
        fun isContainsFingerprintData(): Boolean {
            // Logs only whether the session ID value is present, not the value itself.
            Timber.d("md5 custom id present = %s", !PreferenceManager.getInstance().getStringValue("PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID").isNullOrEmpty())
            // A null or empty value under any of the three keys makes the result false.
            if (PreferenceManager.getInstance().getStringValue("PROPERTY_FINGERPRINT_DATA_KEY_NAME")?.isNotEmpty() == true
                    && PreferenceManager.getInstance().getStringValue("PROPERTY_FINGERPRINT_IV_KEY_NAME")?.isNotEmpty() == true
                    && PreferenceManager.getInstance().getStringValue("PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID")?.isNotEmpty() == true) return true
            return false
        }

        /**
         * Keeps the first two word characters and everything from the @ on, with five asterisks
         * between; a local part abcdef becomes ab*****. Null or empty input is returned as is, and
         * a string that does not begin with two word characters or has no @ is left unchanged
         * because the regex does not match.
         */
        @JvmStatic
        fun maskEmail(email: String?): String? = if (email.isNullOrEmpty()) email
                else email.replace("(^\\w\\w)[^@]*(@.*$)".toRegex(), "$1*****$2")
    }
}
