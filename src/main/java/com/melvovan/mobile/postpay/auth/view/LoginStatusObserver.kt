package com.melvovan.mobile.postpay.auth.view

import androidx.lifecycle.Observer

import com.melvovan.mobile.postpay.auth.LoginStatus

import timber.log.Timber

/**
 * Observes the login status and finishes the fragment with it.
 *
 * @param fragment the fragment
 */
internal class LoginStatusObserver(
    private val fragment: PreloadNativeLoginLandingFragment,
) : Observer<LoginStatus> {

    /**
     * Every status received finishes the fragment, with no filtering by value.
     */
    override fun onChanged(status: LoginStatus) {
        Timber.v("status = $status")
        fragment.finishViaStatus(status)
    }
}
