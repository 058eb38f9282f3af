/*
 * Runs a fingerprint login by refreshing the stored token instead of launching an external
 * sign-in. On click, and only when the host is a NewLoginActivity, it shows the dialog from the
 * DI-provided fingerprint manager. The lambda passed to that dialog, when invoked, shows the
 * overlay and requests a token refresh. The refresh callback hides the overlay and then either
 * sets the session and asks the login view model for the login dictionary with the current tokens,
 * or clears the stored fingerprint data and resets the landing view state. No activity result is
 * used, so handleLoginResponse does nothing.
 */
package com.melvovan.mobile.login.flow

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.fingerprint.IFingerprintFlowManager
import com.melvovan.mobile.login.util.AuthSignType
import com.melvovan.mobile.login.util.AuthTrack
import com.melvovan.mobile.login.util.logAuthLoginEvent
import com.melvovan.mobile.login.util.logLoginTrackEvent
import com.melvovan.mobile.login.util.LoginUtil
import com.melvovan.mobile.login.view.v2.view.NewLoginActivity
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.RefreshTokenType
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.component.get

class FingerPrintFlow : LoginFlow() {

    companion object {
        const val FINGERPRINT = "FingerPrint"
    }

    override fun executeOnClick(activity: FragmentActivity?) {
        // Any other activity type, or null, makes the click do nothing, including the tracking
        // events.
        if (activity is NewLoginActivity) {
            logLoginTrackEvent("fingerprintn_login", "click")
            logAuthLoginEvent(AuthSignType.TRACK_FINGER_PRINT_LOGIN.signTypeName, AuthTrack.AUTH_USE_ACTION_3R_PARTY)

            // Get fingerprint manager from DI
            val fingerprintFlowManager: IFingerprintFlowManager = get()
            // Create alert dialog
            fingerprintFlowManager.showProcessDialog(activity, 3) {
                // The overlay is shown before the refresh and hidden first thing in the callback,
                // on success and failure alike.
                activity.showOrHideOverlay(true)
                LoginUtil.refreshToken(
                    activity,
                    object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            activity.showOrHideOverlay(false)
                            if (isSuccessful) {
                                val customerId = PreferenceManager.getInstance()
                                    .getStringValue("PROPERTY_FINGERPRINT_MD5_CUSTOMER_ID")
                                // Use SessionId from FingerPrint login
                                MelvoVanAccountManager.setSessionID(customerId)
                                val viewModel = (activity as AppCompatActivity)
                                    .getViewModel<NewLoginViewModel>()
                                val accessToken = MelvoVanAccountManager.getAccessToken()
                                val refreshToken = MelvoVanAccountManager.getRefreshToken()
                                // Tokens are read only after the refresh reports success, and both
                                // are handed to the view model together.
                                viewModel.callGetLoginDictionary(accessToken, refreshToken)
                                logLoginTrackEvent("fingerprintn_login", "success")
                            } else {
                                // Refresh token not longer available, clean fingerprint related info
                                fingerprintFlowManager.cleanAuthenticate()
                                fingerprintFlowManager.cleanFingerprintEmail()
                                Utils.showGreenHouseToast(
                                    activity,
                                    activity.getString(R.string.ids_app_fingerprint_token_expire),
                                    ToastError
                                )
                                // tryEmit does not suspend; its result is ignored, so if the flow
                                // cannot accept the value at once, the reset state is dropped.
                                activity.viewModel.nativeLandingViewState.tryEmit(
                                    NewLoginViewModel.NativeLandingViewState()
                                )
                                logLoginTrackEvent("fingerprintn_login", "fail")
                            }
                        }
                    },
                    RefreshTokenType.CHECKOUT,
                    null
                )
            }
        }
    }

    /**
     * This flow never starts an activity for a result, so there is nothing to handle.
     */
    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?) {/* no-ops */}

}
