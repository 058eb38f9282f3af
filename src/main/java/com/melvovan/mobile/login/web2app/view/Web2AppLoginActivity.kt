/*
 * Hosts a transparent, untitled screen that drives a web-to-app login and closes itself once an
 * outcome is known. onCreate applies any saved language, starts collecting two view model state
 * streams, then asks the view model for the flow, passing this activity. Auth results come back
 * through onNewIntent as a URI handed to the flow. A later resume with no new intent and no
 * handled result is reported to the flow's listener as a cancel. Status values from both streams
 * end in finishLandingActivity, which picks the toast, callback and exit for each status.
 */
package com.melvovan.mobile.login.web2app.view

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.auth.LoginAccountType
import com.melvovan.mobile.login.di.context.LoginComponent
import com.melvovan.mobile.login.exception.NewLoginNonFatalForLaunchException
import com.melvovan.mobile.login.flow.Web2AppLoginFlow
import com.melvovan.mobile.login.util.LoginUtil
import com.melvovan.mobile.login.view.LoginStatus
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel
import com.melvovan.mobile.login.web2app.MelvovanWebLoginHelper
import com.melvovan.mobile.postpay.legacy.myaccount.notification.NotificationServiceUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.Koin

import timber.log.Timber

class Web2AppLoginActivity : BaseActivity(), LoginComponent {

    private val viewModel: NewLoginViewModel by viewModel()

    /**
     * When true, onResume does not report a cancel.
     */
    var handledAuthResult: Boolean = false
    var progressDialog: ProgressDialog? = null

    private var receiveNewIntent: Boolean = false
    private var web2AppLoginFlow: Web2AppLoginFlow? = null
    /**
     * The first resume directly follows onCreate, before any browser round trip could have
     * happened, so onResume skips the cancel check for it.
     */
    private var firstOnResume: Boolean = true

    override fun getKoin(): Koin {
        return super<LoginComponent>.getKoin()
    }

    fun disableEdgeToEdge(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // If no language code is stored, let is skipped and the current locale stays; otherwise it
        // is set before super.onCreate runs.
        PreferenceManager.getInstance().getStringValue("languageCode", null)
            ?.let {
                LocaleUtil.setLocale(this, it)
            }
        super.onCreate(savedInstanceState)
        // Collection is set up before the flow is requested, so statuses produced by that request
        // have a collector waiting.
        startObserver()
        web2AppLoginFlow = viewModel.executeWeb2AppLogin(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        receiveNewIntent = true
        // An intent with no data forwards nothing, but receiveNewIntent is already true, so a
        // later resume is not treated as a cancel.
        intent.data?.let {
            web2AppLoginFlow?.handleAuthResult(this, Activity.RESULT_OK, it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumed again without any auth result: treat as cancelled
        if (!firstOnResume
            && !receiveNewIntent
            && !handledAuthResult) {
            // Example: onCreate, first onResume (skipped, flag cleared), user goes to the browser
            // and comes back with no new intent; all three flags are false, so CANCEL is sent, or
            // nothing if the flow or listener is null.
            web2AppLoginFlow?.loginStateListener?.invoke(LoginStatus.CANCEL)
        }
        firstOnResume = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback lives in the companion object and would otherwise outlast this activity, so
        // it is cleared when the activity is destroyed without being recreated.
        if (!isChangingConfigurations) {
            cancelOrErrorCallback = null
        }
    }

    private fun startObserver() {
        lifecycleScope.launch {
            // CREATED keeps both collectors running while the activity is paused or stopped during
            // the browser trip; they stop only when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    try {
                        viewModel.loginApiStatusState
                            .filterNotNull()
                            .collect {
                                // A success starts notification setup for any account type, but
                                // only a Web2App account closes the screen; a null success does
                                // nothing.
                                when (it.success) {
                                    true -> {
                                        startNotificationServiceForNewUserAfterLoginSuccess()
                                        if (viewModel.accountType == LoginAccountType.Web2App) {
                                            finishViaStatus(LoginStatus.WEB_2_APP_SUCCESS)
                                        }
                                    }

                                    false -> {
                                        if (viewModel.accountType == LoginAccountType.Web2App) {
                                            finishViaStatus(LoginStatus.WEB_2_APP_ERROR)
                                        }
                                    }

                                    null -> {}
                                }
                            }
                    } catch (e: Throwable) {
                        // Collection failures are ignored
                    }
                }

                launch {
                    try {
                        viewModel.loginWeb2AppStatusState
                            .filterNotNull()
                            .collect {
                                it.loginStatus?.let {
                                    finishViaStatus(it)
                                }
                            }
                    } catch (e: Throwable) {
                        // Rethrowing cancellation lets lifecycle cancellation end the coroutine
                        // normally; any other error is logged and this collector stops.
                        if (e is CancellationException) throw e
                        AnalyticsUtil.getInstance().logNewRelicException(
                            NewLoginNonFatalForLaunchException(
                                "N#loginWeb2AppStatusState",
                                e
                            )
                        )
                    }
                }
            }
        }
    }

    private fun startNotificationServiceForNewUserAfterLoginSuccess() {
        // Runs only when no push registration id is stored, whether it is null or empty.
        if (StringUtil.isNullOrEmpty(
                MelvoVanAccountManager.getPushNotificationRegistrationId()
            )
        ) {
            val deviceID = Utils.getDeviceID(this)
            NotificationServiceUtils.startNotificationServiceForNewUser(deviceID)
        }
    }

    private fun finishViaStatus(login: LoginStatus) {
        Timber.d("finishViaStatus:" + login.name)
        finishLandingActivity(login)
    }

    private fun finishLandingActivity(login: LoginStatus) {
        // Any status other than these three leaves the activity open.
        when (login) {
            LoginStatus.WEB_2_APP_ERROR -> {
                Utils.showToastMessage(this, getString(R.string.ids_ttl_error_a))
                // The callback runs before finish, so the caller hears of the error while this
                // activity still exists.
                cancelOrErrorCallback?.invoke()
                hideLoadingIndicator()
                finish()
            }

            LoginStatus.CANCEL -> {
                Utils.showToastMessage(this, getString(R.string.ids_btn_cancel))
                cancelOrErrorCallback?.invoke()
                hideLoadingIndicator()
                finish()
            }

            LoginStatus.WEB_2_APP_SUCCESS -> {
                MelvovanWebLoginHelper.loginWeb2AppEvent("success")
                // Success is reported through LoginUtil.returnToCallback rather than the companion
                // callback, and overridePendingTransition after finish sets the exit animation.
                LoginUtil.returnToCallback(true)
                finish()
                overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
            }

            else -> {}
        }
    }

    fun showLoadingIndicator() {
        // Each call builds a new dialog and replaces the stored reference; cancelling the dialog
        // finishes the activity.
        progressDialog = ProgressDialog(this)
        progressDialog?.setOnCancelListener {
            finish()
        }
        progressDialog?.show()
    }

    fun hideLoadingIndicator() {
        // A null or already hidden dialog is left alone.
        if (progressDialog != null && progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    companion object {
        /**
         * Shared by every instance, set from outside this class, and invoked on error or cancel;
         * onDestroy clears it unless the activity is being recreated.
         */
        var cancelOrErrorCallback: (() -> Unit)? = null
    }

}
