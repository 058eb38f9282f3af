/*
 * Turns each login result into a final login status for the landing fragment. On success it first
 * starts the new-user notification service. Then, on success or on error, it reads the view
 * model's account type and finishes the fragment with the matching status. Google and Facebook
 * outcomes are also logged as analytics events, but fingerprint outcomes are not. Any other result
 * status, a null account type, or an account type other than these three leaves the fragment
 * untouched.
 */
package com.melvovan.mobile.postpay.auth.view

import androidx.lifecycle.Observer

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.core.models.legacy.LoginInfoModel
import com.melvovan.mobile.postpay.auth.BaseNativeLoginLandingActivity.Companion.logEvent
import com.melvovan.mobile.postpay.auth.LoginStatus.FACEBOOK_ERROR
import com.melvovan.mobile.postpay.auth.LoginStatus.FACEBOOK_SUCCESS
import com.melvovan.mobile.postpay.auth.LoginStatus.FINGERPRINT_ERROR
import com.melvovan.mobile.postpay.auth.LoginStatus.FINGERPRINT_SUCCESS
import com.melvovan.mobile.postpay.auth.LoginStatus.GOOGLE_ERROR
import com.melvovan.mobile.postpay.auth.LoginStatus.GOOGLE_SUCCESS
import com.melvovan.mobile.login.auth.LoginAccountType.FACEBOOK
import com.melvovan.mobile.login.auth.LoginAccountType.FINGERPRINT
import com.melvovan.mobile.login.auth.LoginAccountType.GOOGLE

/**
 * Observes the login result and finishes the fragment with the status
 * matching the account type used to log in.
 *
 * @param fragment the fragment
 */
internal class LoginInfoObserver(
    private val fragment: PreloadNativeLoginLandingFragment,
) : Observer<ViewData<LoginInfoModel>> {

    /**
     * The account type comes from the view model, not from the emitted data, so it has to be set
     * before the result arrives.
     */
    override fun onChanged(data: ViewData<LoginInfoModel>) {
        when (data.status) {
            ViewData.Status.SUCCESS -> {
                // This runs on every success before the account type is checked, so it still runs
                // when the type is null or unhandled.
                fragment.startNotificationServiceForNewUserAfterLoginSuccess()
                fragment.viewModel.accountType?.let {
                    when (it) {
                        GOOGLE -> {
                            fragment.finishViaStatus(GOOGLE_SUCCESS)
                            logEvent(EventType.GOOGLE_SUCCESS)
                        }
                        FACEBOOK -> {
                            fragment.finishViaStatus(FACEBOOK_SUCCESS)
                            logEvent(EventType.FACEBOOK_SUCCESS)
                        }
                        FINGERPRINT -> {
                            fragment.finishViaStatus(FINGERPRINT_SUCCESS)
                        }
                        else -> {}
                    }
                }
            }
            // This mirrors the success branch, using error statuses and failure events, but it
            // starts no notification service.
            ViewData.Status.ERROR -> {
                fragment.viewModel.accountType?.let {
                    when (it) {
                        GOOGLE -> {
                            fragment.finishViaStatus(GOOGLE_ERROR)
                            logEvent(EventType.GOOGLE_FAILURE)
                        }
                        FACEBOOK -> {
                            fragment.finishViaStatus(FACEBOOK_ERROR)
                            logEvent(EventType.FACEBOOK_FAILURE)
                        }
                        FINGERPRINT -> {
                            fragment.finishViaStatus(FINGERPRINT_ERROR)
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }
}
