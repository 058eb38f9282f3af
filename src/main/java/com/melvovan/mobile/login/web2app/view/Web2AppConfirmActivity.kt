/*
 * Shows a web-to-app login confirmation and reports the user's answer through callbacks. A caller
 * gets the launch Intent from newConfirmWeb2AppIntent, which stores both callbacks in companion
 * fields shared by every instance, so that call must come before the activity starts. onCreate
 * applies the saved language, logs the start events and shows the dialog. The dialog's cancel and
 * confirm actions each run the matching stored callback and then finish. onResume finishes without
 * calling either callback once an account is logged in.
 */
package com.melvovan.mobile.login.web2app.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.login.util.AuthSignType
import com.melvovan.mobile.login.util.AuthTrack
import com.melvovan.mobile.login.util.logAuthLoginEvent
import com.melvovan.mobile.login.web2app.MelvovanWebLoginHelper

/**
 * Activity for web to app login
 *
 * Shows the confirm dialog and finishes once the user has answered or is logged in
 *
 */
class Web2AppConfirmActivity : BaseActivity() {

    companion object {
        /**
         * Held statically until the next newConfirmWeb2AppIntent call replaces them. Before the
         * first call they are null, and the dialog actions then only finish.
         */
        var confirmCallback: (() -> Unit)? = null
        var cancelOrErrorCallback: (() -> Unit)? = null

        @JvmStatic
        fun newConfirmWeb2AppIntent(
            context: Context,
            confirmCallback: () -> Unit,
            cancelOrErrorCallback: () -> Unit,
        ): Intent? {
            // On any exception the failure is reported and null is returned, so callers must
            // handle a missing Intent.
            try {
                Web2AppConfirmActivity.confirmCallback = confirmCallback
                Web2AppConfirmActivity.cancelOrErrorCallback = cancelOrErrorCallback

                return Intent(context, Web2AppConfirmActivity::class.java)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newConfirmWeb2AppIntent", e,"Login")
                return null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Runs before super.onCreate so the stored language is in place as the activity is
            // created. With no stored code the locale is left as it is.
            PreferenceManager.getInstance()
                .getStringValue("languageCode", null)?.apply {
                    LocaleUtil.setLocale(this@Web2AppConfirmActivity, this)
                }
            super.onCreate(savedInstanceState)
            MelvovanWebLoginHelper.loginWeb2AppEvent("start")
            logAuthLoginEvent(
                AuthSignType.TRACK_GENERIC_LOGIN.signTypeName,
                AuthTrack.AUTH_USER_ACTION_MAPPSMOOTHLOGIN
            )
            MelvovanWebLoginHelper.showWeb2AppDialog(this,
                {
                    try {
                        cancelOrErrorCallback?.invoke()
                        finish()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onCreate\$lambda\$1", e,"Login")
                    }

                },
                {
                    try {
                        confirmCallback?.invoke()
                        finish()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onCreate\$lambda\$2", e,"Login")
                    }
                })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e,"Login")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Finishing here runs neither stored callback.
            if (MelvoVanAccountManager.isLoggedIn()) {
                finish()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e,"Login")
        }
    }

    fun disableEdgeToEdge(): Boolean {
        return false
    }
}
