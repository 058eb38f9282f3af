package com.melvovan.mobile.postpay.auth.view

import android.os.Build
import android.view.View
import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.oauth.AuthConnectTokenResponse
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.postpay.auth.BaseNativeLoginLandingActivity
import com.melvovan.mobile.postpay.auth.logLoginTrackEvent
import com.melvovan.mobile.postpay.auth.LoginStatus
import com.melvovan.mobile.login.auth.LoginAccountType
import com.melvovan.mobile.postpay.myaccount.fingerprint.FingerprintFlowManager
import com.melvovan.mobile.postpay.myaccount.fingerprint.IFingerprintFlowManager
import androidx.lifecycle.Observer
import org.koin.java.KoinJavaComponent

abstract class PreloadNativeLoginLandingFragment {

    private inner class LoginTokenObserver : Observer<ViewData<AuthConnectTokenResponse>> {

        override fun onChanged(data: ViewData<AuthConnectTokenResponse>) {
            when (data.status) {
                ViewData.Status.ERROR -> {
                    // Only Google and Facebook errors finish the screen; an error for any other
                    // account type is ignored here.
                    when (viewModel.accountType) {
                        LoginAccountType.GOOGLE -> {
                            finishViaStatus(LoginStatus.GOOGLE_ERROR)
                            BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.GOOGLE_FAILURE)
                        }
                        LoginAccountType.FACEBOOK -> {
                            finishViaStatus(LoginStatus.FACEBOOK_ERROR)
                            BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.FACEBOOK_FAILURE)
                        }
                        else -> return
                    }
                }
                else -> {
                }
            }
        }
    }

    private inner class WebLoginClickListener : DebouncedOnClickListener() {

        /**
         * Debouncing stops repeated taps from opening the web login page more than once.
         */
        override fun onDebouncedClick(v: View) {
            logLoginTrackEvent("web_login", "click")
            launchLoginWebPage()
        }
    }

    private inner class FingerprintClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            logLoginTrackEvent("fingerprintn_login", "click")
            viewModel.executeOnClick(activity, LoginAccountType.FINGERPRINT)

            // The fingerprint dialog is only requested on API 23 or higher; on lower versions the
            // click still records the attempt through executeOnClick but shows no dialog.
            if (Build.VERSION.SDK_INT >= 23) {
                // The safe cast yields null when the registered IFingerprintFlowManager is not a
                // FingerprintFlowManager, and then nothing is shown.
                val fingerprintManager: FingerprintFlowManager? = KoinJavaComponent.get(IFingerprintFlowManager::class.java) as? FingerprintFlowManager
                fingerprintManager?.showProcessDialog(activity, 3) {
                    // Refreshing the token is the step that decides success; a false result means
                    // the stored fingerprint credentials are no longer usable.
                    LoginUtil.refreshToken(context, object : LoginCallback {
                        override fun onLoginCallback(result: Boolean) {
                            if (result) {
                                // The session ID is restored from the customer ID saved under the
                                // fingerprint preference key before the login dictionary is
                                // requested.
                                MelvoVanAccountManager.setSessionID(PreferenceManager.getInstance()
                                    .getStringValue("PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID"))
                                viewModel.callGetLoginDictionary(MelvoVanAccountManager.getAccessToken(), MelvoVanAccountManager.getRefreshToken())
                                logLoginTrackEvent("fingerprintn_login", "success")
                            } else {
                                // On failure both the stored authentication and the fingerprint
                                // email are cleared, so the user sees the expiry toast and has to
                                // log in another way.
                                fingerprintManager.cleanAuthenticate()
                                fingerprintManager.cleanFingerprintEmail()
                                // The context may be null if the fragment is detached when the
                                // callback arrives, so the toast is skipped then.
                                context?.let { Utils.showToastMessage(it, getString(R.string.ids_app_fingerprint_token_expire)) }
                                logLoginTrackEvent("fingerprintn_login", "fail")
                            }
                        }
                    }, LoginUtil.REFRESH_TOKEN_TYPE.CHECKOUT)
                }
            }
        }
    }
}
