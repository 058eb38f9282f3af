/*
 * Logs failed profile fetches through LoginLogUtil, putting the error message and HTTP code on one
 * line. All other result statuses are ignored.
 */
package com.melvovan.mobile.postpay.auth.view

import androidx.lifecycle.Observer

import com.melvovan.mobile.commons.utils.legacy.LoginLogUtil
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.core.models.legacy.ProfileModel

/**
 * Observes the profile result and logs it when fetching failed.
 *
 * @param fragment the fragment
 */
internal class ProfileErrorObserver(
    private val fragment: PreloadNativeLoginLandingFragment,
) : Observer<ViewData<ProfileModel>> {

    override fun onChanged(data: ViewData<ProfileModel>) {
        when (data.status) {
            ViewData.Status.ERROR -> {
                // For example, message "x" and code 401 give "error body = x error code = 401",
                // which is prefixed with "callFetchProfile: " when logged.
                val msg = "error body = ${data.getErrorMessage()} " +
                        "error code = ${data.httpCode}"

                LoginLogUtil.logGPFError(fragment.context, "callFetchProfile: $msg")
            }
            else -> {}
        }
    }
}
